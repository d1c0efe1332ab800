// Stand-in for a reflection library's class id, made from the Java class.
package xg

data class ClassId(val javaClass: Class<*>)
