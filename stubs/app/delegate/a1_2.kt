// Stand-in for an obfuscated ExoPlayer MediaItem.LiveConfiguration: target / min / max offset and playback speeds.
package app.delegate

data class a1_2(
    val targetOffsetMs: Long,
    val minOffsetMs: Long,
    val maxOffsetMs: Long,
    val minPlaybackSpeed: Float,
    val maxPlaybackSpeed: Float,
) : h_2 {
    companion object {
        @JvmField val h = a1_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f)
        @JvmField val i: String = "0"
        @JvmField val j: String = "1"
        @JvmField val k: String = "2"
        @JvmField val l: String = "3"
        @JvmField val m: String = "4"
        @JvmField val n: g_2 = ActionDispatcher(3)
    }
}
