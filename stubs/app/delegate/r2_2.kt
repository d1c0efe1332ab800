// Stand-in for an obfuscated ExoPlayer Timeline.Window, filled in by b(...).
package app.delegate

class r2_2 : h_2 {
    var uid: Any = u
    var mediaItem: g1_2 = g1_2.i
    var manifest: Any? = null
    var presentationStartTimeMs: Long = 0L
    var windowStartTimeMs: Long = 0L
    var elapsedRealtimeEpochOffsetMs: Long = 0L
    var isSeekable: Boolean = false
    var isDynamic: Boolean = false
    var liveConfiguration: a1_2? = null
    var defaultPositionUs: Long = 0L
    var durationUs: Long = 0L
    var firstPeriodIndex: Int = 0
    var lastPeriodIndex: Int = 0
    var positionInFirstPeriodUs: Long = 0L
    @JvmField var n: Boolean = false

    /**
     * Unlike Timeline.Window.set, this sets no tag and no isLive flag from its arguments, and the
     * media item may not be null.
     */
    fun b(
        uid: Any, mediaItem: g1_2, manifest: Any?, presentationStartTimeMs: Long, windowStartTimeMs: Long,
        elapsedRealtimeEpochOffsetMs: Long, isSeekable: Boolean, isDynamic: Boolean, liveConfiguration: a1_2?,
        defaultPositionUs: Long, durationUs: Long, firstPeriodIndex: Int, lastPeriodIndex: Int, positionInFirstPeriodUs: Long,
    ): r2_2 {
        this.uid = uid
        this.mediaItem = mediaItem
        this.manifest = manifest
        this.presentationStartTimeMs = presentationStartTimeMs
        this.windowStartTimeMs = windowStartTimeMs
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs
        this.isSeekable = isSeekable
        this.isDynamic = isDynamic
        this.liveConfiguration = liveConfiguration
        this.defaultPositionUs = defaultPositionUs
        this.durationUs = durationUs
        this.firstPeriodIndex = firstPeriodIndex
        this.lastPeriodIndex = lastPeriodIndex
        this.positionInFirstPeriodUs = positionInFirstPeriodUs
        this.n = false
        return this
    }

    companion object {
        /** The uid of a timeline's only window. */
        @JvmField val u = Any()
        @JvmField val w: String = "1"
        @JvmField val x: String = "2"
        @JvmField val y: String = "3"
        @JvmField val z: String = "4"
        @JvmField val A: String = "5"
        @JvmField val B: String = "6"
        @JvmField val C: String = "7"
        @JvmField val D: String = "8"
        @JvmField val E: String = "9"
        @JvmField val F: String = "a"
        @JvmField val G: String = "b"
        @JvmField val H: String = "c"
        @JvmField val I: String = "d"
    }
}
