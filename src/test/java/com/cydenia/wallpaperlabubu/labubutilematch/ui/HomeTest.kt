/*
 * Tests the home screen, settings, the music service and the rating and exit dialogs. Before each
 * test, seed launches the app once through AppHost and drains the activity starts it queued. The
 * first-run flow has then written its state, and later nextStartedActivity reads see only what the
 * test itself caused. The test helpers build home with or without sound, read the next started
 * screen and find a dialog fragment after idling.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.dialog.ExitDialog
import app.dialog.PermissionDialog
import app.dialog.RatingDialog
import app.ui.binding.DialogRatingBinding
import app.ui.binding.MainBinding
import app.ui.binding.SettingBinding
import com.cydenia.wallpaperlabubu.labubutilematch.AppHost
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.FloatingViewService
import com.cydenia.wallpaperlabubu.labubutilematch.service.MusicService
import com.cydenia.wallpaperlabubu.labubutilematch.ui.language.LanguageActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.MyScreenLabubuActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.setting.SettingActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.ListIslamWallpaperActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import data.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Home, music, settings, the rating and go-back dialogs. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val data get() = app.getSharedPreferences("data", 0)

    @Before
    fun seed() {
        AppHost(false).launch()
        // nextStartedActivity removes what it returns, so this empties the queue and nextScreen
        // only sees starts made by the test.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * onSound goes into the intent built by newIntent; with true, home starts MusicService during
     * setup.
     */
    private fun home(onSound: Boolean = false) =
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, onSound)).setup()

    /**
     * Returns the oldest unread started activity and removes it, or null when none is queued.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * idle() runs pending work first so that dialogs shown as fragments are attached. The result
     * is the first fragment of the type, or null when none is attached.
     */
    private fun <T> dialog(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T? {
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
    }

    @Test
    fun homeRowsOpenTheirScreensAndWallpaperNeedsTheNetwork() {
        val main = home().get()
        val binding = main.binding as MainBinding
        val rows = listOf(
            binding.rlMyScreen to MyScreenLabubuActivity::class.java,
            binding.rlLiveWallpaper to ListLiveWallPaperActivity::class.java,
            binding.rlSetting to SettingActivity::class.java,
        )
        // Each row opens its own screen, and 600 ms of looper time passes after every click before
        // the next screen is read.
        for ((row, screen) in rows) {
            row.performClick()
            idle(600)
            assertEquals(screen.name, nextScreen())
        }
        // With no active network, the wallpaper row shows a toast and opens nothing.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        binding.rlWallpaper.performClick()
        assertEquals(app.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertNull(nextScreen())
        // The second click needs both the default-network flag and a connected Wi-Fi info before
        // it opens the wallpaper list.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(true)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        idle(600)
        binding.rlWallpaper.performClick()
        assertEquals(ListIslamWallpaperActivity::class.java.name, nextScreen())
    }

    @Test
    fun adoptSwitchAsksForOverlayFirstThenFlipsTheFlagAndTheService() {
        val main = home().get()
        val binding = main.binding as MainBinding
        binding.switchOnOffAdopt.performClick()
        // Without overlay permission the switch shows the permission dialog instead of toggling.
        // Its first title opens the overlay settings screen for a result, and the flag stays
        // false.
        assertTrue(main.overlayPermissionDialog!!.isShowing)
        main.overlayPermissionDialog!!.binding!!.firstTitle.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).nextStartedActivityForResult.intent.action)
        assertFalse(app.getSharedPreferences(app.packageName, 0).getBoolean("IS_ENABLE_LABUBU", false))

        // Once canDrawOverlays is true, each click flips the flag in the package-named preferences
        // and starts or stops FloatingViewService to match.
        ShadowSettings.setCanDrawOverlays(true)
        idle(600)
        binding.switchOnOffAdopt.performClick()
        assertTrue(app.getSharedPreferences(app.packageName, 0).getBoolean("IS_ENABLE_LABUBU", false))
        assertEquals(FloatingViewService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        idle(600)
        binding.switchOnOffAdopt.performClick()
        assertFalse(app.getSharedPreferences(app.packageName, 0).getBoolean("IS_ENABLE_LABUBU", false))
        assertEquals(FloatingViewService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun soundRowTurnsMusicOffAndOnAgain() {
        val main = home(onSound = true).get()
        assertEquals(MusicService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val binding = main.binding as MainBinding
        binding.rlSound.performClick()
        // Turning sound off writes false under sound in the data preferences, stops MusicService
        // and swaps the icon. Turning it on again restarts the service and shows a toast.
        assertFalse(data.getBoolean("sound", true))
        assertEquals(MusicService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(R.drawable.ic_music_off, shadowOf(binding.ivMusic.background).createdFromResId)
        idle(600)
        binding.rlSound.performClick()
        assertTrue(data.getBoolean("sound", false))
        assertEquals(MusicService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(app.getString(R.string.toast_turn_on_sound), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun musicServiceLoopsTheSoundWhileStarted() {
        // Every media source is given a 1500 ms duration so the shadow player can prepare and play
        // it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        // Passes flags 0 and start id 1. After the start command the player exists and is looping
        // and playing, and destroy clears it to null.
        val controller = Robolectric.buildService(MusicService::class.java).create().startCommand(0, 1)
        val player = controller.get().mediaPlayer!!
        assertTrue(player.isLooping && player.isPlaying)
        controller.destroy()
        assertNull(controller.get().mediaPlayer)
    }

    @Test
    fun ratingPromptShowsOnReturnHomeOnlyOnItsCounts() {
        // Count 1 shows the prompt and count 2 does not. home resets wentBackHome in both cases,
        // so each round sets it again.
        for ((count, shown) in listOf(1 to true, 2 to false)) {
            app.getSharedPreferences("back_home", 0).edit().putInt("count_back_home", count).commit()
            AppState.wentBackHome = true
            val main = home().get()
            assertEquals(shown, dialog(main, RatingDialog::class.java) != null)
            assertFalse(AppState.wentBackHome)
        }
    }

    @Test
    fun ratingStarsAndActions() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (settings.binding as SettingBinding).rlRate.performClick()
        // The test lets 250 ms pass before looking for the dialog.
        idle(250)
        val rating = dialog(settings, RatingDialog::class.java)!!
        val binding = rating.binding as DialogRatingBinding
        // Picking star 3 lights the stars up to it and leaves those above off: star 2 is on and
        // star 4 is off.
        binding.imgStar3.performClick()
        assertEquals(R.drawable.ic_star_on, shadowOf((binding.imgStar2 as ImageView).drawable).createdFromResId)
        assertEquals(R.drawable.ic_star_off, shadowOf((binding.imgStar4 as ImageView).drawable).createdFromResId)
        // Rate-us with fewer than five stars marks rated, shows the thanks toast and finishes
        // settings.
        binding.txtRateUs.performClick()
        assertTrue(data.getBoolean("rated", false))
        assertEquals(app.getString(R.string.Thank_you), ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isFinishing)

        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (again.binding as SettingBinding).rlRate.performClick()
        idle(250)
        val five = dialog(again, RatingDialog::class.java)!!
        // For five stars the dialog uses its review manager. A FakeReviewManager with a ready
        // ReviewInfo replaces it, and no toast is shown on that path.
        val review = FakeReviewManager(app)
        five.reviewManager = review
        five.reviewInfo = review.requestReviewFlow().result
        ShadowToast.reset()
        (five.binding as DialogRatingBinding).imgFiveStar.performClick()
        (five.binding as DialogRatingBinding).txtRateUs.performClick()
        assertNull(ShadowToast.getLatestToast())

        // The maybe-later action finishes settings as well.
        val later = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (later.binding as SettingBinding).rlRate.performClick()
        idle(250)
        (dialog(later, RatingDialog::class.java)!!.binding as DialogRatingBinding).txtMaybe.performClick()
        assertTrue(later.isFinishing)
    }

    @Test
    fun goBackDialogExitsHomeThroughItsCallbackOrStays() {
        val main = home().get()
        // Back on home opens ExitDialog, and cancel leaves home running.
        main.onBackPressedDispatcher.onBackPressed()
        val exit = dialog(main, ExitDialog::class.java)!!
        exit.binding.btnCancel.performClick()
        idle()
        assertFalse(main.isFinishing)

        idle(600)
        main.onBackPressedDispatcher.onBackPressed()
        // The exit button finishes home and counts under count_exit in the exit_app preferences.
        dialog(main, ExitDialog::class.java)!!.binding.btnExitApp.performClick()
        assertTrue(main.isFinishing)
        assertEquals(2, app.getSharedPreferences("exit_app", 0).getInt("count_exit", 0))
    }

    @Test
    fun settingsRowsLanguagePrivacyShareAndBack() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val binding = settings.binding as SettingBinding
        // The language row opens LanguageActivity with from_splash false. The read defaults to
        // true, so a missing extra fails the check.
        binding.rlLanguage.performClick()
        val language = shadowOf(settings).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertFalse(language.getBooleanExtra("from_splash", true))

        // The privacy row opens a VIEW intent for the policy page.
        binding.rlPrivacy.performClick()
        val privacy = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://privacy-policy.example/policy", privacy.dataString)

        // Drains earlier for-result starts, so the next one read is the share chooser with request
        // code 1900.
        while (shadowOf(settings).nextStartedActivityForResult != null) Unit
        binding.rlShare.performClick()
        val chooser = shadowOf(settings).nextStartedActivityForResult
        assertEquals(1900, chooser.requestCode)
        val shared = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.cydenia.wallpaperlabubu.labubutilematch"))
        // While the chooser has not returned, further share clicks start nothing, even after 600
        // ms. Delivering its result through receiveResult lets the next click open it again.
        binding.rlShare.performClick()
        idle(600)
        binding.rlShare.performClick()
        assertNull(shadowOf(settings).nextStartedActivityForResult)
        shadowOf(settings).receiveResult(chooser.intent, 0, null)
        binding.rlShare.performClick()
        assertNotNull(shadowOf(settings).nextStartedActivityForResult)

        // The back arrow in settings also goes through ExitDialog, and its exit button finishes
        // settings.
        binding.ivBack.performClick()
        dialog(settings, ExitDialog::class.java)!!.binding.btnExitApp.performClick()
        assertTrue(settings.isFinishing)
    }
}
