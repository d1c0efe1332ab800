/*
 * Covers still wallpapers: the list of 40 with ad slots, and the preview whose Apply opens a
 * dialog choosing home, lock or both. It also covers download to external storage and the success
 * screen with share, home and more. The @Before launch runs the splash so AppState.wallpaperList
 * is filled first. Results are read back from the WallpaperManager shadow by matching its bitmaps
 * against the drawables of the first ten wallpapers, and from the intents Robolectric records.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper

import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ads.AdState
import app.ui.binding.SuccessfulBinding
import com.cydenia.wallpaperlabubu.labubutilematch.AppHost
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SuccessfullyActivity
import data.AppState
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallpaper list, its preview with the home / lock / both dialog, and the success screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class WallpaperFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val host = AppHost(false)

    @Before
    fun seed() {
        host.launch()
    }

    /**
     * Scrolls the row into view and runs the looper so it is bound before the click.
     */
    private fun tap(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun preview(index: Int) = host.start(
        Intent(app, SetAsWallpaperActivity::class.java).putExtra("DATA_WALLPAPER", AppState.wallpaperList[index])
    ) as SetAsWallpaperActivity

    private fun success(index: Int) = host.start(
        Intent(app, SuccessfullyActivity::class.java).putExtra("dataWallPaper", AppState.wallpaperList[index])
    ) as SuccessfullyActivity

    /**
     * Decodes the drawable named by the item's flag field, the same resource the preview and
     * success screens show.
     */
    private fun bitmapOf(index: Int) = (ContextCompat.getDrawable(app, AppState.wallpaperList[index].flag) as BitmapDrawable).bitmap

    /** Which of the first wallpapers the home or lock screen shows, if any. */
    private fun shown(which: Int): Int? {
        // getBitmap gives null when nothing was set for that screen.
        val bitmap = shadowOf(WallpaperManager.getInstance(app)).getBitmap(which) ?: return null
        // Compares pixels with wallpapers 0 to 9; first throws NoSuchElementException if none
        // match, which fails the test.
        return (0..9).first { bitmap.sameAs(bitmapOf(it)) }
    }

    @Test
    fun listHasTheFortyWallpapersAndAdSlotsAndATapOpensThatWallpapersPreview() {
        val list = host.start(ListIslamWallpaperActivity.newIntent(app)) as ListIslamWallpaperActivity
        val grid = list.binding.recyclerView
        // 40 wallpapers plus 3 ad slots give 43 rows, with view type 1 at positions 1, 6 and 11.
        assertEquals(43, grid.adapter!!.itemCount)
        assertEquals(listOf(1, 6, 11), (0 until 43).filter { grid.adapter!!.getItemViewType(it) == 1 })

        // Position 12 comes after the slots at 1, 6 and 11, so it holds wallpaper 12 - 3 = 9,
        // drawn from ic_wallpaper_10.
        tap(grid, 12)
        val preview = host.settle() as SetAsWallpaperActivity
        assertEquals(9, preview.dataWallPaper.index)
        assertEquals(R.drawable.ic_wallpaper_10, shadowOf(preview.binding.ivWallpaper.drawable).createdFromResId)

        list.onBackPressed()
        assertTrue(list.isFinishing)
    }

    @Test
    fun anAdSlotWhoseFlagIsOffIsLeftOut() {
        // With showListNative2 off, the slot at 6 goes: 42 rows, slots at 1 and 11. Position 6
        // then follows one slot, so it opens wallpaper 6 - 1 = 5.
        AdState.showListNative2 = false
        val list = host.start(ListIslamWallpaperActivity.newIntent(app)) as ListIslamWallpaperActivity
        val grid = list.binding.recyclerView
        assertEquals(42, grid.adapter!!.itemCount)
        assertEquals(listOf(1, 11), (0 until 42).filter { grid.adapter!!.getItemViewType(it) == 1 })
        tap(grid, 6)
        assertEquals(5, (host.settle() as SetAsWallpaperActivity).dataWallPaper.index)
    }

    @Test
    fun eachDialogChoiceSetsItsScreensAndOpensTheSuccessScreenButCloseSetsNothing() {
        // wallpaper index, the choice, then which wallpaper each screen (home, lock) shows after it
        val steps = listOf(
            Triple(0, R.id.tv_home, listOf(0, null)),
            Triple(1, R.id.tv_lock, listOf(0, 1)),
            Triple(2, R.id.tv_home_and_lock, listOf(2, 2)),
        )
        // Each step opens the success screen with that wallpaper. Home leaves lock unset, lock
        // puts wallpaper 1 there and keeps 0 on home, and both puts wallpaper 2 on each.
        for ((index, choice, screens) in steps) {
            preview(index).binding.tvApply.performClick()
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(choice).performClick()
            val success = host.settle() as SuccessfullyActivity
            assertEquals(AppState.wallpaperList[index].flag, shadowOf((success.binding as SuccessfulBinding).wallpaperImage.drawable).createdFromResId)
            assertEquals(screens, listOf(shown(WallpaperManager.FLAG_SYSTEM), shown(WallpaperManager.FLAG_LOCK)))
        }

        // Close dismisses the dialog without starting anything, and both screens still show
        // wallpaper 2.
        preview(3).binding.tvApply.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf(2, 2), listOf(shown(WallpaperManager.FLAG_SYSTEM), shown(WallpaperManager.FLAG_LOCK)))
    }

    @Test
    fun downloadWritesTheImageOnceAndSaysWhere() {
        val preview = preview(7)
        preview.binding.tvDownload.performClick()
        // wallpaperList[7] is saved as wallpaper_8.jpg under the wallpaper folder, with the
        // drawable resource's raw bytes copied unchanged.
        val file = File(Environment.getExternalStorageDirectory(), "Download/Wallpaper/album/wallpaper/wallpaper_8.jpg")
        val image = app.resources.openRawResource(R.drawable.ic_wallpaper_8).use { it.readBytes() }
        assertArrayEquals(image, file.readBytes())
        assertEquals(app.getString(R.string.downloaded_to, file.absolutePath), ShadowToast.getTextOfLatestToast())

        // The file is overwritten and the clock moved on a second before tapping again; the
        // content stays and no second toast appears, so an existing file is kept.
        file.writeText("kept")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        preview.binding.tvDownload.performClick()
        assertEquals("kept", file.readText())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun successScreenSharesThePngAndGoesBackHomeOrToMore() {
        val shared = success(6)
        (shared.binding as SuccessfulBinding).shareText.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val file = File(app.cacheDir, "images/shared_image.png")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/png", send.type)
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file), send.getParcelableExtra(Intent.EXTRA_STREAM))
        // The send intent grants read access to the content URI, letting the chosen app open the
        // cached file.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertTrue(BitmapFactory.decodeFile(file.path).sameAs(bitmapOf(6)))
        // Back through the dispatcher finishes the success screen.
        shared.onBackPressedDispatcher.onBackPressed()
        assertTrue(shared.isFinishing)

        val home = success(6)
        (home.binding as SuccessfulBinding).backToHomeText.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(1, app.getSharedPreferences("back_home", 0).getInt("count_back_home", 0))
        // Back to home also sets AppState.wentBackHome and finishes the screen.
        assertTrue(AppState.wentBackHome && home.isFinishing)

        val more = success(6)
        (more.binding as SuccessfulBinding).moreText.performClick()
        val list = shadowOf(app).nextStartedActivity
        assertEquals(ListIslamWallpaperActivity::class.java.name, list.component!!.className)
        // More reopens the list with exactly CLEAR_TOP and SINGLE_TOP and finishes the success
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, list.flags)
        assertTrue(more.isFinishing)
    }
}
