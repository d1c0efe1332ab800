// Stand-in for a reflection library's reference to a class's data, made from the Java class.
package xg

data class ClassDataRef(val javaClass: Class<*>)
