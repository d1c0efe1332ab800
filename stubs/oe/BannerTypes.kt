// Stand-in for the banner plugin's banner types, by number.
package oe

object BannerTypes {
    private val names = listOf("ADAPTIVE", "COLLAPSIBLE_TOP", "COLLAPSIBLE_BOTTOM", "LARGE_BANNER", "COLLAPSIBLE_BOTTOM_ADAPTIVE")

    @JvmStatic
    fun nameOf(type: Int) = names.getOrElse(type) { "UNKNOWN" }
}
