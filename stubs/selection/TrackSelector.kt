// Stand-in for a media library's track selector: its ordering of format values.
package selection

object TrackSelector {
    @JvmField
    val ordering: Comparator<Int> = naturalOrder()
}
