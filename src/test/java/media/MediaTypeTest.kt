/*
 * Checks how MediaType picks a charset from its parameters, read as name-value pairs, and that
 * equality rests on the encoded string alone.
 */
package media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class MediaTypeTest {
    private fun type(vararg params: String) = MediaType("text/plain", "text", arrayOf(*params), "plain")

    @Test
    fun charsetFallsBackToTheDefault() {
        val latin1 = Charsets.ISO_8859_1
        // The name matches whatever its case, the q pair is passed over, and of two charset pairs
        // the first wins.
        assertEquals(Charsets.UTF_8, type("q", "1", "CharSet", "utf-8").charsetOrDefault(latin1))
        assertEquals(Charsets.UTF_16, type("charset", "utf-16", "charset", "utf-8").charsetOrDefault(latin1))
        assertEquals(latin1, type("charset", "no-such-charset").charsetOrDefault(latin1))
        assertEquals(latin1, type("charset", "bad name!").charsetOrDefault(latin1))
        assertEquals(latin1, type("format", "flowed").charsetOrDefault(latin1))
        // Pairs are read by position, so here charset is a value and no charset is named.
        assertEquals(latin1, type("utf-8", "charset").charsetOrDefault(latin1))
    }

    @Test
    fun equalityFollowsTheEncodedForm() {
        assertEquals(MediaType("a/b", "a", arrayOf(), "b"), MediaType("a/b", "x", arrayOf("k", "v"), "y"))
        // The same parameters in another order still differ.
        assertNotEquals(MediaType("a/b; x=1; y=2", "a", arrayOf(), "b"), MediaType("a/b; y=2; x=1", "a", arrayOf(), "b"))
    }
}
