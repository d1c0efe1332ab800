// Stand-in for okio's Source: reads bytes into a Buffer.
package app.bytes

interface Source : java.io.Closeable {
    /** Moves at most [byteCount] bytes into [sink]; -1 once exhausted. */
    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout
}
