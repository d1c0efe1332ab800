// Stand-in for a reflection library's JVM signature mapper: name plus descriptor.
package xg

import dh.FunctionDescriptor
import dh.PropertyDescriptor
import jh.JavaClassNames

object SignatureMapper {
    class Signature(private val text: String) {
        fun asString(): String = text
    }

    /** "name(params)return", e.g. "substring(II)Ljava/lang/String;". */
    @JvmStatic
    fun mapFunctionSignature(descriptor: FunctionDescriptor): Signature {
        val m = descriptor.method
        return Signature(m.name + m.parameterTypes.joinToString("", "(", ")") { JavaClassNames.descriptorOf(it) } + JavaClassNames.descriptorOf(m.returnType))
    }

    /** "name:type", e.g. "size:I". */
    @JvmStatic
    fun mapPropertySignature(descriptor: PropertyDescriptor): Signature =
        Signature(descriptor.field.name + ":" + JavaClassNames.descriptorOf(descriptor.field.type))
}
