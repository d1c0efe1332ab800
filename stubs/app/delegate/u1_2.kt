// Stand-in for an obfuscated ExoPlayer PercentageRating: unrated (-1) or a percentage.
package app.delegate

class u1_2 private constructor(val percent: Float, unused: Unit) : h2_2() {
    constructor() : this(-1f, Unit)
    constructor(percent: Float) : this(percent, Unit) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(percent in 0f..100f)
    }

    val isRated: Boolean get() = percent != -1f
    override fun equals(other: Any?) = other is u1_2 && other.percent == percent
    /**
     * Hash is the float's own, unlike ExoPlayer's Objects.hashCode(percent), which adds 31.
     */
    override fun hashCode() = percent.hashCode()

    companion object {
        @JvmField val f: String = "1"
        @JvmField val g: g_2 = ActionDispatcher(6)
    }
}
