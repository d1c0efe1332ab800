// Stand-in for an obfuscated ExoPlayer MediaMetadata: the values of its builder, with their bundle keys.
package app.delegate

/**
 * Keeps the builder itself, so later changes to it show through, unlike MediaMetadata, which
 * copies the builder's fields when built.
 */
class i1_2(@JvmField val values: h1_2) : h_2 {
    companion object {
        @JvmField val K = i1_2(h1_2())
        @JvmField val L: String = "0"
        @JvmField val M: String = "1"
        @JvmField val N: String = "2"
        @JvmField val O: String = "3"
        @JvmField val P: String = "4"
        @JvmField val Q: String = "5"
        @JvmField val R: String = "6"
        @JvmField val S: String = "8"
        @JvmField val T: String = "9"
        @JvmField val U: String = "a"
        @JvmField val V: String = "b"
        @JvmField val W: String = "c"
        @JvmField val X: String = "d"
        @JvmField val Y: String = "e"
        @JvmField val Z: String = "f"
        @JvmField val a0: String = "g"
        @JvmField val b0: String = "h"
        @JvmField val c0: String = "i"
        @JvmField val d0: String = "j"
        @JvmField val e0: String = "k"
        @JvmField val f0: String = "l"
        @JvmField val g0: String = "m"
        @JvmField val h0: String = "n"
        @JvmField val i0: String = "o"
        @JvmField val j0: String = "p"
        @JvmField val k0: String = "q"
        @JvmField val l0: String = "r"
        @JvmField val m0: String = "s"
        @JvmField val n0: String = "t"
        @JvmField val o0: String = "u"
        @JvmField val p0: String = "v"
        @JvmField val q0: String = "w"
        @JvmField val r0: String = "3e8"
        @JvmField val s0: g_2 = ActionDispatcher(5)
    }
}
