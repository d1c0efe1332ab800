/*
 * Shows the confirmation screen after a Labubu item has been applied. It fills the ad container
 * with a populated native ad, a shimmer placeholder while an ad loads, or nothing when native ads
 * are off. It restarts FloatingViewService when the enabled flag is set, and shows the drawable of
 * the item whose index arrives in the "POSITION_LABUBU" extra. The three buttons and back presses
 * are handed to listener objects that are told apart by an integer code.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import screen.CloseOnBackCallback
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.FloatingViewService
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager
import databinding.ActivitySetLabubuSuccessfullyBinding
import app.dialog.NativeAdCallback
import app.media.codec.MultiTypeLoader
import ads.AdState
import extensions.setOnSafeClick
import listener.LabubuClickListener
import data.AppState
import base.BaseActivity

class SetLabubuSuccessfully : BaseActivity<ActivitySetLabubuSuccessfullyBinding>() {
    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Index into AppState.items, taken from the intent in setupContent and 0 when the extra is
     * absent.
     */
    var position: Int = DEFAULT_POSITION

    override fun setupContent() {
        // Three outcomes: an already loaded ad is shown, a shimmer is shown while an ad loads, or
        // the container is emptied when native ads are disabled.
        if (AdState.nativeAdEnabled) {
            if (AdState.nativeAd != null) {
                val adView: NativeAdView =
                    if (AdsManager.getInstance().isFullNativeAd()) {
                        LayoutInflater
                            .from(this)
                            .inflate(
                                R.layout.layout_native_admod_small_full,
                                null,
                            ) as NativeAdView
                    } else {
                        LayoutInflater
                            .from(this)
                            .inflate(
                                R.layout.layout_native_admod_small,
                                null,
                            ) as NativeAdView
                    }
                // Clearing first keeps exactly one child in frAds, so an earlier shimmer or ad is
                // replaced rather than stacked.
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)
                AdsManager.getInstance().populateNativeAdView(AdState.nativeAd, adView)
            } else {
                val adView: View =
                    LayoutInflater
                        .from(this)
                        .inflate(
                            R.layout.layout_native_shimmer_small,
                            null,
                        )
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)

                // The shimmer stays in place until the callback built with code 7 receives the
                // load result.
                AdsManager.getInstance().loadNativeAd(this, NativeAdCallback(this, 7), getString(R.string.native_all))
            }
        } else {
            binding.frAds.removeAllViews()
            c_2.e0(binding.frAds)
        }

        // SetScreenLabubu sets this flag to true and stops the service before opening this screen,
        // so this call restarts it.
        val check = MultiTypeLoader.isLabubuEnabled(this)
        if (check) {
            startService(Intent(this@SetLabubuSuccessfully, FloatingViewService::class.java))
        }

        // For example, an extra of 3 shows AppState.items[3]. The value must be a valid index into
        // AppState.items.
        position = intent.getIntExtra("POSITION_LABUBU", DEFAULT_POSITION)

        // All three buttons share LabubuClickListener, and codes 0, 1 and 2 tell it which button
        // was tapped.
        binding.run {
            tvMore.setOnSafeClick(LabubuClickListener(this@SetLabubuSuccessfully, 0))
            tvBackToHome.setOnSafeClick(LabubuClickListener(this@SetLabubuSuccessfully, 1))
            tvShare.setOnSafeClick(LabubuClickListener(this@SetLabubuSuccessfully, 2))
        }

        val drawable = AppState.items[position].drawable
        binding.ivLabubu.setImageDrawable(drawable)

        // Because it is registered with this activity as lifecycle owner, the callback with code 2
        // handles back presses only while the activity is alive.
        onBackPressedDispatcher.addCallback(
            this,
            CloseOnBackCallback(this, 2),
        )
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySetLabubuSuccessfullyBinding =
        ActivitySetLabubuSuccessfullyBinding.inflate(layoutInflater)
}
