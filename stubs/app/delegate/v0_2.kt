// Stand-in for an obfuscated ExoPlayer MediaItem.ClippingConfiguration, made from its builder.
package app.delegate

open class v0_2(builder: u0_2) : h_2 {
    @JvmField val b: Long = builder.a
    @JvmField val c: Long = builder.b
    @JvmField val d: Boolean = builder.c
    @JvmField val f: Boolean = builder.d
    @JvmField val g: Boolean = builder.e

    override fun equals(other: Any?) = other is v0_2 && other.b == b && other.c == c && other.d == d && other.f == f && other.g == g
    /**
     * Hash of a five-field list, unlike ExoPlayer's own 31-chain, where flags hash as 1 or 0.
     */
    override fun hashCode() = listOf(b, c, d, f, g).hashCode()

    companion object {
        @JvmField val h = v0_2(u0_2())
        @JvmField val i: String = "0"
        @JvmField val j: String = "1"
        @JvmField val k: String = "2"
        @JvmField val l: String = "3"
        @JvmField val m: String = "4"
        @JvmField val n: g_2 = ActionDispatcher(2)
    }
}
