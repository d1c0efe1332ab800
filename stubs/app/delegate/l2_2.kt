// Stand-in for an obfuscated ExoPlayer StarRating: a star count and, when rated, the stars given.
package app.delegate

class l2_2 private constructor(val maxStars: Int, val starRating: Float, unused: Unit) : h2_2() {
    constructor(maxStars: Int) : this(maxStars, -1f, Unit) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(maxStars > 0)
    }
    constructor(maxStars: Int, starRating: Float) : this(maxStars, starRating, Unit) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(maxStars > 0 && starRating >= 0f && starRating <= maxStars)
    }

    val isRated: Boolean get() = starRating != -1f
    override fun equals(other: Any?) = other is l2_2 && other.maxStars == maxStars && other.starRating == starRating
    /**
     * Hash is maxStars*31 plus the rating's hash, unlike ExoPlayer's Objects.hashCode of both
     * fields.
     */
    override fun hashCode() = maxStars * 31 + starRating.hashCode()

    companion object {
        @JvmField val g: String = "1"
        @JvmField val h: String = "2"
        @JvmField val i: g_2 = ActionDispatcher(12)
    }
}
