// Stand-in for a media library's chunk; chunks order by start time.
package selection

class Chunk(val startTimeUs: Long) {
    fun compareWith(other: Chunk): Int = startTimeUs.compareTo(other.startTimeUs)
}
