/*
 * Success screen opened by SetAsWallpaperActivity. It fills an ad container, shows the applied
 * wallpaper from the "dataWallPaper" extra, and hands its three buttons and the back press to
 * handler objects. The ad slot makes the same three-way choice as loadAdsNative, gated only by
 * AdState.nativeSuccessfully. Each button gets a SuccessfulActionHandler with its own code (0, 1,
 * 2), and back presses get CloseOnBackCallback with code 3.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity

import android.view.LayoutInflater

import screen.CloseOnBackCallback

import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.l_2

import app.ui.binding.SuccessfulBinding
import app.dialog.NativeAdCallback
import app.wallpaper.nav.SuccessfulActionHandler

import ads.AdState

import extensions.setOnSafeClick

import model.LanguageItem

import base.BaseActivity

class SuccessfullyActivity : BaseActivity<SuccessfulBinding>(11) {
    lateinit var dataWallPaper: LanguageItem

    override fun inflateBinding(layoutInflater: LayoutInflater): SuccessfulBinding {
        return SuccessfulBinding.inflate(layoutInflater)
    }

    override fun setupContent() {
        // Unlike loadAdsNative, this gate does not include the l_2 check.
        if (AdState.nativeSuccessfully) {
            if (AdState.nativeAd != null) {
                val adView = if (l_2.g().m()) {
                    LayoutInflater.from(this).inflate(R.layout.layout_native_admod_small_full, null)
                } else {
                    LayoutInflater.from(this).inflate(
                        R.layout.layout_native_admod_small,
                        null
                    )
                }.let {
                    // The cast throws ClassCastException if the layout's root view is not a
                    // NativeAdView.
                    it as NativeAdView
                }
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(adView)
                l_2.g().p(AdState.nativeAd, adView)
            } else {
                val shimmerView =
                    LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null)
                binding.adContainer.removeAllViews()
                binding.adContainer.addView(shimmerView)
                l_2.g().o(
                    this,
                    NativeAdCallback(this, 11),
                    getString(R.string.native_all)
                )
            }

        } else {
            binding.adContainer.removeAllViews()
            c_2.e0(binding.adContainer)
        }

        dataWallPaper =
            intent.getSerializableExtra("dataWallPaper") as LanguageItem
        binding.wallpaperImage.setImageResource(dataWallPaper.flag)
        binding.moreText.setOnSafeClick(SuccessfulActionHandler(this, 0))
        binding.backToHomeText.setOnSafeClick(SuccessfulActionHandler(this, 1))
        binding.shareText.setOnSafeClick(SuccessfulActionHandler(this, 2))
        // Passing this as the lifecycle owner removes the callback automatically when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, CloseOnBackCallback(this, 3))
    }
    companion object {
        private const val DEFAULT_SOURCE = 0
    }
}
