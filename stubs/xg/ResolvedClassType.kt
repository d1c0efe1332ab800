// Stand-in for a reflection library's resolved class type: a class id with arguments and nullability.
package xg

data class ResolvedClassType(val classId: ClassId, val arguments: List<Any?>, val nullable: Boolean)
