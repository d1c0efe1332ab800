// Stand-in for an image library's ByteBufferUtil.toFile: writes a buffer's remaining bytes to a file.
package buffers

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object ByteBufferWriter {
    /** Writes from position to limit, leaving the buffer's position as it was; throws IOException on failure. */
    @JvmStatic
    fun writeToFile(buffer: ByteBuffer, file: File) {
        // Glide rewinds the buffer first; this writes from its position.
        val view = buffer.duplicate()
        RandomAccessFile(file, "rw").use { raf ->
            raf.setLength(0)
            raf.channel.use { channel ->
                while (view.hasRemaining()) channel.write(view)
                channel.force(false)
            }
        }
    }
}
