/*
 * Puts a view group's children, a primitive array, an IndexedList or an object array behind one
 * MutableIterator, with the integer mode fixed at construction choosing how `source` is read.
 * `state` is a shared cursor: hasNext compares it with the source's current size, and next reads
 * the element at it and then advances it. Primitive elements come back wrapped in IntValue,
 * ByteValue, ShortValue or LongValue. Only the view-group mode supports remove, which deletes the
 * child last returned.
 */
package app.iteration

import android.view.ViewGroup
import bg.ByteValue
import bg.IntValue
import bg.LongValue
import bg.ShortValue
import cg.IndexedList
import java.util.NoSuchElementException

open class ArrayIterator : MutableIterator<Any?> {
    val source: Any
    val mode: Int
    /**
     * Index of the next element to return, starting at 0. It also equals the number of elements
     * handed out so far.
     */
    var state: Int = 0

    // Modes: 0 view group children, 1 bytes, 2 ints, 3 longs, 4 shorts, 5 indexed list, else object array.
    constructor(source: Any, mode: Int) {
        this.mode = mode
        this.source = source
    }

    /**
     * Mode 6 has no case of its own, so this array, like any mode not listed, goes to the
     * object-array branch.
     */
    constructor(value: Array<*>) : this(value as Any, 6)
    constructor(value: ByteArray) : this(value as Any, 1)
    constructor(value: ShortArray) : this(value as Any, 4)
    constructor(value: IntArray) : this(value as Any, 2)
    constructor(value: LongArray) : this(value as Any, 3)

    final override fun hasNext(): Boolean = when (mode) {
        2 -> state < (source as IntArray).size
        1 -> state < (source as ByteArray).size
        4 -> state < (source as ShortArray).size
        3 -> state < (source as LongArray).size
        // childCount is read on every call, so children added or removed during iteration move the
        // end point.
        0 -> state < (source as ViewGroup).childCount
        5 -> state < (source as IndexedList).size
        else -> state < (source as Array<*>).size
    }

    final override fun next(): Any? {
        when (mode) {
            2 -> {
                val data = source as IntArray
                if (state < data.size) {
                    // The post-increment reads data[state] and then advances, so on [7, 8] with
                    // state 0 this returns IntValue(7) and leaves state at 1.
                    return IntValue(data[state++])
                } else {
                    // When the source is exhausted the cursor is not advanced, and the exception
                    // message carries the failing index.
                    throw NoSuchElementException(state.toString())
                }
            }
            1 -> {
                val data = source as ByteArray
                if (state < data.size) {
                    return ByteValue(data[state++])
                } else {
                    throw NoSuchElementException(state.toString())
                }
            }
            4 -> {
                val data = source as ShortArray
                if (state < data.size) {
                    return ShortValue(data[state++])
                } else {
                    throw NoSuchElementException(state.toString())
                }
            }
            3 -> {
                val data = source as LongArray
                if (state < data.size) {
                    return LongValue(data[state++])
                } else {
                    throw NoSuchElementException(state.toString())
                }
            }
            0 -> {
                // getChildAt gives null for an index out of range, so the end of the children
                // shows up here as IndexOutOfBoundsException rather than NoSuchElementException.
                return (source as ViewGroup).getChildAt(state++) ?: throw IndexOutOfBoundsException()
            }
            5 -> {
                // The bounds check reuses hasNext, so the list's size is read again on each call.
                if (hasNext()) {
                    return (source as IndexedList).get(state++)
                } else {
                    throw NoSuchElementException()
                }
            }
            else -> {
                try {
                    // The index is incremented before the array access, so an out-of-range read
                    // has already moved state by the time the exception is thrown.
                    return (source as Array<*>)[state++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes that increment so that the cursor stays at the array's length after a
                    // failed read.
                    state--
                    throw NoSuchElementException(e.message)
                }
            }
        }
    }

    final override fun remove() {
        when (mode) {
            // The pre-decrement removes the child that next just returned and steps the cursor
            // back. This keeps the child that shifts into that slot from being skipped: after next
            // returns child 0 (state 1), this removes index 0 and sets state to 0, so the former
            // child 1 comes next.
            0 -> (source as ViewGroup).removeViewAt(--state)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
