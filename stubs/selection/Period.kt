// Stand-in for a media library's period with a primary and a secondary score.
package selection

class Period(val primary: Int, val secondary: Int) {
    companion object {
        @JvmStatic
        fun comparePrimary(a: Period, b: Period): Int = a.primary.compareTo(b.primary)

        @JvmStatic
        fun compareSecondary(a: Period, b: Period): Int = a.secondary.compareTo(b.secondary)
    }
}
