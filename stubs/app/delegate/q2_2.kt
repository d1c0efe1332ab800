// Stand-in for an obfuscated ExoPlayer Timeline.Period, filled in by i(...).
package app.delegate

/**
 * Compared by identity, unlike Timeline.Period, which compares its fields.
 */
class q2_2 : h_2 {
    var id: Any? = null
    var uid: Any? = null
    var windowIndex: Int = 0
    var durationUs: Long = 0L
    var positionInWindowUs: Long = 0L
    var adPlaybackState: h8.b_2 = h8.b_2.h
    var isPlaceholder: Boolean = false

    fun i(id: Any?, uid: Any?, windowIndex: Int, durationUs: Long, positionInWindowUs: Long, adPlaybackState: h8.b_2, isPlaceholder: Boolean): q2_2 {
        this.id = id
        this.uid = uid
        this.windowIndex = windowIndex
        this.durationUs = durationUs
        this.positionInWindowUs = positionInWindowUs
        this.adPlaybackState = adPlaybackState
        this.isPlaceholder = isPlaceholder
        return this
    }

    companion object {
        @JvmField val j: String = "0"
        @JvmField val k: String = "1"
        @JvmField val l: String = "2"
        @JvmField val m: String = "3"
        @JvmField val n: String = "4"
    }
}
