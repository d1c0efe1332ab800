// Stand-in for a library's boxed unsigned-style Short value, as ArrayIterator hands out array elements.
package bg

data class ShortValue(val value: Short)
