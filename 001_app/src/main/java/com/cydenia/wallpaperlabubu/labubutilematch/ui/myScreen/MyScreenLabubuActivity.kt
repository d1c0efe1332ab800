/*
 * Shows a list from LabubuAdapter with a native ad slot above it, plus the same adopt switch as
 * the home screen. Tapping an item opens SetScreenLabubu with the tapped position in the
 * "FROM_LIST_LABUBU" extra, and the ad section reloads when that screen returns. The switch is
 * gated on overlay permission: without it, only PermissionDialog opens. With it, the switch
 * toggles the flag in MultiTypeLoader and starts or stops FloatingViewService. The ad slot shows
 * the cached AdState.nativeAllAd, or a shimmer placeholder while a new ad loads.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater

import androidx.activity.result.contract.ActivityResultContracts

import app.dialog.NativeAdCallback
import app.callback.PermissionCallback
import app.dialog.PermissionDialog
import app.ui.binding.MyScreenBinding

import adapters.LabubuAdapter

import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.FloatingViewService
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager

import app.media.codec.MultiTypeLoader
import app.media.codec.MultiTypeCodec
import android.content.Context
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetScreenLabubu
import ads.AdState
import extensions.setOnSafeClick
import base.BaseActivity

class MyScreenLabubuActivity : BaseActivity<MyScreenBinding>() {
    /**
     * Re-created on each switch click made without permission; both onResume and
     * overlayPermissionLauncher re-check it.
     */
    var overlayPermissionDialog: PermissionDialog? = null
    private val adoptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadAdSection()
        }

    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Back from the overlay settings: the dialog re-checks the grant.
            overlayPermissionDialog?.checkPermissionResult()
        }
    /**
     * Assigned in setupContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LabubuAdapter
    /**
     * super is not called, so a back press shows the exit ad instead of finishing the activity.
     */
    override fun onBackPressed() {
        MultiTypeCodec.showExitAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The activity result is delivered before onResume, so a return from overlay settings runs
     * checkPermissionResult twice: first in the launcher callback, then here.
     */
    override fun onResume() {
        super.onResume()
        overlayPermissionDialog?.checkPermissionResult()
    }

    override fun setupContent() {
        // The back icon takes the same path as the system back press.
        binding.ivBack.setOnSafeClick {
            MultiTypeCodec.showExitAd(this)
        }
        loadAdSection()
        // The lambda receives the tapped position; it is passed on as an Int extra.
        adapter = LabubuAdapter(this) { position ->
            val intent = Intent(this, SetScreenLabubu::class.java).putExtra("FROM_LIST_LABUBU", position)
            // The preview's result reloads the ad section.
            adoptLauncher.launch(intent)
        }

        binding.rcvLabubu.adapter = adapter
        // Reflects the stored flag at setup time; after that, only the switch click below changes
        // the icon.
        if (MultiTypeLoader.isLabubuEnabled(this)) {
            binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_on)

        } else {
            binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_off)

        }

        binding.switchOnOffAdopt.setOnSafeClick {
            // Same toggle as on the home screen: without overlay permission only its dialog shows;
            // else clear the cache first, then flip the flag, the icon and the floating view.
            if (!Settings.canDrawOverlays(this)) {
                // Inside apply, this is the dialog, so the activity is named explicitly for the
                // PermissionCallback host, which is created with code 1.
                overlayPermissionDialog = PermissionDialog(this, 0).apply { host = PermissionCallback(this@MyScreenLabubuActivity, 1) }
                overlayPermissionDialog?.show()
                return@setOnSafeClick
            }
            // The cache is cleared on both branches, before the flag flips. Example: enabled true
            // becomes false, the off icon shows and FloatingViewService is stopped.
            MultiTypeCodec.clearAllCache(this)
            if (MultiTypeLoader.isLabubuEnabled(this)) {
                MultiTypeLoader.setLabubuEnabled(this, false)
                binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_off)
                stopService(Intent(this, FloatingViewService::class.java))
            } else {
                MultiTypeLoader.setLabubuEnabled(this, true)
                binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_on)
                startService(Intent(this, FloatingViewService::class.java))
            }
        }
    }

    /**
     * With the flag off, the slot is emptied and handed to c_2.e0. A cached ad is added in the
     * full or small layout, chosen by isFullNative. Otherwise a shimmer placeholder fills the slot
     * while NativeAdCallback with code 6 loads the native_all unit.
     */
    private fun loadAdSection() {

        if (!AdState.allNativeEnabled) {
            binding.frAds.removeAllViews()
            c_2.e0(binding.frAds)
            return
        }
        val nativeAd = AdState.nativeAllAd
        if (nativeAd != null) {
            val adView: NativeAdView = if (AdsManager.getInstance().isFullNative) {
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
            } else {
                LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
            }

            binding.frAds.removeAllViews()
            // Here the view is added to the container before it is populated.
            binding.frAds.addView(adView)
            AdsManager.getInstance().populateNativeAd(nativeAd, adView)

        } else {
            val shimmerView = LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null)
            binding.frAds.removeAllViews()
            binding.frAds.addView(shimmerView)
            AdsManager.getInstance().loadNativeAd(this, NativeAdCallback(this, 6), getString(R.string.native_all))
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): MyScreenBinding {
        return MyScreenBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The intent comes from MultiTypeLoader created with 9.
         */
        fun newIntent(context: Context) = MultiTypeLoader(9).createIntent(context)
    }

}
