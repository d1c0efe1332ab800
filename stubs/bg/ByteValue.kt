// Stand-in for a library's boxed unsigned-style Byte value, as ArrayIterator hands out array elements.
package bg

data class ByteValue(val value: Byte)
