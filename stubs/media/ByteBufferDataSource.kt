// Stand-in for an image library's MediaDataSource over a ByteBuffer, so video frames can be read from memory.
package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, out: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        val n = minOf(size, buffer.limit() - position.toInt())
        val view = buffer.duplicate()
        view.position(position.toInt())
        view.get(out, offset, n)
        return n
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}
