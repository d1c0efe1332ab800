// Stand-in for a reflection library's type renderer.
package xg

import java.lang.reflect.Type

class TypeRenderer {
    companion object {
        @JvmField
        val TYPE_RENDERER = TypeRenderer()

        /** The type as Java writes it, e.g. "java.util.List<java.lang.String>". */
        @JvmStatic
        fun renderType(type: Type): CharSequence = type.typeName
    }
}
