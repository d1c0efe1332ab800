/*
 * Delivers native-ad results to the screen or dialog that asked for them, using an untyped target
 * plus an integer kind fixed at construction. For each kind, q0 takes a NativeAd, casts target to
 * the matching class, picks a layout from l_2.g().m(), clears that screen's container and hands
 * the ad and view on. o0 empties the same container, and p0 acts for kind 12 alone. In q0, kinds
 * outside 0–11 store the ad in AdState.nativeAd instead of showing it. A target whose class does
 * not fit its kind makes the cast throw ClassCastException.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.intro.IntroActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper.LiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.MyScreenLabubuActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetLabubuSuccessfully
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetScreenLabubu
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.SuccessfullyActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bumptech.glide.c_2
import com.nlbn.ads.util.l_2
import ads.AdState
import app.media.codec.MultiTypeCodec
import ads.IntentProvider
import app.ui.binding.SuccessfulBinding

/**
 * Native ad callback shared by several screens; [kind] selects the screen whose
 * container receives the ad, and kind 12 clears the cached ad and preloads a new one.
 */
class NativeAdCallback(
    val target: Any,
    val kind: Int,
) : c_2() {

    /**
     * Each branch runs in the same order: cast, inflate, clear the container, then populate, so an
     * earlier ad view never stacks beside the new one. For example, kind 5 with a MainActivity
     * target and l_2.g().m() true inflates layout_native_admod_small_full into binding.frAds. Any
     * kind without a branch, including 12, reaches the else and caches the ad in AdState.nativeAd.
     */
    override fun q0(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                // ExitDialog skips the l_2.g().m() check and always uses the full small layout,
                // the same one ExitDialog inflates for a cached ad.
                val owner = target as ExitDialog
                val adView = LayoutInflater.from(owner.activity)
                    .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                owner.binding.adContainer.removeAllViews()
                IntentProvider.populateNativeAdView(owner.binding.adContainer, adView, nativeAd, adView)
            }
            // Kinds 1 and 2 share one branch, so both treat target as PermissionDialog and act the
            // same here.
            1, 2 -> {
                val owner = target as PermissionDialog
                val adView = if (l_2.g().m())
                    LayoutInflater.from(owner.context)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner.context)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                // PermissionDialog's binding is nullable; when it is null, both safe calls do
                // nothing and the view is never attached, but l_2.g().p still runs.
                owner.binding?.adFrame?.removeAllViews()
                owner.binding?.adFrame?.addView(adView)
                // The view is attached to adFrame first, then handed to l_2.g().p along with the
                // ad.
                l_2.g().p(nativeAd, adView)
            }
            3 -> {
                val owner = target as IntroActivity
                // adLoading is cleared here and in o0, so the flag drops whichever of the two
                // methods runs.
                owner.adLoading = false
                // The intro screen uses the custom native layouts rather than the admod ones the
                // other kinds use.
                val adView = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_custom_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_ads_custom, null) as NativeAdView
                owner.binding.frNativeAds.removeAllViews()
                IntentProvider.populateNativeAdView(
                    owner.binding.frNativeAds, adView, nativeAd, adView,
                )
            }
            // From here through kind 11, branches differ only in the target class and the
            // container: frAds on most screens, adContainer on the two successfully screens.
            4 -> {
                val owner = target as LiveWallPaperActivity
                val adView = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                owner.binding.frAds.removeAllViews()
                IntentProvider.populateNativeAdView(owner.binding.frAds, adView, nativeAd, adView)
            }
            5 -> {
                val owner = target as MainActivity
                val ad = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                owner.binding.frAds.removeAllViews()
                IntentProvider.populateNativeAdView(
                    owner.binding.frAds, ad, nativeAd, ad,
                )
            }
            6 -> {
                val owner = target as MyScreenLabubuActivity
                val ad = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                owner.binding.frAds.removeAllViews()
                IntentProvider.populateNativeAdView(
                    owner.binding.frAds, ad, nativeAd, ad,
                )
            }
            7 -> {
                val owner = target as SetLabubuSuccessfully
                val ad = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                owner.binding.frAds.removeAllViews()
                IntentProvider.populateNativeAdView(
                    owner.binding.frAds, ad, nativeAd, ad,
                )
            }
            8 -> {
                val owner = target as SetScreenLabubu
                val ad = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                owner.binding.frAds.removeAllViews()
                IntentProvider.populateNativeAdView(
                    owner.binding.frAds, ad, nativeAd, ad,
                )
            }
            9 -> {
                val owner = target as SuccessfullyActivity
                val ad = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                (owner.binding as SuccessfulBinding).adContainer.removeAllViews()
                // binding is cast to SuccessfulBinding before use; a different binding type would
                // throw here.
                IntentProvider.populateNativeAdView(
                    (owner.binding as SuccessfulBinding).adContainer, ad, nativeAd, ad,
                )
            }
            10 -> {
                val owner = target as SetAsWallpaperActivity
                val ad = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                owner.binding.frAds.removeAllViews()
                IntentProvider.populateNativeAdView(
                    owner.binding.frAds, ad, nativeAd, ad,
                )
            }
            11 -> {
                // Kind 11 names a second SuccessfullyActivity from the wallpaper package by full
                // path, because the imported class used by kind 9 has the same simple name.
                val owner = target as com.cydenia.wallpaperlabubu
                    .labubutilematch.ui.wallpaper.activity.SuccessfullyActivity
                val ad = if (l_2.g().m())
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                else
                    LayoutInflater.from(owner)
                        .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                (owner.binding as SuccessfulBinding).adContainer.removeAllViews()
                IntentProvider.populateNativeAdView(
                    (owner.binding as SuccessfulBinding).adContainer, ad, nativeAd, ad,
                )
            }
            else -> AdState.nativeAd = nativeAd
        }
    }

    /**
     * o0 takes no ad and only empties the container that q0 would fill for kinds 0–11. Kind 12 and
     * unknown kinds pass through the when with no effect, and nothing in AdState changes here.
     */
    override fun o0() {
        when (kind) {
            0 -> {
                val owner = target as ExitDialog
                owner.binding.adContainer.removeAllViews()
            }
            // Same null rule as in q0: if binding is null, nothing is cleared.
            1, 2 -> {
                val owner = target as PermissionDialog
                owner.binding?.adFrame?.removeAllViews()
            }
            3 -> {
                val owner = target as IntroActivity
                owner.adLoading = false
                owner.binding.frNativeAds.removeAllViews()
            }
            // Casting inline without a local changes nothing; a mismatched target still throws.
            4 -> {
                (target as LiveWallPaperActivity).binding
                    .frAds.removeAllViews()
            }
            5 -> {
                (target as MainActivity).binding.frAds.removeAllViews()
            }
            6 -> {
                val owner = target as MyScreenLabubuActivity
                owner.binding.frAds.removeAllViews()
            }
            7 -> {
                val owner = target as SetLabubuSuccessfully
                owner.binding.frAds.removeAllViews()
            }
            8 -> {
                val owner = target as SetScreenLabubu
                owner.binding.frAds.removeAllViews()
            }
            9 -> {
                // The wrong binding type throws here as well, so kind 9 needs a SuccessfulBinding.
                val owner = target as SuccessfullyActivity
                (owner.binding as SuccessfulBinding).adContainer.removeAllViews()
            }
            10 -> {
                val owner = target as SetAsWallpaperActivity
                owner.binding.frAds.removeAllViews()
            }
            11 -> {
                // Full path again, to keep this separate from the kind 9 class.
                val owner = target as com.cydenia.wallpaperlabubu
                    .labubutilematch.ui.wallpaper.activity.SuccessfullyActivity
                (owner.binding as SuccessfulBinding).adContainer.removeAllViews()
            }
        }
    }

    /**
     * p0 ignores kinds 0–11. For kind 12 it nulls the cached AdState.nativeAd first, then passes
     * target to MultiTypeCodec.preloadHomeNativeAd. Kind 12 callbacks must therefore be built with
     * a Context as target, or the cast throws.
     */
    override fun p0() {
        when (kind) {
            12 -> {
                AdState.nativeAd = null
                MultiTypeCodec.preloadHomeNativeAd(target as Context)
            }
        }
    }
}
