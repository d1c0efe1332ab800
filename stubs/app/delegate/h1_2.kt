// Stand-in for an obfuscated ExoPlayer MediaMetadata.Builder: every field unset (null) until given.
package app.delegate

/**
 * Only public fields, with no setters and no build step, unlike ExoPlayer's MediaMetadata.Builder,
 * whose fields are private and filled through its setter calls.
 */
class h1_2 {
    @JvmField var a: CharSequence? = null
    @JvmField var b: CharSequence? = null
    @JvmField var c: CharSequence? = null
    @JvmField var d: CharSequence? = null
    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: CharSequence? = null
    @JvmField var h: h2_2? = null
    @JvmField var i: h2_2? = null
    @JvmField var j: ByteArray? = null
    @JvmField var k: Int? = null
    @JvmField var l: android.net.Uri? = null
    @JvmField var m: Int? = null
    @JvmField var n: Int? = null
    @JvmField var o: Int? = null
    @JvmField var p: Boolean? = null
    @JvmField var q: Boolean? = null
    @JvmField var r: Int? = null
    @JvmField var s: Int? = null
    @JvmField var t: Int? = null
    @JvmField var u: Int? = null
    @JvmField var v: Int? = null
    @JvmField var w: Int? = null
    @JvmField var x: CharSequence? = null
    @JvmField var y: CharSequence? = null
    @JvmField var z: CharSequence? = null
    @JvmField var A: Int? = null
    @JvmField var B: Int? = null
    @JvmField var C: CharSequence? = null
    @JvmField var D: CharSequence? = null
    @JvmField var E: CharSequence? = null
    @JvmField var F: Int? = null
    @JvmField var G: android.os.Bundle? = null
}
