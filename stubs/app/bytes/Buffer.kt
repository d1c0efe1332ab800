// Stand-in for okio's Buffer: bytes held in a chain of segments, read from the head.
package app.bytes

class Buffer : BufferedSource {
    var head: Segment? = null
    var size: Long = 0L

    fun writeUtf8(string: String): Buffer = write(string.toByteArray(Charsets.UTF_8))

    fun write(bytes: ByteArray): Buffer {
        if (bytes.isEmpty()) return this
        // Every write adds one segment holding a copy of the whole array, unlike okio, which fills
        // segments of up to 8192 bytes.
        val segment = Segment(bytes.copyOf(), 0, bytes.size)
        var tail = head
        if (tail == null) {
            head = segment
        } else {
            while (tail!!.next != null) tail = tail.next
            tail.next = segment
        }
        size += bytes.size
        return this
    }

    /** Copies [byteCount] bytes starting [offset] bytes after the head into [out], consuming nothing. */
    fun copyTo(offset: Long, byteCount: Long, out: Buffer): Buffer {
        // Throws IllegalArgumentException on a bad range, unlike okio's
        // ArrayIndexOutOfBoundsException.
        require(offset >= 0 && byteCount >= 0 && offset + byteCount <= size) { "offset=$offset byteCount=$byteCount size=$size" }
        val bytes = ByteArray(byteCount.toInt())
        var skip = offset
        var copied = 0
        var s = head
        while (s != null && copied < bytes.size) {
            val available = s.limit - s.pos
            if (skip >= available) {
                skip -= available
            } else {
                val from = s.pos + skip.toInt()
                val n = minOf(s.limit - from, bytes.size - copied)
                System.arraycopy(s.data, from, bytes, copied, n)
                copied += n
                skip = 0
            }
            s = s.next
        }
        return out.write(bytes)
    }

    fun readByteString(): ByteString {
        val out = Buffer()
        copyTo(0, size, out)
        skip(size)
        return ByteString(out.head?.data ?: ByteArray(0))
    }

    /** Drops [byteCount] bytes from the head. */
    fun skip(byteCount: Long) {
        var left = byteCount
        while (left > 0) {
            val s = head ?: throw java.io.EOFException()
            val n = minOf(left, (s.limit - s.pos).toLong()).toInt()
            s.pos += n
            size -= n
            left -= n
            if (s.pos == s.limit) head = s.next
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (size == 0L) return -1L
        val n = minOf(byteCount, size)
        copyTo(0, n, sink)
        skip(n)
        return n
    }

    override fun buffer(): Buffer = this

    override fun request(byteCount: Long): Boolean = size >= byteCount

    override fun timeout(): Timeout = Timeout()

    override fun close() {}
}
