// Stand-in for okio's ByteString: immutable bytes with the look-ups and comparisons FilePath and PathUtils call.
package app.bytes

class ByteString(private val data: ByteArray) : Comparable<ByteString> {
    val size: Int get() = data.size

    operator fun get(index: Int): Byte = data[index]

    fun substring(beginIndex: Int, endIndex: Int): ByteString = ByteString(data.copyOfRange(beginIndex, endIndex))

    /** True when the [byteCount] bytes at [offset] equal the first [byteCount] bytes of [other]. */
    fun rangeEquals(offset: Int, other: ByteString, byteCount: Int): Boolean {
        if (offset < 0 || byteCount < 0 || offset + byteCount > size || byteCount > other.size) return false
        for (i in 0 until byteCount) if (data[offset + i] != other.data[i]) return false
        return true
    }

    fun indexOf(other: ByteString): Int = (0..size - other.size).firstOrNull { rangeEquals(it, other, other.size) } ?: -1

    fun lastIndexOf(other: ByteString): Int = (size - other.size downTo 0).firstOrNull { rangeEquals(it, other, other.size) } ?: -1

    fun utf8(): String = String(data, Charsets.UTF_8)

    fun toByteArray(): ByteArray = data.copyOf()

    /** Byte by byte, each byte unsigned; a prefix sorts first. */
    override fun compareTo(other: ByteString): Int {
        for (i in 0 until minOf(size, other.size)) {
            val a = data[i].toInt() and 0xff
            val b = other.data[i].toInt() and 0xff
            // Returns the byte difference, unlike okio, which gives only -1, 0 or 1.
            if (a != b) return a - b
        }
        return size - other.size
    }

    override fun equals(other: Any?): Boolean = other is ByteString && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()

    /**
     * Gives the plain text, unlike okio's bracketed [text=...], [hex=...] or [size=...] form.
     */
    override fun toString(): String = utf8()

    companion object {
        @JvmStatic
        fun encodeUtf8(text: String): ByteString = ByteString(text.toByteArray(Charsets.UTF_8))
    }
}
