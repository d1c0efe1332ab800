// Stand-in for an obfuscated ExoPlayer MediaItem.ClippingProperties (the clipping configuration a media item keeps).
package app.delegate

class w0_2(builder: u0_2) : v0_2(builder) {
    companion object {
        @JvmField val o = w0_2(u0_2())
    }
}
