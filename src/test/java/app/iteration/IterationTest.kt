/*
 * Tests of the view traversal coroutine, of ArrayIterator over object, int and child-view arrays,
 * and of FlatMapIterator, covering order, exhaustion and removal.
 */
package app.iteration

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import bg.IntValue
import bj.FlatMapSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IterationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun traversalYieldsEachViewBeforeItsChildren() {
        val root = LinearLayout(context)
        val group = FrameLayout(context)
        val empty = FrameLayout(context)
        val leaves = List(3) { View(context) }
        group.addView(leaves[0])
        group.addView(empty)
        group.addView(leaves[1])
        root.addView(group)
        root.addView(leaves[2])

        val seen = sequence(ViewTraversalCoroutine(root)).toList()

        // Pre-order depth-first: each group comes before its children, and a childless group is
        // still yielded.
        assertEquals(listOf(root, group, leaves[0], empty, leaves[1], leaves[2]), seen)
    }

    @Test
    fun arrayIteratorEndsAndRemoves() {
        val objects = ArrayIterator(arrayOf("x", "y"))
        objects.next(); objects.next()
        assertThrows(NoSuchElementException::class.java) { objects.next() }
        // Running past the end throws and leaves state at 2, the array's size.
        assertEquals(2, objects.state)
        assertThrows(UnsupportedOperationException::class.java) { objects.remove() }

        val ints = ArrayIterator(intArrayOf(7))
        // Int elements come back boxed as IntValue; past the end the message reads "1".
        assertEquals(IntValue(7), ints.next())
        assertEquals("1", assertThrows(NoSuchElementException::class.java) { ints.next() }.message)

        val parent = FrameLayout(context)
        val children = List(3) { View(context).also(parent::addView) }
        val views = ArrayIterator(parent, 0)
        views.next(); views.next()
        views.remove()
        // remove drops the child last returned, so the second of three is gone.
        assertEquals(listOf(children[0], children[2]), (0 until parent.childCount).map(parent::getChildAt))
        // The position steps back after removal, so the following child is not skipped.
        assertEquals(children[2], views.next())
        assertFalse(views.hasNext())
        // Past the last child the view form throws IndexOutOfBoundsException rather than
        // NoSuchElementException.
        assertThrows(IndexOutOfBoundsException::class.java) { views.next() }
    }

    @Test
    fun flatMapSkipsEmptyPartsAndEnds() {
        val source = FlatMapSource(
            sequenceOf(1, 2, 3),
            { n -> List(n as Int - 1) { "$n.$it" } },
            { (it as List<*>).iterator() },
        )
        val iterator = FlatMapIterator(source)
        assertEquals(true, iterator.hasNext())
        assertEquals(true, iterator.hasNext())
        // Each n maps to n-1 items: 1 gives none and is skipped, 2 gives 2.0, and 3 gives 3.0 and
        // 3.1; the repeated hasNext calls above advanced nothing.
        assertEquals(listOf("2.0", "3.0", "3.1"), List(3) { iterator.next() })
        assertFalse(iterator.hasNext())
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }
}
