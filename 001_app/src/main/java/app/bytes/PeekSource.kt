/*
 * Reads ahead from an upstream buffered source without consuming it: each read asks upstream to
 * buffer past the private offset, copies from its buffer into the sink and advances only that
 * offset. Once data exists, the head segment and its position are captured and must stay
 * unchanged, so reading upstream directly invalidates this source.
 */
package app.bytes

class PeekSource(upstream: BufferedSource) : Source {
    private val upstream: BufferedSource
    private val buffer: Buffer
    private var segment: Segment?
    private var segmentPos: Int
    private var closed: Boolean = false
    private var offset: Long = 0

    init {
        this.upstream = upstream
        buffer = upstream.buffer()
        segment = buffer.head
        segmentPos = segment?.pos ?: -1
    }

    override fun read(
            sink: Buffer,
            byteCount: Long,
    ): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(closed == false) { "closed" }
        check(segment == null || segment === buffer.head && segmentPos == buffer.head!!.pos) { "Peek source is invalid because upstream source was used" }
        if (byteCount == 0L) return 0L
        if (!upstream.request(offset + 1)) {
            return -1L // Source is exhausted.
        }

        if (segment == null && buffer.head != null) {
            segment = buffer.head
            segmentPos = buffer.head!!.pos
        }

        // With 10 bytes buffered, offset 4 and byteCount 100, this copies 6 bytes.
        val toCopy = minOf(byteCount, buffer.size - offset)
        buffer.copyTo(offset, toCopy, sink)
        offset += toCopy
        return toCopy
    }

    override fun timeout(): Timeout {
        return upstream.timeout()
    }

    override fun close() {
        closed = true
    }
}
