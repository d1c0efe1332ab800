package wallpaper

import android.content.Context
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService2
import com.facebook.appevents.AdLoader
import com.google.android.exoplayer2.ui.PlayerView
import app.media.codec.MultiTypeLoader
import playback.BufferControl
import playback.ContextSupplier
import app.delegate.ExoPlayerWrapper
import playback.InstanceSupplier
import app.delegate.MediaItemBuilder
import app.delegate.PlayerBuilder
import app.delegate.RenderersFactory
import selection.TrackSelector
import source.MediaSource
import source.MediaSourceFactory
import upstream.DataSourceFactory

class VideoWallpaperEngine private constructor(val variant: Int, val service: WallpaperService) :
    ServiceEngine(service) {

    constructor(service: MyWallpaperService2) : this(1, service)

    constructor(service: MyWallpaperService) : this(0, service)

    val path: String

    init {
        MultiTypeLoader.getWallpaperCardName(service)
        // path is read once, so every preparePlayer call plays the same file for this engine.
        path = MultiTypeLoader.getWallpaperCardPath(service).toString()
        Uri.parse(path)
    }

    lateinit var playerView: PlayerView
    lateinit var dataSourceFactory: DataSourceFactory
    var player: ExoPlayerWrapper? = null

    /**
     * Any variant but 0 is cast to MyWallpaperService2; only the two public constructors set
     * variant.
     */
    private val castService: Context
        get() = when (variant) {
            0 -> service as MyWallpaperService
            else -> {
                service as MyWallpaperService2
            }
        }


    fun createMediaSource(uri: Uri): MediaSource {
        val mediaSourceFactory = MediaSourceFactory(dataSourceFactory)
        val mediaItemBuilder = MediaItemBuilder()
        mediaItemBuilder.uri = uri
        return mediaSourceFactory.createMediaSource(mediaItemBuilder.build())
    }

    fun preparePlayer() {
        // Releases any earlier player before building a new one.
        if (player != null) {
            player?.release()
            player = null
            // player was cleared just above, so this throws NullPointerException
            player!!
        }
        val context = castService
        val renderersFactory = RenderersFactory(context)
        val builder = PlayerBuilder(
            context,
            InstanceSupplier(renderersFactory, 2),
            ContextSupplier(context, 0)
        )
        val bufferControl = BufferControl()
        // The builder refuses changes once built is set, and setting built makes it single-use.
        AdLoader.checkState(!builder.built)
        builder.loadControlSupplier = InstanceSupplier(bufferControl, 1)
        val trackSelector = TrackSelector()
        AdLoader.checkState(!builder.built)
        builder.trackSelectorSupplier = InstanceSupplier(trackSelector, 0)
        AdLoader.checkState(!builder.built)
        builder.built = true
        player = ExoPlayerWrapper(builder)
        // The view stays detached while the new player is configured and is reattached at the end.
        playerView.setPlayer(null)
        // repeat the current item
        player?.setRepeatMode(1)
        player?.setPlayWhenReady(true)
        player?.prepare()
        val uri = Uri.parse(path)
        val mediaSource = createMediaSource(uri)
        player?.let {
            it.verifyThread()
            val core = it.core
            core.verifyThread()
            core.setMediaSource(mediaSource)
            core.applyChanges()
        }
        playerView.setPlayer(player)
    }

    /**
     * preparePlayer reads playerView and dataSourceFactory, so both must be set before it runs.
     */
    override fun onCreate(surfaceHolder: SurfaceHolder) {
        val context = castService
        playerView = PlayerView(context, null)
        dataSourceFactory = DataSourceFactory(context, 0)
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
            // Records which service last ran: 1 for variant 0, 2 for any other variant.
            putInt("value_choose_service", if (variant == 0) 1 else 2)
            // commit writes synchronously, so the value is stored before this callback returns.
            commit()
        }
        player?.run {
            setVideoSurface(null)
        }
    }

    /**
     * Pauses while hidden and resumes when shown, keeping the player.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        player?.setPlayWhenReady(visible)
    }
}
