// Stand-in for an obfuscated ExoPlayer MediaCodecInfo: a codec, by name.
package w7

class n_2(@JvmField val a: String)
