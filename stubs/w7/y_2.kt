// Stand-in for an obfuscated ExoPlayer MediaCodecUtil: its cache of decoder lists.
package w7

object y_2 {
    @JvmField
    val a: MutableMap<String, List<n_2>> = HashMap()
}
