/*
 * Runs the home screen. The menu tiles and the adopt switch each pass a fixed integer code to
 * MainClickHandler, and the two public launchers send their results to MainResultHandler. Setup
 * reads the "sound" flag from the "data" preferences and the "onSound" intent extra to decide
 * whether MusicService starts and which music icon shows. The native ad slot is built only after
 * the consent request calls back. Each time the screen resumes, a one-shot AppState.wentBackHome
 * flag together with a count in the "back_home" preferences decides whether RatingDialog appears.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit

import app.dialog.ExitCallback
import app.dialog.NativeAdCallback
import app.dialog.PermissionDialog
import app.dialog.RatingDialog
import app.media.codec.MultiTypeCodec
import app.media.codec.MultiTypeLoader
import app.ui.binding.MainBinding

import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.MusicService
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.VideoItemBinding

import data.AppState
import ads.AdState
import ads.IntentProvider
import extensions.setOnSafeClick
import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.mainscreen.MainClickHandler
import app.mainscreen.MainResultHandler
import app.mainscreen.loadAdsCoroutine
import kotlinx.coroutines.launch
import base.BaseActivity

class MainActivity : BaseActivity<MainBinding>(),
    ExitCallback {


    /**
     * Results go to MainResultHandler with code 0. It is registered as a property initializer
     * because launchers must be registered before the activity reaches STARTED. It is public so
     * code outside this class can launch through it.
     */
    val screenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MainResultHandler(this, 0)
    )

    /**
     * Same as screenLauncher, but the result reaches MainResultHandler with code 1.
     */
    val overlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), MainResultHandler(this, 1)
    )

    /**
     * Whatever result comes back, the native ad slot is rebuilt.
     */
    private val exitLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            setupNativeAd()
        }

    /**
     * Public so other code can store the dialog here; onResume re-checks its permission on every
     * return to this screen.
     */
    var overlayPermissionDialog: PermissionDialog? = null
    private var backHomeDialog: RatingDialog? = null
    /**
     * Only decides whether music starts automatically during setup; the sound button reads the
     * stored preference instead.
     */
    var soundOn = false
    override fun setupContent() {

        // A missing extra counts as false, so music is not auto-started.
        soundOn = intent.getBooleanExtra("onSound", false)
        backHomeDialog = RatingDialog(this, this)
        // Every tile calls onBlockDoubleClick first. The integer passed to MainClickHandler
        // selects the action: 2, 3, 1 and 0 for the tiles, and 4 for the switch.
        binding.rlMyScreen.setOnSafeClick {
            onBlockDoubleClick()
            MainClickHandler(this, 2).handleClick()
        }
        binding.rlWallpaper.setOnSafeClick {
            onBlockDoubleClick()
            // Only the wallpaper tile needs a connection; offline, it shows a toast and returns
            // without dispatching.
            if (!isOnline()) {
                toast(R.string.no_internet_connection)
                return@setOnSafeClick
            }
            MainClickHandler(this, 3).handleClick()
        }

        binding.rlLiveWallpaper.setOnSafeClick {
            onBlockDoubleClick()
            MainClickHandler(this, 1).handleClick()
        }
        binding.rlSetting.setOnSafeClick {
            onBlockDoubleClick()
            MainClickHandler(this, 0).handleClick()
        }
        // The icon reflects the stored flag only at setup time; the switch click below changes
        // nothing on the icon itself.
        if (MultiTypeLoader.isLabubuEnabled(this)) {
            binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_on)

        } else {
            binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_off)

        }

        binding.switchOnOffAdopt.setOnSafeClick {
            MultiTypeCodec.clearAllCache(this)
            MainClickHandler(this, 4).handleClick()
        }
        // Registered with this activity as lifecycle owner and enabled from the start, so back
        // never finishes the screen directly and always goes to the exit ad.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBlockDoubleClick()

                MultiTypeCodec.showExitAd(this@MainActivity)
            }
        })

        // The stored flag defaults to true. Example: on a first launch with onSound=false, the
        // icon shows music on but the service is not started.
        val dataPrefs = getSharedPreferences("data", MODE_PRIVATE)
        val soundOnSaved = dataPrefs.getBoolean("sound", true)
        if (soundOnSaved) {
            if (soundOn) {
                startService(Intent(this, MusicService::class.java))
            }
            binding.tvMusic.setBackgroundResource(R.drawable.border_sound)
            binding.ivMusic.setBackgroundResource(R.drawable.ic_music_on)
        } else {
            binding.tvMusic.setBackgroundResource(R.drawable.border_sound)
            binding.ivMusic.setBackgroundResource(R.drawable.ic_music_off)
        }
        // Each click re-reads the stored flag. It then stops or starts the service, swaps the
        // icon, shows a toast and writes the opposite value. Example: stored true leads to
        // stopService, the off icon and "sound" saved as false.
        binding.rlSound.setOnSafeClick {
            val soundPrefs = getSharedPreferences("data", MODE_PRIVATE)
            val isCurrentlyOn = soundPrefs.getBoolean("sound", true)
            if (isCurrentlyOn) {
                stopService(Intent(this, MusicService::class.java))
                binding.tvMusic.setBackgroundResource(R.drawable.border_sound)
                binding.ivMusic.setBackgroundResource(R.drawable.ic_music_off)
                toast(R.string.toast_turn_off_sound)
                soundPrefs.edit { putBoolean("sound", false) }

            } else {
                startService(Intent(this, MusicService::class.java))
                binding.tvMusic.setBackgroundResource(R.drawable.border_sound)
                binding.ivMusic.setBackgroundResource(R.drawable.ic_music_on)
                toast(R.string.toast_turn_on_sound)
                soundPrefs.edit { putBoolean("sound", true) }
            }

        }
        val consentInformation = VideoItemBinding.getInstance(this)
        // Reset the stored consent state when neither check passes
        if (!consentInformation.hasConsent() && !consentInformation.needsConsent()) {
            consentInformation.consentInformation?.reset()
        }
        // The ad slot is populated only in this callback, after the consent flow finishes.
        consentInformation.requestConsent(this) {
            setupNativeAd()
        }
        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { loadAdsCoroutine(this@MainActivity) }
    }


    /**
     * The slot is hidden when either ad flag is off. Otherwise the cached AdState.nativeAd is
     * used, or one is loaded into the slot. On a failed load the slot is
     * emptied but stays visible.
     */
    fun setupNativeAd() {
        if (!AdState.nativeEnabled || !AdsManager.getInstance().isFullNative) {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
            return
        }
        val nativeAd = AdState.nativeAd

        if (nativeAd != null) {
            val adView: NativeAdView = if (AdsManager.getInstance().isFullNative) {
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
            } else {
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
            }
            // The container is emptied first so only one ad view sits in it.
            binding.frAds.removeAllViews()
            IntentProvider.populateNativeAdView(binding.frAds, adView, nativeAd, adView)

        } else {
            // Reload nếu null
            AdsManager.getInstance().loadNativeAd(this, NativeAdCallback(this, 5), getString(R.string.native_home))
        }
    }


    /**
     * A false showAd leaves the app running.
     */
    override fun onExitRequested(showAd: Boolean) {
        if (showAd) {
            finishAffinity()
        }
    }

    /**
     * The exit counter is incremented before finishAffinity, which closes this activity and the
     * ones below it in the task.
     */
    override fun onExitConfirmed(isExit: Boolean) {
        if (isExit) {
            MultiTypeLoader.incrementExitCount(this)
            finishAffinity()
        }
    }


    /**
     * The music service is stopped whenever this activity is destroyed, whatever the sound
     * preference says.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this, MusicService::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Every resume scrolls the page back to the top.
        binding.nestedScrollView.scrollTo(0, 0)

        overlayPermissionDialog?.checkPermissionResult()
        // The flag is cleared before any check, so each return home is evaluated once. Users
        // already rated are skipped. The count is only read here. Example: count 2 shows nothing,
        // while count 3 shows the dialog.
        if (AppState.wentBackHome) {
            AppState.wentBackHome = false
            if (MultiTypeLoader.isRated(this)) return
            val backHomePrefs = getSharedPreferences("back_home", MODE_PRIVATE)
            val count = backHomePrefs.getInt("count_back_home", 0)

            // Ask for a review on the 1st, 3rd, 5th and 7th return to home
            if (count == 1 || count == 3 || count == 5 || count == 7) {
                // isCheckReview is set before show so the dialog opens in review mode.
                backHomeDialog?.isCheckReview = true
                backHomeDialog?.show(supportFragmentManager, "")
                Log.d("DEVLOG", "onResume: $count")


            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The intent is built by a fresh MultiTypeCodec instance, which receives onSound.
         */
        fun newIntent(context: Context, onSound: Boolean) = MultiTypeCodec().createMainIntent(context, onSound)
    }


}
