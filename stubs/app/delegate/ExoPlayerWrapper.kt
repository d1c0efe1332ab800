// Stand-in for ExoPlayer's player as the wallpaper engine reaches it: an ExoPlayer built from the
// builder's parts, seen by PlayerView as a Player; core is the player itself.
package app.delegate

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ForwardingPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource

class ExoPlayerWrapper private constructor(private val player: ExoPlayer) : ForwardingPlayer(player) {
    constructor(builder: PlayerBuilder) : this(
        ExoPlayer.Builder(builder.context, builder.renderersFactorySupplier.get(), builder.mediaSourceFactorySupplier.get())
            .apply {
                builder.loadControlSupplier?.let { setLoadControl(it.get()) }
                builder.trackSelectorSupplier?.let { setTrackSelector(it.get()) }
            }
            .build()
    )

    val core: ExoPlayerWrapper get() = this

    /** The player may only be used from the thread it was made on. */
    fun verifyThread() {
        check(android.os.Looper.myLooper() == player.applicationLooper) { "Player is accessed on the wrong thread" }
    }

    fun setMediaSource(mediaSource: MediaSource) {
        player.setMediaSource(mediaSource)
    }

    /** Prepares the player again when it is idle, so that the new media starts. */
    fun applyChanges() {
        if (player.playbackState == Player.STATE_IDLE) player.prepare()
    }
}
