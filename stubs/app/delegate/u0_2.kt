// Stand-in for an obfuscated ExoPlayer ClippingConfiguration.Builder: start, end (Long.MIN_VALUE: end of source) and three flags.
package app.delegate

class u0_2 {
    @JvmField var a: Long = 0L
    @JvmField var b: Long = Long.MIN_VALUE
    @JvmField var c: Boolean = false
    @JvmField var d: Boolean = false
    @JvmField var e: Boolean = false
}
