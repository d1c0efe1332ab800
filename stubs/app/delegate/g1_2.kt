// Stand-in for an obfuscated ExoPlayer MediaItem: id, clipping, local part, live configuration, metadata and request metadata.
package app.delegate

/**
 * Compared by identity, unlike ExoPlayer's MediaItem, which compares its fields.
 */
class g1_2(
    val mediaId: String,
    val clipping: w0_2,
    val local: Any?,
    val liveConfiguration: a1_2,
    val mediaMetadata: i1_2,
    val requestMetadata: d1_2,
) : h_2 {
    companion object {
        @JvmField val i = g1_2("", w0_2.o, null, a1_2.h, i1_2.K, d1_2.d)
        @JvmField val j: String = "0"
        @JvmField val k: String = "1"
        @JvmField val l: String = "2"
        @JvmField val m: String = "3"
        @JvmField val n: String = "4"
        @JvmField val o: g_2 = ActionDispatcher(1)
    }
}
