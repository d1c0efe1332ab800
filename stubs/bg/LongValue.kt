// Stand-in for a library's boxed unsigned-style Long value, as ArrayIterator hands out array elements.
package bg

data class LongValue(val value: Long)
