// Stand-in for an image library's list-transforming function.
package transform

interface ResourceDecoder {
    fun apply(input: Any?): Any?
}
