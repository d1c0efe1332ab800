// Stand-in for a library's flat-mapping sequence: each element of sequence becomes a sub-sequence.
package bj

import app.iteration.FlatMapIterator

class FlatMapSource(
    val sequence: Sequence<Any?>,
    val transformer: (Any?) -> Any?,
    val toIterator: (Any?) -> Iterator<Any?>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = FlatMapIterator(this)
}
