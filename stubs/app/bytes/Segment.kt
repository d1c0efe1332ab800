// Stand-in for okio's Segment: one chunk of a Buffer, read from pos up to limit.
package app.bytes

/**
 * Takes any array and links only forward, unlike okio's 8192-byte segments in a circular two-way
 * list.
 */
class Segment(val data: ByteArray, var pos: Int, var limit: Int) {
    var next: Segment? = null
}
