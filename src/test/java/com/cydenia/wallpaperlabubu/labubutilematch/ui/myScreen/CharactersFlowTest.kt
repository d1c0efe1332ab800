/*
 * Covers the character screens, all driven by clicking their views: the list of 5 characters, the
 * preview of one, and the screen shown once a character is adopted. Showing a character needs the
 * overlay permission. The list's switch and the preview's Adopt first show a dialog whose Allow
 * opens the system settings page, and the flow goes on only after the grant. The flag read by
 * MultiTypeLoader.isLabubuEnabled and the FloatingViewService start and stop follow the switch.
 * Adopt also saves the chosen position in preferences.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.media.codec.MultiTypeLoader
import com.cydenia.wallpaperlabubu.labubutilematch.AppHost
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.FloatingViewService
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetLabubuSuccessfully
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetScreenLabubu
import data.AppState
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** My screen, the character preview and the adopted screen, driven through their views. */
@RunWith(RobolectricTestRunner::class)
class CharactersFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val host = AppHost(false)
    /**
     * Class name compared with the component of recorded service starts and stops.
     */
    private val floating = FloatingViewService::class.java.name

    /** The splash screen seeds the characters, as when the app starts. */
    @Before
    fun start() {
        host.launch()
    }

    /**
     * Moves the main looper clock forward by ms and runs what falls due; with 0 it runs only tasks
     * already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun myScreen() = host.start(MyScreenLabubuActivity.newIntent(app)) as MyScreenLabubuActivity

    /**
     * The preview takes the character's list position as FROM_LIST_LABUBU.
     */
    private fun preview(position: Int) =
        host.start(Intent(app, SetScreenLabubu::class.java).putExtra("FROM_LIST_LABUBU", position)) as SetScreenLabubu

    /**
     * Reads and removes the next recorded service start, or stop when stopped is true; null when
     * none was recorded.
     */
    private fun nextService(stopped: Boolean = false) =
        (if (stopped) shadowOf(app).nextStoppedService else shadowOf(app).nextStartedService)?.component?.className

    /** The overlay dialog's Allow opens the system page; the user grants it and comes back. */
    private fun grantOverlayFrom(screen: Activity, allow: TextView) {
        allow.performClick()
        val ask = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        // The grant is set before the result is delivered, as a user grants it on that page before
        // returning.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, null)
    }

    /** The 5 characters are listed; each tap opens the preview of that one, whose back closes it. */
    @Test
    fun eachCharacterOpensItsOwnPreview() {
        val list = myScreen().binding.rcvLabubu
        val names = listOf("Green Grape", "Mokoko", "Cute Mokoko", "Funny Zimomo", "Zimomo")
        assertEquals(5, list.adapter!!.itemCount)
        for (position in 0..4) {
            // Scrolling and idling binds the row, since only bound rows have a view holder.
            list.scrollToPosition(position)
            idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            assertEquals(names[position], row.findViewById<TextView>(R.id.tvName).text.toString())
            // assertSame checks that the row shows the very drawable object held in
            // AppState.items, not a copy loaded again.
            assertSame(AppState.items[position].drawable, row.findViewById<ImageView>(R.id.ivLabubu).drawable)
            row.performClick()
            val preview = host.settle() as SetScreenLabubu
            assertEquals(names[position], preview.binding.tvLanguage.text.toString())
            assertSame(AppState.items[position].drawable, preview.binding.ivLabubu.drawable)
            preview.binding.ivBack.performClick()
            assertTrue(preview.isFinishing)
            // Back from the preview returns to the list.
            assertTrue(host.settle() is MyScreenLabubuActivity)
        }
    }

    /** The adopt switch asks for the overlay permission first, then flips the flag and the floating view; back asks first. */
    @Test
    fun myScreenSwitchAsksOverlayThenFlipsFloatingView() {
        ShadowSettings.setCanDrawOverlays(false)
        val screen = myScreen()
        // Without the permission the switch only shows the dialog, and the flag stays off.
        screen.binding.switchOnOffAdopt.performClick()
        val dialog = screen.overlayPermissionDialog!!
        assertTrue(dialog.isShowing)
        assertFalse(MultiTypeLoader.isLabubuEnabled(app))
        grantOverlayFrom(screen, dialog.binding!!.firstTitle)
        assertFalse(dialog.isShowing)

        // The looper is moved on 600 ms before each further tap on the switch.
        idle(600)
        // With the permission held, turning the switch on sets the flag and starts the floating
        // view service; turning it off clears the flag and stops the service.
        screen.binding.switchOnOffAdopt.performClick()
        assertTrue(MultiTypeLoader.isLabubuEnabled(app))
        assertEquals(floating, nextService())
        idle(600)
        screen.binding.switchOnOffAdopt.performClick()
        assertFalse(MultiTypeLoader.isLabubuEnabled(app))
        assertEquals(floating, nextService(stopped = true))

        // Back shows a fragment tagged "exit" and leaves the screen open.
        screen.onBackPressed()
        idle()
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("exit"))
        assertFalse(screen.isFinishing)
    }

    /** Adopt without the overlay permission asks for it; once granted the choice is saved and the adopted screen starts the floating view. */
    @Test
    fun adoptAsksOverlayThenSavesChoiceAndStartsFloatingView() {
        ShadowSettings.setCanDrawOverlays(false)
        val preview = preview(3)
        // Adopt without the permission shows the dialog and keeps the preview open.
        preview.binding.tvAdopt.performClick()
        val dialog = preview.overlayPermissionDialog!!
        assertTrue(dialog.isShowing)
        assertFalse(preview.isFinishing)
        grantOverlayFrom(preview, dialog.binding!!.firstTitle)

        // After the grant, position 3 is saved under PREF_POSITION_LABUBU and the flag is set. The
        // preview closes, and the adopted screen shows the same drawable and starts the floating
        // view.
        assertEquals(3, preview.preferenceHelper.preferences().getInt("PREF_POSITION_LABUBU", -1))
        assertTrue(MultiTypeLoader.isLabubuEnabled(app))
        assertTrue(preview.isFinishing)
        val adopted = host.settle() as SetLabubuSuccessfully
        assertSame(AppState.items[3].drawable, adopted.binding.ivLabubu.drawable)
        assertEquals(floating, nextService())
    }

    /** With the permission held, Adopt goes straight on; Share, More, Back to home and system back. */
    @Test
    fun adoptedScreenButtons() {
        // With the permission already held, Adopt skips the dialog and opens the adopted screen at
        // once.
        ShadowSettings.setCanDrawOverlays(true)
        fun adopted(): SetLabubuSuccessfully {
            preview(1).binding.tvAdopt.performClick()
            return host.settle() as SetLabubuSuccessfully
        }
        var screen = adopted()
        // The adopted screen keeps the list position it came from.
        assertEquals(1, screen.position)
        // Share writes a PNG into the cache and starts an image/png chooser while the screen stays
        // open.
        screen.binding.tvShare.performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/png", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        assertTrue(File(app.cacheDir, "images/shared_image.png").length() > 0)
        assertFalse(screen.isFinishing)

        // More finishes and reopens the list with CLEAR_TOP set.
        screen.binding.tvMore.performClick()
        assertTrue(screen.isFinishing)
        val more = shadowOf(app).nextStartedActivity
        assertEquals(MyScreenLabubuActivity::class.java.name, more.component!!.className)
        assertTrue(more.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        screen = adopted()
        // Back to home finishes, opens home and counts one return in back_home.
        screen.binding.tvBackToHome.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(1, app.getSharedPreferences("back_home", 0).getInt("count_back_home", 0))

        screen = adopted()
        // System back just closes the adopted screen.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
