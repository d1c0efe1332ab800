// Stand-in for an obfuscated ExoPlayer HeartRating: unrated, or rated heart / no heart.
package app.delegate

class s0_2 private constructor(val isRated: Boolean, val isHeart: Boolean) : h2_2() {
    constructor() : this(false, false)
    constructor(isHeart: Boolean) : this(true, isHeart)

    override fun equals(other: Any?) = other is s0_2 && other.isRated == isRated && other.isHeart == isHeart
    override fun hashCode() = (if (isRated) 2 else 0) + (if (isHeart) 1 else 0)

    companion object {
        @JvmField val g: String = "1"
        @JvmField val h: String = "2"
        @JvmField val i: g_2 = ActionDispatcher(0)
    }
}
