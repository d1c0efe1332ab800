// Stand-in for okio's BufferedSource: a Source with its own buffer.
package app.bytes

interface BufferedSource : Source {
    fun buffer(): Buffer

    /** True when at least [byteCount] bytes are buffered (or could be loaded). */
    fun request(byteCount: Long): Boolean
}
