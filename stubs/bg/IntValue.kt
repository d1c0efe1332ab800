// Stand-in for a library's boxed unsigned-style Int value, as ArrayIterator hands out array elements.
package bg

data class IntValue(val value: Int)
