// Stand-in for an obfuscated ExoPlayer builder used for a media item's request metadata: uri, search query and extras.
package g

class c_2(val kind: Int, val flags: Int) {
    @JvmField var c: android.net.Uri? = null
    @JvmField var d: String? = null
    @JvmField var f: android.os.Bundle? = null
}
