// Stand-in for a reflection library's descriptor renderer: a declaration as Kotlin-like text.
package ei

import dh.FunctionDescriptor
import dh.PropertyDescriptor

/**
 * Writes Java simple type names and no parameter names, unlike the reflection library's renderer.
 */
class DescriptorRenderer {
    /** "fun name(A, B): R" for a function, "val name: T" for a property. */
    fun render(descriptor: Any): String = when (descriptor) {
        is FunctionDescriptor -> descriptor.method.let { m ->
            "fun " + m.name + m.parameterTypes.joinToString(", ", "(", ")") { it.simpleName } + ": " + m.returnType.simpleName
        }
        is PropertyDescriptor -> "val " + descriptor.field.name + ": " + descriptor.field.type.simpleName
        else -> descriptor.toString()
    }

    companion object {
        @JvmField
        val DECLARATION = DescriptorRenderer()
    }
}
