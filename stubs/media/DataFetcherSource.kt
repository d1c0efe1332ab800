// Stand-in for an image library's factory of data-fetcher helpers.
package media

interface DataFetcherSource {
    fun create(): Any?
}
