// Stand-in for an obfuscated ExoPlayer ThumbRating: unrated, or thumbs up / down.
package app.delegate

class o2_2 private constructor(val isRated: Boolean, val isThumbsUp: Boolean) : h2_2() {
    constructor() : this(false, false)
    constructor(isThumbsUp: Boolean) : this(true, isThumbsUp)

    override fun equals(other: Any?) = other is o2_2 && other.isRated == isRated && other.isThumbsUp == isThumbsUp
    /**
     * Hash runs 0 to 3, unlike ExoPlayer's Objects.hashCode of both flags.
     */
    override fun hashCode() = (if (isRated) 2 else 0) + (if (isThumbsUp) 1 else 0)

    companion object {
        @JvmField val g: String = "1"
        @JvmField val h: String = "2"
        @JvmField val i: g_2 = ActionDispatcher(13)
    }
}
