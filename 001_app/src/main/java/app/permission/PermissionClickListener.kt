/*
 * Sends a permission-button click to one of two flows, chosen by the mode passed to the
 * constructor. The overlay flow opens the system overlay settings screen, and the storage flow
 * launches a runtime request through the activity's storagePermissionLauncher. Each flow also
 * fills the dialog's ad frame, either with the ad cached in AdState or with a shimmer placeholder
 * while a new request runs, until NativeAdLoadCallback replaces it. Both permission results go
 * back to the activity, not to this class.
 */
package app.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import ads.AdState
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.l_2
import app.ui.binding.DialogBinding

/**
 * Handles clicks on the permission buttons: mode 0 asks for the overlay permission,
 * any other mode asks for storage access. Both refresh the matching native ad.
 */
internal class PermissionClickListener(
    private val activity: PermissionActivity,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * The clicked view is ignored and only the mode picks the flow, so 0 means overlay and any
     * other value means storage.
     */
    override fun onClick(v: View?) {
        when (mode) {
            MODE_APPEAR_ON_TOP -> handleAppearOnTopClick()
            else -> handleStorageClick()
        }
    }

    private fun handleAppearOnTopClick() {
        // When overlay drawing is already allowed, no screen opens but the ad is still refreshed;
        // otherwise the result arrives in the activity under activity.requestCode.
        if (!Settings.canDrawOverlays(activity.applicationContext)) {
            @Suppress("DEPRECATION")
            activity.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}"),
                ),
                activity.requestCode,
            )
        }
        loadAppearNativeAdInto(activity.viewBinding())
    }

    private fun handleStorageClick() {
        loadStorageNativeAdInto(activity.viewBinding())
        // The request is launched only when StoragePermission.isGranted(activity) returns false.
        if (!StoragePermission.isGranted(activity)) {
            // From API 33, media reads use READ_MEDIA_VIDEO and READ_MEDIA_IMAGES, so older
            // versions request the external storage pair instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.storagePermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                    )
                )
            } else {
                activity.storagePermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                )
            }
        }
    }

    private fun loadAppearNativeAdInto(binding: DialogBinding) {
        // If l_2.g().m() is false or the flag is off, bodyLayout is passed to c_2.e0 and no ad is
        // shown or requested.
        if (!(l_2.g().m()) || !AdState.showNativePermissionAppearOnTop) {
            c_2.e0(binding.bodyLayout)
            return
        }

        c_2.E0(binding.bodyLayout)
        if (AdState.nativePermissionAppearOnTop != null) {
            // A cached ad is shown at once: the view is attached to the frame before l_2.g().p
            // receives the ad and the view.
            val adViewRoot = LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_small_full, null)
            val adView = adViewRoot as NativeAdView
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(adView)
            l_2.g().p(AdState.nativePermissionAppearOnTop, adView)
        } else {
            // With no cached ad, the shimmer stays in place until NativeAdLoadCallback's q0 or o0
            // clears the frame.
            val shimmerView = LayoutInflater.from(activity).inflate(R.layout.layout_native_shimmer, null)
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(shimmerView)
            l_2.g().o(
                activity,
                NativeAdLoadCallback(activity, NativeAdLoadCallback.MODE_APPEAR),
                activity.getString(R.string.native_permission_appearOnTop),
            )
        }
    }

    private fun loadStorageNativeAdInto(binding: DialogBinding) {
        // Uses the same gating and cache-or-request steps as the overlay ad, but with the storage
        // flag, the cached storage ad and the storage ad unit string.
        if (!(l_2.g().m()) || !AdState.showNativePermissionStorage) {
            c_2.e0(binding.bodyLayout)
            return
        }

        c_2.E0(binding.bodyLayout)
        if (AdState.nativePermissionStorage != null) {
            val adViewRoot = LayoutInflater.from(activity).inflate(R.layout.layout_native_admod_small_full, null)
            val adView = adViewRoot as NativeAdView
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(adView)
            l_2.g().p(AdState.nativePermissionStorage, adView)
        } else {
            val shimmerView = LayoutInflater.from(activity).inflate(R.layout.layout_native_shimmer, null)
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(shimmerView)
            l_2.g().o(
                activity,
                NativeAdLoadCallback(activity, NativeAdLoadCallback.MODE_STORAGE),
                activity.getString(R.string.native_permission_storage),
            )
        }
    }

    companion object {
        private const val MODE_APPEAR_ON_TOP = 0
    }
}
