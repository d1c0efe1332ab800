// Stand-in for a library's helpers that reject a value where none may be: each always throws.
package app.support

object IteratorSupport {
    @JvmStatic
    fun fail(value: Any?) {
        throw IllegalStateException("Unexpected value: $value")
    }

    @JvmStatic
    fun checkItem(item: Any?) {
        throw IllegalStateException("Unexpected item: $item")
    }
}
