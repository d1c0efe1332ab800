// Stand-in for an obfuscated ExoPlayer AudioAttributes.
package g7

import app.delegate.h_2

data class e_2(val contentType: Int, val flags: Int, val usage: Int, val allowedCapturePolicy: Int, val spatializationBehavior: Int) : h_2 {
    companion object {
        @JvmField val j: String = "0"
        @JvmField val k: String = "1"
        @JvmField val l: String = "2"
        @JvmField val m: String = "3"
        @JvmField val n: String = "4"
    }
}
