// Stand-in for an obfuscated ExoPlayer VideoFrameReleaseHelper: the display's frame period and the vsync offset, in ns.
package x8

class u {
    @JvmField var k: Long = -9223372036854775807L
    @JvmField var l: Long = -9223372036854775807L
}
