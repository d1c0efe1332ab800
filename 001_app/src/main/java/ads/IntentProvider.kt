/*
 * Puts a native ad on screen in a fixed order: the slot is emptied, the ad's layout is added, and
 * the ad is bound last.
 */
package ads

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager

/** Shows a loaded native ad: the view goes into its slot, then the ad is bound to it. */
object IntentProvider {
    @JvmStatic
    fun populateNativeAdView(container: ViewGroup, adView: NativeAdView, nativeAd: NativeAd, root: View) {
        // Clearing first leaves a single child, so repeat calls replace the earlier views instead
        // of stacking them.
        container.removeAllViews()
        container.addView(root)
        // The ad is bound to adView while root is what the slot shows, so adView has to sit inside
        // root to be seen.
        AdsManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
}
