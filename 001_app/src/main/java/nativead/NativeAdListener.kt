/*
 * Puts a native ad into a BindingViewHolder's frameLayout by overriding o0 and q0 of c_2. o0
 * empties the frame. q0 inflates one of two ad layouts, chosen by AdsManager.useCardLayout, clears
 * the frame, and passes the frame, the ad view and the NativeAd to
 * IntentProvider.populateNativeAdView. The type given at construction selects a branch, but every
 * branch runs the same steps, so 0, 1 and any other value behave alike.
 */
package nativead

import app.wallpaper.adapter.WallpaperAdapter
import ads.IntentProvider
import android.view.LayoutInflater
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdsManager

class NativeAdListener(
    val owner: WallpaperAdapter,
    val holder: BindingViewHolder,
    val type: Int
) : c_2() {
    /**
     * Leaves the frame with no child views for every type.
     */
    override fun o0() {
        when (type) {
            0 -> {
                holder.binding.frameLayout.removeAllViews()
            }

            1 -> {
                holder.binding.frameLayout.removeAllViews()
            }

            else -> {
                holder.binding.frameLayout.removeAllViews()
            }
        }
    }

    override fun q0(nativeAd: NativeAd) {
        when (type) {
            0 -> {
                // The card layout is used when AdsManager reports useCardLayout, and the plain
                // layout otherwise; the only difference between the two paths is the resource
                // inflated.
                var adView = if (AdsManager.getInstance().useCardLayout()) {
                    // Inflating with a null parent returns a view that isn't attached to any
                    // parent, and the layout parameters of the XML root are not applied.
                    LayoutInflater.from(owner.context).inflate(R.layout.layout_ads_item_card,
                        null)
                } else {
                    LayoutInflater.from(owner.context).inflate(R.layout.layout_ads_item_card_normal,
                        null)
                }
                // Both layouts must have a NativeAdView as their root, or this cast throws
                // ClassCastException.
                val adView2 = adView as NativeAdView
                // Clearing first removes any views a recycled holder still shows, so the frame
                // holds only what populateNativeAdView adds.
                holder.binding.frameLayout.removeAllViews()
                IntentProvider.populateNativeAdView(holder.binding.frameLayout,
                    adView2, nativeAd, adView2)
            }

            1 -> {
                val adView = if (AdsManager.getInstance().useCardLayout()) {
                    LayoutInflater.from(owner.context).inflate(R.layout.layout_ads_item_card,
                        null)
                } else {
                    LayoutInflater.from(owner.context).inflate(R.layout.layout_ads_item_card_normal,
                        null)
                }
                val adView2 = adView as NativeAdView
                holder.binding.frameLayout.removeAllViews()
                IntentProvider.populateNativeAdView(holder.binding.frameLayout,
                    adView2, nativeAd, adView2)
            }

            else -> {
                val adView = if (AdsManager.getInstance().useCardLayout()) {
                    LayoutInflater.from(owner.context).inflate(R.layout.layout_ads_item_card,
                        null)
                } else {
                    LayoutInflater.from(owner.context).inflate(R.layout.layout_ads_item_card_normal,
                        null)
                }
                val adView2 = adView as NativeAdView
                holder.binding.frameLayout.removeAllViews()
                IntentProvider.populateNativeAdView(holder.binding.frameLayout,
                    adView2, nativeAd, adView2)
            }
        }
    }
}
