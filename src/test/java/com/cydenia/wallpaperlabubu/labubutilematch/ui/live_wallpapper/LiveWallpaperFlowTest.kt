/*
 * Exercises the live wallpaper path: the list of 13 videos with ad slots, then a preview that
 * loops a raw video in ExoPlayer. The preview downloads the video or hands it to the system live
 * wallpaper picker, and the picker's result leads through the loading and success screens. The
 * @Before launch runs the splash, so AppState.videos is filled before any screen reads it.
 * Download and Set both copy the raw resource into one folder under external storage, and Set also
 * records that copy in the wallpaper_card preferences. Which of the two wallpaper services Set
 * names depends on whether one is running and on the choose_service preference.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.SurfaceView
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.SuccessfulBinding
import app.ui.binding.VideoItemBinding
import com.cydenia.wallpaperlabubu.labubutilematch.AppHost
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService2
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.LoadingWallpaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.SuccessfullyActivity
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.google.android.exoplayer2.Player
import data.AppState
import java.io.File
import model.VideoItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import wallpaper.VideoWallpaperEngine

/** The live list, the preview with Download and Set, the loading screen and the live success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class LiveWallpaperFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val host = AppHost(false)
    /**
     * Folder under external storage where Download and Set both put video copies, each named after
     * its raw resource.
     */
    private val stored get() = File(Environment.getExternalStorageDirectory(), "Download/Wallpaper/album/livewallpaper")

    @Before
    fun seed() {
        // Runs the launcher flow so the splash fills AppState before the tests read
        // AppState.videos.
        host.launch()
    }

    /**
     * Opens the preview with the VideoItem passed as a serializable extra.
     */
    private fun preview(index: Int) = host.start(
        Intent(app, LiveWallPaperActivity::class.java).putExtra("dataLiveWallPaper", AppState.videos[index])
    ) as LiveWallPaperActivity

    private val LiveWallPaperActivity.views get() = binding as VideoItemBinding

    /** Taps Set and returns the service the system picker is asked for (request 7). */
    private fun set(preview: LiveWallPaperActivity): String {
        preview.views.tvSetWallpaper.performClick()
        // The picker is started for a result, so it is read from the activity's for-result queue;
        // clearing the application's queue afterwards keeps later peeks and nextStartedActivity
        // calls from seeing that start.
        val request = shadowOf(preview).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", request.intent.action)
        assertEquals(7, request.requestCode)
        // The service asked for is the class named in the picker's live wallpaper component extra.
        return request.intent.getParcelableExtra<ComponentName>("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT")!!.className
    }

    @Test
    fun listHasTheThirteenVideosAndAdSlotsAndATapOpensThatVideosPreview() {
        val list = host.start(ListLiveWallPaperActivity.newIntent(app))
        val grid = (list as ListLiveWallPaperActivity).let { it.binding.rcvLabubu }
        // 13 videos plus 3 ad slots make 16 rows; view type 1 marks an ad slot, at positions 1, 6
        // and 11.
        assertEquals(16, grid.adapter!!.itemCount)
        assertEquals(listOf(1, 6, 11), (0 until 16).filter { grid.adapter!!.getItemViewType(it) == 1 })
        // Idling lets the grid lay out its rows so position 3 has a view holder to tap.
        shadowOf(Looper.getMainLooper()).idle()
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val preview = host.settle() as LiveWallPaperActivity
        assertEquals(3, (preview.intent.getSerializableExtra("dataLiveWallPaper") as VideoItem).index)
    }

    @Test
    fun previewLoopsTheVideoAndDownloadCopiesItOnceAndSaysWhere() {
        val preview = preview(4)
        val player = preview.views.playerView.player!!
        // REPEAT_MODE_ONE repeats the single media item, so the preview loops without end.
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        assertTrue(player.playWhenReady)
        // The media item is an android.resource URI built from the package name and the raw id;
        // videos[4] maps to live_labubu_5.
        assertEquals(Uri.parse("android.resource://${app.packageName}/${R.raw.live_labubu_5}"), player.currentMediaItem!!.localConfiguration!!.uri)

        preview.views.ivDownload.performClick()
        val file = File(stored, "live_labubu_5.mp4")
        // The download is a byte-for-byte copy of the raw resource.
        assertArrayEquals(app.resources.openRawResource(R.raw.live_labubu_5).use { it.readBytes() }, file.readBytes())
        assertEquals(app.getString(R.string.downloaded_to, file.absolutePath), ShadowToast.getTextOfLatestToast())
        // Overwriting the copy and tapping again shows that an existing file is left as it is and
        // no second toast appears.
        file.writeText("kept")
        preview.views.ivDownload.performClick()
        assertEquals("kept", file.readText())
        assertEquals(1, ShadowToast.shownToastCount())

        preview.views.ivBack.performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun downloadThatCannotWriteSaysItFailed() {
        // A plain file sitting where the livewallpaper folder goes makes creating the folder, and
        // so the copy, fail.
        stored.parentFile!!.mkdirs()
        stored.writeText("a file where the folder goes")
        preview(6).views.ivDownload.performClick()
        assertEquals(app.getString(R.string.tv_fail), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun setStoresTheCopiedFileAndOnlyAnOkFromThePickerGoesThroughLoadingToSuccess() {
        val preview = preview(0)
        assertEquals(MyWallpaperService::class.java.name, set(preview))
        // Set copies videos[0] into the same folder Download uses and stores the copy's path and
        // file name under wallpaper_card.
        val path = File(stored, "live_labubu_1.mp4").path
        val card = app.getSharedPreferences("wallpaper_card", 0)
        assertEquals(path, card.getString("wallpaper_card_path", null))
        assertEquals("live_labubu_1.mp4", card.getString("wallpaper_card_name", null))
        assertTrue(File(path).length() > 0)

        val request = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
        // A cancelled result from the picker starts nothing; only RESULT_OK opens the loading
        // screen.
        shadowOf(preview).receiveResult(request, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(preview).receiveResult(request, Activity.RESULT_OK, null)
        // Loading runs to 100%, finishes and opens success with IS_LIVE_WALLPAPER set and the
        // stored file's path and name.
        val loading = host.start(shadowOf(app).nextStartedActivity) as LoadingWallpaperActivity
        val success = host.settle() as SuccessfullyActivity
        assertEquals("100%", loading.binding.tvProgress.text.toString())
        assertTrue(loading.isFinishing)
        assertTrue(success.intent.getBooleanExtra("IS_LIVE_WALLPAPER", false))
        assertEquals(path, success.videoData.filePath)
        assertEquals("live_labubu_1.mp4", success.videoData.name)
    }

    @Test
    fun setAsksForTheServiceThatIsNotRunning() {
        assertEquals(MyWallpaperService::class.java.name, set(preview(0)))
        // The first service's engine is created and its surface destroyed. The next preview's Set
        // then asks for MyWallpaperService2, and a second Set on that preview asks for the first
        // again. With value_choose_service saved as 2, Set names the first. The card name shows
        // the last Set copied videos[2].
        val service = Robolectric.buildService(MyWallpaperService::class.java).create().get()
        val holder = SurfaceView(app).holder
        (service.onCreateEngine() as VideoWallpaperEngine).apply { onCreate(holder); onSurfaceDestroyed(holder) }

        val second = preview(1)
        assertEquals(MyWallpaperService2::class.java.name, set(second))
        assertEquals(MyWallpaperService::class.java.name, set(second))
        app.getSharedPreferences("choose_service", 0).edit().putInt("value_choose_service", 2).commit()
        assertEquals(MyWallpaperService::class.java.name, set(preview(2)))
        assertEquals("live_labubu_3.mp4", app.getSharedPreferences("wallpaper_card", 0).getString("wallpaper_card_name", null))
    }

    @Test
    fun successShowsTheFirstFrameSharesItAndGoesBackHomeOrToMore() {
        val video = AppState.videos[5]
        // A 9 by 16 red frame is registered with Robolectric's MediaMetadataRetriever shadow for
        // the video's resource URI at time 0, the frame the success screen loads.
        val frame = Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${video.resourceId}")), 0, frame)
        fun success() = host.start(
            Intent(app, SuccessfullyActivity::class.java).putExtra("IS_LIVE_WALLPAPER", true).putExtra("dataLiveWallPaper", video)
        ).let { (it as SuccessfullyActivity).binding as SuccessfulBinding }

        val shared = success()
        // sameAs compares pixels, so the image shown is exactly that frame.
        assertTrue((shared.wallpaperImage.drawable as BitmapDrawable).bitmap.sameAs(frame))
        shared.shareText.performClick()
        // Share starts a chooser; the send intent inside it travels as EXTRA_INTENT.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val file = File(app.cacheDir, "images/shared_image.png")
        // The frame is written as PNG to images/shared_image.png in the cache. It is shared as a
        // FileProvider content URI under the package name plus ".fileprovider" authority.
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file), send.getParcelableExtra(Intent.EXTRA_STREAM))
        assertTrue(BitmapFactory.decodeFile(file.path).sameAs(frame))

        success().backToHomeText.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Back to home increments count_back_home; with a fresh application per test the count is
        // 1.
        assertEquals(1, app.getSharedPreferences("back_home", 0).getInt("count_back_home", 0))

        success().moreText.performClick()
        val more = shadowOf(app).nextStartedActivity
        assertEquals(ListLiveWallPaperActivity::class.java.name, more.component!!.className)
        // More reopens the list with exactly CLEAR_TOP and SINGLE_TOP, so a list already in the
        // task is brought forward instead of a new one being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, more.flags)
    }
}
