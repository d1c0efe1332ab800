// Stand-in for an obfuscated ExoPlayer Rating: the base of the four rating kinds, restored by its type field.
package app.delegate

abstract class h2_2 : h_2 {
    companion object {
        /** Key of the rating type: 0 heart, 1 percentage, 2 stars, 3 thumb. */
        @JvmField val b: String = "0"
        @JvmField val c: g_2 = ActionDispatcher(11)
    }
}
