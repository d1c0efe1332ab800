// Stand-in for ExoPlayer's player builder: it holds the parts' suppliers until the player is built
// (built: it may be used once).
package app.delegate

import android.content.Context
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.common.base.Supplier

class PlayerBuilder(
    val context: Context,
    val renderersFactorySupplier: Supplier<out com.google.android.exoplayer2.RenderersFactory>,
    val mediaSourceFactorySupplier: Supplier<out MediaSource.Factory>,
) {
    var loadControlSupplier: Supplier<out LoadControl>? = null
    var trackSelectorSupplier: Supplier<out TrackSelector>? = null
    /**
     * Unchecked here, unlike ExoPlayer.Builder, which throws if used after build.
     */
    var built = false
}
