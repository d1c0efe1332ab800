// Stand-in for a library's timed node; nodes of one time order by name.
package nodes

class Node(val timestamp: Long, val name: String) {
    fun compareWith(other: Node): Int = name.compareTo(other.name)
}
