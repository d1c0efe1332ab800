/*
 * Builds a confirmation dialog with two buttons and an ad area whose content depends on three
 * checks. Both buttons share ClickListener, told apart by index 0 or 1. When AdState already holds
 * an exit ad, the ad is inflated into adContainer at once. Otherwise a load is requested, and
 * NativeAdCallback kind 0 later fills or empties that same container.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.bumptech.glide.c_2
import com.nlbn.ads.util.l_2
import ads.AdState
import base.BaseDialog
import databinding.DialogGoBackBinding

class ExitDialog(val activity: Activity) : BaseDialog<DialogGoBackBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogGoBackBinding =
        DialogGoBackBinding.inflate(inflater, parent, false)

    override fun setupViews() {
        // Back presses and outside taps do not dismiss the dialog, so leaving it goes through the
        // button listeners.
        setCancelable(false)
        binding().btnExitApp.setOnClickListener(ClickListener(this, 0))
        binding().btnCancel.setOnClickListener(ClickListener(this, 1))
        // All three checks must pass before any ad work happens; if one fails, the container is
        // emptied so no leftover view stays visible.
        if (c_2.f0(activity) && l_2.g().m() && AdState.nativeExitEnabled) {
            if (AdState.nativeExitAd != null) {
                val ad: NativeAdView =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                // Clearing before addView leaves the container holding just this one ad view.
                binding().adContainer.removeAllViews()
                binding().adContainer.addView(ad)
                l_2.g()
                    .p(
                        AdState.nativeExitAd,
                        ad
                    )
            } else {
                // Kind 0 ties the result back to this dialog, so the callback can reach activity
                // and adContainer.
                l_2.g().o(
                    activity,
                    NativeAdCallback(this, 0),
                         getString(R.string.native_exit)
                )
            }
        } else {
            binding().adContainer.removeAllViews()
        }
    }

    private fun binding(): DialogGoBackBinding {
        return binding
    }
}
