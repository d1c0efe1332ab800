// Stand-in for a media library's cue; cues order by start time.
package selection

class Cue(val startTimeUs: Long) : Comparable<Cue> {
    override fun compareTo(other: Cue): Int = compareWith(other)

    fun compareWith(other: Cue): Int = startTimeUs.compareTo(other.startTimeUs)
}
