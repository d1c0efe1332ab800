/*
 * runEngine stores a video path in shared preferences, builds the given service with Robolectric
 * and drives its VideoWallpaperEngine through create, surface created, hidden, shown, surface
 * destroyed and created again, checking the ExoPlayer at each step. It returns the integer left
 * under choose_service, which the test expects to be 1 for the first service and 2 for the second.
 */
package wallpaper

import android.app.Application
import android.net.Uri
import android.service.wallpaper.WallpaperService
import android.view.SurfaceView
import androidx.test.core.app.ApplicationProvider
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService2
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each live wallpaper service's engine loops the stored card file and records which service ran. */
@RunWith(RobolectricTestRunner::class)
class VideoWallpaperEngineTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val holder = SurfaceView(app).holder

    private fun runEngine(service: Class<out WallpaperService>, path: String): Int {
        // commit writes synchronously, so the path is in place before the engine reads it.
        app.getSharedPreferences("wallpaper_card", 0).edit().putString("wallpaper_card_path", path).commit()
        val engine = Robolectric.buildService(service).create().get().onCreateEngine() as VideoWallpaperEngine
        engine.onCreate(holder)
        engine.onSurfaceCreated(holder)
        val player = engine.player!!
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // The media item's uri must be the stored path, so the engine takes its file from the
        // preference.
        assertEquals(Uri.parse(path), player.currentMediaItem!!.localConfiguration!!.uri)
        assertTrue(player.playWhenReady)
        engine.onVisibilityChanged(false)
        assertFalse(player.playWhenReady)
        engine.onVisibilityChanged(true)
        assertTrue(player.playWhenReady)

        // Destroying the surface clears the player; a new surface must then build a fresh player
        // from the same path.
        engine.onSurfaceDestroyed(holder)
        assertNull(engine.player)
        engine.onSurfaceCreated(holder)
        assertEquals(Uri.parse(path), engine.player!!.currentMediaItem!!.localConfiguration!!.uri)
        engine.onSurfaceDestroyed(holder)
        // 0 when nothing was written.
        return app.getSharedPreferences("choose_service", 0).getInt("value_choose_service", 0)
    }

    @Test
    fun engineLoopsTheStoredFileWhileShownAndRecordsItsServiceWhenItsSurfaceGoes() {
        assertEquals(1, runEngine(MyWallpaperService::class.java, "/sdcard/Download/Wallpaper/album/livewallpaper/live_labubu_2.mp4"))
        assertEquals(2, runEngine(MyWallpaperService2::class.java, "/sdcard/Download/Wallpaper/album/livewallpaper/live_labubu_7.mp4"))
    }
}
