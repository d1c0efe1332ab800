/*
 * Receives the result of a native ad request started by PermissionClickListener and shows it in
 * the permission screen's ad frame, replacing any placeholder there. The mode only selects a
 * branch, and each branch currently runs the same steps, so MODE_APPEAR and MODE_STORAGE differ
 * only as labels.
 */
package app.permission

import ads.IntentProvider
import android.view.LayoutInflater
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows a loaded native ad in the permission screen's ad frame, or clears the frame in [o0].
 */
internal class NativeAdLoadCallback(
    private val activity: PermissionActivity,
    private val mode: Int,
) : c_2() {

    /**
     * Every mode, including values other than 0 and 1, empties the frame, so a shimmer placeholder
     * added before the request is removed and the frame is left blank.
     */
    override fun o0() {
        when (mode) {
            MODE_APPEAR -> activity.binding.adFrame.removeAllViews()
            MODE_STORAGE -> activity.binding.adFrame.removeAllViews()
            else -> activity.binding.adFrame.removeAllViews()
        }
    }

    override fun q0(nativeAd: NativeAd) {
        when (mode) {
            MODE_APPEAR -> {
                // Inflated with no parent, so the layout root's layout_ attributes are not
                // applied; the cast throws ClassCastException if that root is not a NativeAdView.
                val adViewRoot = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_admod_small_full, null)
                val adView = adViewRoot as NativeAdView
                // Clearing first removes the shimmer or an earlier ad before the new view is
                // populated.
                activity.binding.adFrame.removeAllViews()
                IntentProvider.populateNativeAdView(
                    activity.viewBinding().adFrame,
                    adView,
                    nativeAd,
                    adView,
                )
            }

            MODE_STORAGE -> {
                val adViewRoot = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_admod_small_full, null)
                val adView = adViewRoot as NativeAdView
                activity.binding.adFrame.removeAllViews()
                IntentProvider.populateNativeAdView(activity.viewBinding().adFrame, adView, nativeAd, adView)
            }

            else -> {
                val adViewRoot = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_admod_small_full, null)
                val adView = adViewRoot as NativeAdView
                activity.binding.adFrame.removeAllViews()
                IntentProvider.populateNativeAdView(activity.viewBinding().adFrame, adView, nativeAd, adView)
            }
        }
    }

    companion object {
        const val MODE_APPEAR = 0
        const val MODE_STORAGE = 1
    }
}
