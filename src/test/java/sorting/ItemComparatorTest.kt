/*
 * Tests ItemComparator, whose integer type selects how items are ordered, from byte arrays and
 * timed entries to period lists, files and tokens. sorted relies on Kotlin's stable sortedWith, so
 * ties keep their input order.
 */
package sorting

import frames.Frame
import nodes.Node
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import selection.Period
import timing.TimedEntry
import tokens.StringToken
import tokens.Token
import java.io.File

class ItemComparatorTest {
    @get:Rule
    val temp = TemporaryFolder()

    private fun <T : Any> sorted(type: Int, vararg items: T): List<T> = items.sortedWith(ItemComparator(type))

    @Test
    fun bytesSortByLengthThenFirstSignedDifference() {
        val c = ItemComparator(0)
        // At equal length the first differing byte decides as a signed difference: 2 minus 5 is
        // -3, and -1 sorts before 1.
        assertEquals(-3, c.compare(byteArrayOf(1, 2), byteArrayOf(1, 5)))
        assertTrue(c.compare(byteArrayOf(-1), byteArrayOf(1)) < 0)
        assertTrue(c.compare(byteArrayOf(9), byteArrayOf(0, 0)) < 0)
        assertEquals(0, c.compare(byteArrayOf(4, 4), byteArrayOf(4, 4)))
    }

    @Test
    fun timesAndPrioritiesOrder() {
        val none = TimedEntry(null)
        val old = TimedEntry(1)
        val new = TimedEntry(2)
        // Type 3 puts a missing time first, ties two missing times, then runs newest first: 2
        // before 1.
        assertEquals(listOf(none, new, old), sorted(3, old, none, new))
        assertEquals(0, ItemComparator(3).compare(none, TimedEntry(null)))

        assertEquals(listOf(-1, 3, 7), sorted(9, 7, -1, 3))
        // Type 9 is ascending and returns the plain difference, 3 minus 7; type 10 keeps 5, 1, 3
        // in input order.
        assertEquals(-4, ItemComparator(9).compare(3, 7))
        assertEquals(listOf(5, 1, 3), sorted(10, 5, 1, 3))

        val a = Node(5, "b")
        val b = Node(5, "a")
        val c = Node(1, "z")
        assertEquals(listOf(c, b, a), sorted(24, a, b, c))
    }

    @Test
    fun framesOrderByRankOrWeightThenKeyAndLabel() {
        val f1 = Frame(2, 1f, "k", "b")
        val f2 = Frame(2, 1f, "k", "a")
        val f3 = Frame(3, 0f, "z", "z")
        assertEquals(listOf(f3, f2, f1), sorted(20, f1, f2, f3))
        assertEquals(listOf(f1, f2, f3), sorted(21, f3, f2, f1))
    }

    @Test
    fun periodListsOrderByPrimaryMaxThenSizeThenSecondaryMax() {
        val c = ItemComparator(12)
        // The largest first value decides, 5 over 4; on a tie at 4 the shorter list comes first;
        // at equal size the largest second value decides, 2 over 1.
        assertTrue(c.compare(listOf(Period(5, 0)), listOf(Period(3, 9), Period(4, 9))) > 0)
        assertTrue(c.compare(listOf(Period(4, 9)), listOf(Period(4, 0), Period(1, 0))) < 0)
        assertTrue(c.compare(listOf(Period(4, 2)), listOf(Period(4, 1))) > 0)
        assertThrows(NoSuchElementException::class.java) { c.compare(emptyList<Period>(), listOf(Period(1, 1))) }
    }

    @Test
    fun filesAndTokens() {
        val a = temp.newFile("event0000000002_x").apply { setLastModified(1_000_000) }
        val b = temp.newFile("event0000000001_y").apply { setLastModified(2_000_000) }
        val missing = File(temp.root, "event0000000003_gone")
        // A missing file's last-modified time is 0, and here name numbers ascending and times
        // descending give the same order.
        assertEquals(listOf(b, a, missing), sorted(25, missing, a, b))
        assertEquals(listOf(missing, a, b), sorted(27, a, b, missing))
        assertEquals(listOf(b, a, missing), sorted(28, missing, a, b))
        // A name too short for what type 28 reads throws StringIndexOutOfBoundsException.
        assertThrows(StringIndexOutOfBoundsException::class.java) { ItemComparator(28).compare(File("short"), a) }

        assertTrue(ItemComparator(26).compare(StringToken("a"), StringToken("b")) < 0)
        // Type 26 casts to StringToken, so any other Token throws ClassCastException.
        assertThrows(ClassCastException::class.java) { ItemComparator(26).compare(object : Token {}, StringToken("b")) }
    }
}
