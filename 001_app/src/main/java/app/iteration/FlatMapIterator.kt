/*
 * Turns nested iteration into one flat stream, in one of two modes fixed by the constructor. Mode
 * 1 maps each element of a FlatMapSource's sequence to an inner iterator and drains these in
 * order. Its lookahead in advanceToNext skips empty inner iterators, and both hasNext and next
 * rely on it. Mode 0 walks a tree depth-first, returning each element before its children. The
 * list in `source` serves as a stack of parent iterators: it is pushed when an element has
 * children and popped when the current level runs out.
 */
package app.iteration

import bj.FlatMapSource
import java.util.NoSuchElementException

class FlatMapIterator : MutableIterator<Any?> {
    val mode: Int
    val source: Any
    /**
     * In mode 1 this is the outer sequence iterator. In mode 0 it is the iterator currently being
     * read, which changes as the walk goes down and back up.
     */
    var iterator: Iterator<Any?>
    // Mode 0: function giving an element's child iterator. Mode 1: the inner iterator being drained.
    var currentIterator: Any? = null

    // Flattens the source's elements into one stream.
    constructor(source: FlatMapSource) {
        mode = 1
        this.source = source
        // The sequence's iterator is created once here, so the sequence is walked a single time.
        iterator = source.sequence.iterator()
    }

    // Walks a tree depth-first; the source keeps the stack of parent iterators.
    constructor(iterator: Iterator<Any?>) {
        mode = 0
        // The child function is fixed to the view-group one, so every element reached must be a
        // View.
        currentIterator = DispatchFunction.ViewGroupIterator
        source = ArrayList<Any?>()
        this.iterator = iterator
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> iterator.hasNext()
        else -> advanceToNext()
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                val element = iterator.next()
                // The function returns null, or an iterator with no elements, for a leaf.
                val next = (currentIterator as (Any?) -> Any?)(element) as Iterator<Any?>?
                if (next != null && next.hasNext()) {
                    (source as MutableList<Any?>).add(iterator)
                    // The walk descends into the children after the parent is returned. For a root
                    // with children [A, B], where A has child [A1], the order is A, then A1, then
                    // B.
                    iterator = next
                    return element
                }
                // Pops exhausted levels until one with elements remains, so that hasNext can ask
                // only the current iterator.
                while (!iterator.hasNext()) {
                    val stack = source as MutableList<Any?>
                    // The whole tree is done. The exhausted iterator stays current, so hasNext
                    // then returns false.
                    if (stack.isEmpty()) return element
                    iterator = (stack.last() as Iterator<Any?>).also { stack.removeLast() }
                }
                return element
            }
            else -> {
                if (!advanceToNext()) throw NoSuchElementException()
                // After advanceToNext returns true, currentIterator is non-null and has an
                // element.
                return (currentIterator as Iterator<*>?)!!.next()
            }
        }
    }

    fun advanceToNext(): Boolean {
        while (true) {
            // An exhausted inner iterator is cleared so that the loop moves on to the next outer
            // element.
            val current = currentIterator as Iterator<*>?
            if (current != null && !current.hasNext()) {
                currentIterator = null
            }
            if (currentIterator != null) break
            // Once the outer iterator and every inner one are used up, repeated calls keep
            // returning false.
            if (!iterator.hasNext()) return false
            val element = iterator.next()
            val fm = source as FlatMapSource
            // The transformer's result goes through toIterator. The loop skips an empty result and
            // tries the next element.
            val next = fm.toIterator(fm.transformer(element)) as Iterator<*>
            if (next.hasNext()) {
                currentIterator = next
                break
            }
        }
        return true
    }

    /**
     * Removal is refused in both modes.
     */
    override fun remove() = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
