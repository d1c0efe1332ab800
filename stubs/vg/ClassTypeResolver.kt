// Stand-in for a reflection library's resolver that makes a class type from an id and its arguments.
package vg

import xg.ClassId
import xg.ResolvedClassType

object ClassTypeResolver {
    @JvmStatic
    fun resolveArguments(classId: ClassId, arguments: List<Any?>, nullable: Boolean, annotations: List<Any?>): ResolvedClassType =
        ResolvedClassType(classId, arguments, nullable)
}
