/*
 * Drives a new user's path through Robolectric activities that AppHost starts: the launcher opens
 * the splash screen, which fills the shared AppState lists and turns the AdState flags on before
 * handing over to language, then intro, the permission screen and home. Each test starts only the
 * screen it needs through host. It then checks the next screen from the intents Robolectric
 * records, or from the activity host.settle() returns. Choices travel through the default shared
 * preferences, so a flag saved there changes where a later screen goes. The messaging service is
 * checked on its own, through its debug log.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import ads.AdState
import app.ui.binding.DialogBinding
import app.ui.binding.HomeLayoutBinding
import app.ui.binding.IntroBinding
import com.cydenia.wallpaperlabubu.labubutilematch.AppHost
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.MyFirebaseMessagingService
import com.cydenia.wallpaperlabubu.labubutilematch.ui.intro.IntroActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.language.LanguageActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import data.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.annotation.Config

/** From the launcher to home, as a new user goes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class StartFlowTest {
    /**
     * Robolectric builds a new application for each test, so preferences and recorded intents from
     * one test are not seen by the next.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val host = AppHost(false)
    /**
     * The default shared preferences file, named from the package name plus "_preferences", where
     * mode 0 is private; the getter fetches it again on each use.
     */
    private val prefs get() = app.getSharedPreferences(app.packageName + "_preferences", 0)

    /**
     * Runs every task queued on the main looper, so posted adapter updates and click effects land
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Rows exist only once the RecyclerView has bound them, so the !! fails the test if that
     * position has no view holder yet.
     */
    private fun languageRow(activity: LanguageActivity, index: Int) =
        (activity.binding as HomeLayoutBinding).recyclerView.findViewHolderForAdapterPosition(index)!!.itemView

    /**
     * A row counts as chosen when its check icon was created from ic_radio_checked; Robolectric's
     * drawable shadow keeps the resource id it was inflated from.
     */
    private fun languageChecked(activity: LanguageActivity, index: Int) =
        shadowOf(languageRow(activity, index).findViewById<android.widget.ImageView>(R.id.ivLanguageCheck).drawable).createdFromResId == R.drawable.ic_radio_checked

    @Test
    fun launcherStartsSplashWhichSeedsTheListsOnce() {
        val splash = host.start(host.launcherIntent())
        assertTrue(splash is SplashActivity)
        // 5 characters, 40 wallpapers and 13 live videos; the 13th video, at index 12, points at
        // live_labubu_13.
        assertEquals(5, AppState.items.size)
        assertEquals(40, AppState.wallpaperList.size)
        assertEquals(13, AppState.videos.size)
        assertEquals(R.raw.live_labubu_13, AppState.videos[12].resourceId)
        // A second launch must not append to the lists: items stays at 5, not 10, so seeding
        // happens once.
        host.start(host.launcherIntent())
        assertEquals(5, AppState.items.size)
    }

    @Test
    fun splashCopiesTheConfigDefaultsThenOpensLanguageFromSplash() {
        // Both flags are switched off first, so seeing them on after launch proves the splash set
        // them.
        AdState.interHomeEnabled = false
        AdState.setIntroNativeEnabled(false)
        val language = host.launch()
        assertTrue(language is LanguageActivity)
        assertTrue(language.intent.getBooleanExtra("from_splash", false))
        assertTrue(AdState.interHomeEnabled && AdState.isIntroNativeEnabled() && AdState.liveAd3Enabled)
        // Once language is showing, the splash has left no queued work on the main looper.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
    }

    @Test
    fun languageFromSplashKeepsOneActiveSavesItAndGoesToIntro() {
        val language = host.launch() as LanguageActivity
        val binding = language.binding as HomeLayoutBinding
        assertEquals(5, binding.recyclerView.adapter!!.itemCount)
        // Confirming before any language is picked starts nothing.
        binding.topFrame.performClick()
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Tapping row 1 and then row 3 leaves only row 3 checked, so one language is active at a
        // time.
        languageRow(language, 1).performClick()
        idle()
        languageRow(language, 3).performClick()
        idle()
        assertEquals(listOf(false, false, false, true, false), (0..4).map { languageChecked(language, it) })

        // Confirming saves the code of row 3, which the assertions show is "fr", and applies it as
        // the JVM default locale before intro opens and language finishes.
        binding.topFrame.performClick()
        assertEquals("fr", prefs.getString("pref_current_language", null))
        assertEquals("fr", java.util.Locale.getDefault().language)
        assertTrue(host.settle() is IntroActivity)
        assertTrue(language.isFinishing)
    }

    @Test
    fun languageFromSettingsShowsTheSavedOneAndReturns() {
        // Opened from settings with nothing saved, no row is checked.
        val unsaved = host.start(Intent(app, LanguageActivity::class.java).putExtra("from_splash", false)) as LanguageActivity
        assertTrue((0..4).none { languageChecked(unsaved, it) })
        prefs.edit().putString("pref_current_language", "es").commit()
        val language = host.start(Intent(app, LanguageActivity::class.java).putExtra("from_splash", false)) as LanguageActivity
        val binding = language.binding as HomeLayoutBinding
        assertTrue(binding.bottomFrame.isShown)
        // With "es" saved, picking row 0 and confirming stores "en"; the screen then finishes back
        // to its caller and opens nothing, unlike the splash case.
        languageRow(language, 0).performClick()
        idle()
        binding.topFrame.performClick()
        assertEquals("en", prefs.getString("pref_current_language", null))
        assertTrue(language.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun introStartGoesToPermissionUntilItsFlagIsSavedThenHomeWithSound() {
        val intro = host.start(Intent(app, IntroActivity::class.java)) as IntroActivity
        val binding = intro.binding as IntroBinding
        assertEquals(4, binding.viewPager.adapter!!.itemCount)
        // While pref_showed_start_permission is unset, Start opens the permission screen and
        // closes intro.
        binding.tvStart.performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)

        prefs.edit().putBoolean("pref_showed_start_permission", true).commit()
        // Once the flag is saved, Start skips permission and opens home with the onSound extra
        // set.
        val again = host.start(Intent(app, IntroActivity::class.java)) as IntroActivity
        (again.binding as IntroBinding).tvStart.performClick()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("onSound", false))
    }

    @Test
    fun permissionSwitchesFollowTheGrantsAndTheButtonOpensHome() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding as DialogBinding
        // The button reads Skip while the overlay permission is not held.
        assertEquals(app.getString(R.string.tv_skip), binding.btnContinue.text)
        // The first row opens the system overlay settings page for a result; the second asks at
        // runtime for media access, READ_MEDIA_IMAGES included.
        binding.contentLayout.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivityForResult.intent.action)
        binding.footerLayout.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_MEDIA_IMAGES))

        // The overlay grant is picked up on pause and resume: the button turns to Continue and the
        // overlay switch is disabled, while storage stays enabled until its own grant.
        ShadowSettings.setCanDrawOverlays(true)
        controller.pause().resume()
        assertEquals(app.getString(R.string.tv_continue), binding.btnContinue.text)
        assertFalse(binding.swAllowAppearOnTop.isEnabled)
        assertTrue(binding.swAllowStorage.isEnabled)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // updatePermissionStates re-reads the grants on demand; holding both media permissions
        // disables the storage switch.
        activity.updatePermissionStates()
        assertFalse(binding.swAllowStorage.isEnabled)

        // Continue saves pref_showed_start_permission, so later intros go straight home, then
        // opens home with onSound and finishes.
        binding.rlContinue.performClick()
        assertTrue(prefs.getBoolean("pref_showed_start_permission", false))
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("onSound", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun messagingServiceLogsWhatAMessageCarriesAndANewToken() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Drops log lines written while the service was created, so only those of the two calls
        // below are checked.
        ShadowLog.clear()
        // The bundle's "from" entry is the sender; the other key is message data, which the
        // service logs as key=value.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "sender-1"); putString("color", "red") }))
        service.onNewToken("token-9")
        val logged = ShadowLog.getLogs().filter { it.type == Log.DEBUG }.map { it.msg }
        assertTrue(logged.any { "sender-1" in it })
        assertTrue(logged.any { "color=red" in it })
        assertTrue(logged.any { "token-9" in it })
    }
}
