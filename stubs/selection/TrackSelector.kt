// Stand-in for ExoPlayer's track selector: the default one, without a context, and its ordering
// of format values.
package selection

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

@Suppress("DEPRECATION")
class TrackSelector : DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, AdaptiveTrackSelection.Factory()) {
    companion object {
        @JvmField
        val ordering: Comparator<Int> = naturalOrder()
    }
}
