// Stand-in for a library's read-only list read by index, one of ArrayIterator's sources.
package cg

interface IndexedList {
    val size: Int

    operator fun get(index: Int): Any?
}
