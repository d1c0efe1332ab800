// Stand-in for a library's shared empty list.
package cg

object EmptyList : AbstractList<Nothing>(), RandomAccess {
    override val size: Int get() = 0

    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
}
