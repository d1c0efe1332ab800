/*
 * Previews one Labubu item picked from a list, using the index in the "FROM_LIST_LABUBU" extra. It
 * shows the item's drawable and name, sets up the native ad area, and wires the back and adopt
 * buttons to ScreenClickListener codes. applyLabubu saves the index under "PREF_POSITION_LABUBU"
 * and sets the enabled flag. It then stops FloatingViewService, launches SetLabubuSuccessfully
 * with the index and finishes, leaving the success screen to restart the service. While an overlay
 * permission dialog is assigned, it is rechecked on every resume.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.FloatingViewService
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager
import databinding.ActivitySetScreenLabubuBinding
import app.dialog.NativeAdCallback
import app.dialog.PermissionDialog
import app.media.codec.MultiTypeLoader
import ads.AdState
import app.prefs.PreferenceHelper
import extensions.setOnSafeClick
import listener.ScreenClickListener
import data.AppState
import base.BaseActivity

class SetScreenLabubu : BaseActivity<ActivitySetScreenLabubuBinding>() {
    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Stays null until assigned elsewhere. While set, onResume asks it to recheck, so a permission
     * change is picked up when the activity returns to the foreground.
     */
    var overlayPermissionDialog: PermissionDialog? = null

    private var position: Int = DEFAULT_POSITION

    /**
     * Exposes the base class's prefs under a public name.
     */
    val preferenceHelper: PreferenceHelper get() = prefs

    /**
     * Its result is ignored. It is created as a property because registerForActivityResult must be
     * called before the activity is STARTED.
     */
    private val successLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
        }

    /**
     * Results of the overlay permission request are routed to AppResultCallback with code 5.
     */
    val overlayPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            callback.AppResultCallback(this, 5),
        )

    // Stores the chosen position, stops the floating view and opens the success screen.
    fun applyLabubu() {
        // The preference key differs from the "POSITION_LABUBU" extra read by the success screen.
        // apply() writes asynchronously.
        preferenceHelper.getPreferences().edit().putInt("PREF_POSITION_LABUBU", position).apply()
        // Setting the flag before leaving makes the success screen's enabled check true, so it
        // starts the service again after the stop below.
        MultiTypeLoader.setLabubuEnabled(this, true)
        stopService(Intent(this, FloatingViewService::class.java))
        val intent = Intent(this, SetLabubuSuccessfully::class.java)
        intent.putExtra("POSITION_LABUBU", position)
        successLauncher.launch(intent)
        // Finishing right after the launch removes this preview from the back stack once the
        // success screen starts.
        finish()
    }

    override fun onResume() {
        super.onResume()
        overlayPermissionDialog?.checkPermissionResult()
    }

    override fun setupContent() {
        // Missing extra falls back to index 0; the value must index into AppState.items.
        position = intent.getIntExtra("FROM_LIST_LABUBU", DEFAULT_POSITION)

        binding.run {
            ivLabubu.setImageDrawable(
                AppState.items[position].drawable,
            )

            tvLanguage.text = AppState.items[position].name

            // Code 0 marks the back button and code 1 marks the adopt button within the shared
            // listener.
            ivBack.setOnSafeClick(ScreenClickListener(this@SetScreenLabubu, 0))

            // The ad is shown only when both the screen-level flag and the full-native mode are
            // on; in every other case the container is cleared.
            if (AdState.showNativeAdScreen && AdsManager.getInstance().isFullNativeAd()) {
                if (AdState.nativeAd != null) {
                    val adView: NativeAdView =
                        if (AdsManager.getInstance().isFullNativeAd()) {
                            LayoutInflater
                                .from(this@SetScreenLabubu)
                                .inflate(
                                    R.layout.layout_native_admod_small_full,
                                    null,
                                ) as NativeAdView
                        } else {
                            LayoutInflater
                                .from(this@SetScreenLabubu)
                                .inflate(
                                    R.layout.layout_native_admod_small,
                                    null,
                                ) as NativeAdView
                        }
                    frAds.removeAllViews()
                    frAds.addView(adView)
                    AdsManager.getInstance().populateNativeAdView(AdState.nativeAd, adView)
                } else {
                    val adView: View =
                        LayoutInflater
                            .from(this@SetScreenLabubu)
                            .inflate(
                                R.layout.layout_native_shimmer_small,
                                null,
                            )
                    frAds.removeAllViews()
                    frAds.addView(adView)
                    // The shimmer remains until the callback built with code 8 handles the load
                    // result.
                    AdsManager.getInstance().loadNativeAd(this@SetScreenLabubu, NativeAdCallback(this@SetScreenLabubu, 8), getString(R.string.native_all))
                }
            } else {
                frAds.removeAllViews()
                // With no ad to show, the emptied container is passed to c_2.e0.
                c_2.e0(frAds)
            }

            tvAdopt.setOnSafeClick(ScreenClickListener(this@SetScreenLabubu, 1))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySetScreenLabubuBinding =
        ActivitySetScreenLabubuBinding.inflate(layoutInflater)
}
