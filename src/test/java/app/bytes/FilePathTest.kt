/*
 * Tests for FilePath and PeekSource: resolving, parents, segments, volume letters and ordering of
 * Unix, Windows-drive and UNC paths, and a peek that reads ahead of a buffer without draining it
 * until the buffer itself is read.
 */
package app.bytes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FilePathTest {
    private fun path(text: String) = FilePath(ByteString.encodeUtf8(text))
    private fun parent(text: String) = path(text).parent()?.toString()
    private fun segments(text: String) = path(text).segments().map { it.utf8() }

    @Test
    fun resolvesAgainstTheParentsSeparator() {
        // A child's trailing separator is dropped and none is doubled; an absolute child, rooted
        // or with its own drive, replaces the base.
        assertEquals("/usr/lib/x", path("/usr").resolve("lib/x/").toString())
        assertEquals("/usr/lib", path("/usr/").resolve("lib").toString())
        assertEquals("C:\\dir\\f", path("C:\\dir").resolve("f").toString())
        assertEquals("/etc", path("/usr").resolve("/etc").toString())
        assertEquals("D:\\x", path("C:\\dir").resolve("D:\\x").toString())
    }

    @Test
    fun parentOnUnixWindowsAndUncForms() {
        assertEquals("/a", parent("/a/b"))
        assertEquals("/", parent("/a"))
        assertNull(parent("/"))
        assertEquals("a", parent("a/b"))
        assertEquals(".", parent("a"))
        assertNull(parent("."))
        assertNull(parent("a/.."))
        assertNull(parent(".."))
        // Once a '/' occurs, only '/' separates, so backslashes stay inside names: the parent of
        // a\b/c\d drops just c\d.
        assertEquals("a\\b", parent("a\\b/c\\d"))

        assertEquals("C:\\dir", parent("C:\\dir\\f"))
        assertEquals("C:\\", parent("C:\\dir"))
        assertNull(parent("C:\\"))
        // C:dir is drive-relative, so its parent is the bare drive C:, which has none.
        assertEquals("C:", parent("C:dir"))
        assertNull(parent("C:"))
        assertNull(parent("\\"))

        // The UNC server name belongs to the root, so \\server has no parent.
        assertEquals("\\\\server", parent("\\\\server\\share"))
        assertNull(parent("\\\\server"))
    }

    @Test
    fun segmentsAfterTheRoot() {
        // Doubled separators leave an empty segment; a trailing one adds none, and the root is
        // never a segment.
        assertEquals(listOf("a", "", "b"), segments("a//b/"))
        assertEquals(listOf("usr", "lib"), segments("/usr/lib"))
        assertEquals(listOf("dir", "f"), segments("C:\\dir\\f"))
        assertEquals(listOf("dir"), segments("C:dir"))
        assertEquals(listOf("share", "x"), segments("\\\\server\\share\\x"))
    }

    @Test
    fun volumeLetterAndByteOrder() {
        assertEquals('C', path("C:\\x").volumeLetter())
        assertNull(path("C:/x").volumeLetter())
        assertNull(path("1:\\x").volumeLetter())
        assertTrue(path("/a/b") < path("/a/c"))
        assertTrue(path("/a") < path("/a/b"))
        // Comparison is bytewise: a prefix sorts first, and the UTF-8 bytes of é sort above a.
        assertTrue(path("a") < path("\u00e9"))
    }

    @Test
    fun peekReadsWithoutConsumingUntilUpstreamIsUsed() {
        val upstream = Buffer().writeUtf8("hello")
        val peek = PeekSource(upstream)
        val sink = Buffer()
        assertEquals(3L, peek.read(sink, 3))
        assertEquals(2L, peek.read(sink, 10))
        assertEquals(-1L, peek.read(sink, 1))
        assertEquals("hello", sink.readByteString().utf8())
        // Peeking copied all five bytes into sink yet left upstream untouched.
        assertEquals(5L, upstream.size)

        val second = PeekSource(upstream)
        upstream.read(Buffer(), 1)
        // Reading upstream directly moves its front under the second peek, so that peek throws.
        assertThrows(IllegalStateException::class.java) { second.read(Buffer(), 1) }

        val empty = Buffer()
        val late = PeekSource(empty)
        empty.writeUtf8("ab")
        // Bytes appended after the peek was made are still readable through it.
        assertEquals(2L, late.read(sink, 5))
        late.close()
        assertThrows(IllegalStateException::class.java) { late.read(sink, 1) }
    }
}
