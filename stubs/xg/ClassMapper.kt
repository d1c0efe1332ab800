// Stand-in for a reflection library's mapping from Java classes to class ids.
package xg

object ClassMapper {
    @JvmStatic
    fun classIdOf(type: Class<*>): ClassId = ClassId(type)
}
