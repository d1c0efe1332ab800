/*
 * Plays a looping video from a stored path as a live wallpaper for either of two wallpaper
 * services. The constructor records a variant, 0 or 1, from the service type. The variant decides
 * how the context is cast and what number is saved when the surface goes away. onCreate builds the
 * view and data source factory, then preparePlayer builds a player, attaches a progressive media
 * source for the path and hands the player to the view. The surface and visibility callbacks
 * release or rebuild the player, attach its surface, or pause and resume it.
 */
package wallpaper

import android.content.Context
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.Assertions
import app.media.codec.MultiTypeLoader
import playback.ContextSupplier
import app.delegate.ExoPlayerWrapper
import playback.InstanceSupplier
import app.delegate.PlayerBuilder

/**
 * variant is 0 for MyWallpaperService and 1 for MyWallpaperService2, and only the two public
 * constructors set it.
 */
class VideoWallpaperEngine private constructor(val variant: Int, val service: WallpaperService) :
    ServiceEngine(service) {

    constructor(service: MyWallpaperService2) : this(1, service)

    constructor(service: MyWallpaperService) : this(0, service)

    val path: String

    init {
        // The path is read once, when the engine is built, and each preparePlayer call parses it
        // again, so a later change to the stored path reaches only a new engine.
        path = MultiTypeLoader.getWallpaperCardPath(service).toString()
    }

    /**
     * onCreate assigns both lateinit fields before it calls preparePlayer, which reads them;
     * calling preparePlayer earlier throws UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView
    lateinit var dataSourceFactory: DefaultDataSource.Factory
    var player: ExoPlayerWrapper? = null

    private val castService: Context
        get() = when (variant) {
            0 -> service as MyWallpaperService
            else -> {
                service as MyWallpaperService2
            }
        }


    /**
     * Wraps the uri in a MediaItem and builds a progressive source that reads through
     * dataSourceFactory.
     */
    fun createMediaSource(uri: Uri): MediaSource {
        val mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(uri)
        return mediaSourceFactory.createMediaSource(mediaItemBuilder.build())
    }

    fun preparePlayer() {
        if (player != null) {
            player?.release()
            player = null
            // player was cleared just above, so this throws NullPointerException
            player!!
        }
        val context = castService
        val renderersFactory = DefaultRenderersFactory(context)
        val builder = PlayerBuilder(
            context,
            InstanceSupplier(renderersFactory, 2),
            ContextSupplier(context, 0)
        )
        val bufferControl = DefaultLoadControl()
        Assertions.checkState(!builder.built)
        builder.loadControlSupplier = InstanceSupplier(bufferControl, 1)
        val trackSelector = DefaultTrackSelector(DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT, AdaptiveTrackSelection.Factory())
        Assertions.checkState(!builder.built)
        builder.trackSelectorSupplier = InstanceSupplier(trackSelector, 0)
        Assertions.checkState(!builder.built)
        builder.built = true
        player = ExoPlayerWrapper(builder)
        // The view is detached while the new player is set up, then attached again at the end once
        // the media source is applied.
        playerView.setPlayer(null)
        // repeat the current item
        player?.setRepeatMode(Player.REPEAT_MODE_ONE)
        player?.setPlayWhenReady(true)
        player?.prepare()
        val uri = Uri.parse(path)
        val mediaSource = createMediaSource(uri)
        // The media source takes effect only after applyChanges on the core, and both the wrapper
        // and the core check the calling thread first.
        player?.let {
            it.verifyThread()
            val core = it.core
            core.verifyThread()
            core.setMediaSource(mediaSource)
            core.applyChanges()
        }
        playerView.setPlayer(player)
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        val context = castService
        playerView = PlayerView(context, null)
        dataSourceFactory = DefaultDataSource.Factory(context)
        preparePlayer()
    }

    override fun onDestroy() {
        player?.release()
        player = null
    }

    override fun onSurfaceCreated(holder: SurfaceHolder?) {
        // The player is released with the surface, so a new surface gets a new player.
        if (player == null) preparePlayer()
        player?.setVideoSurface(holder?.surface)
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        player?.run {
            release()
            player = null
            Log.e("jdoe", "onSurfaceDestroyed: ")
        }
        val context = castService
        val sharedPref = context.getSharedPreferences(
            "choose_service", Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            // Saves 1 for variant 0 and 2 for variant 1; commit writes the preference
            // synchronously.
            putInt("value_choose_service", if (variant == 0) 1 else 2)
            commit()
        }
        player?.run {
            setVideoSurface(null)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Hiding the wallpaper only pauses the prepared player, and showing it again resumes
        // playback without preparing again.
        player?.setPlayWhenReady(visible)
    }
}
