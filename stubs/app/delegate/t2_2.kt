// Stand-in for an obfuscated ExoPlayer Tracks.Group: a track group, adaptivity and per-track support and selection.
package app.delegate

class t2_2(val trackGroup: g8.r0_2, val adaptiveSupported: Boolean, val trackSupport: IntArray, val trackSelected: BooleanArray) : h_2 {
    companion object {
        @JvmField val h: String = "0"
        @JvmField val i: String = "1"
        @JvmField val j: String = "3"
        @JvmField val k: String = "4"
    }
}
