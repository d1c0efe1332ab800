/*
 * Runs three child coroutines at once in the caller's scope for MainActivity and suspends until
 * all of them finish. The first sets up the collapsible banner, the second builds an AdViewHolder,
 * and the third requests the exit native ad. awaitAll returns only after every block completes,
 * and a failure in any block is rethrown here. The banner is loaded only when
 * AdState.bannerCollapseEnabled, l_2.g().m() and c_2.f0(activity) all hold. If any of them fails,
 * c_2.e0 is called on the banner binding.
 */
package app.mainscreen

import android.util.Log
import android.view.ViewGroup
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.bumptech.glide.c_2
import com.facebook.appevents.p_2
import com.nlbn.ads.util.l_2
import remoteconfig.RemoteConfig
import adcallback.AdCallbackOnClose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import ads.AdState
import oe.BannerTypes

suspend fun CoroutineScope.loadAdsCoroutine(activity: MainActivity) {
    listOf(
        // Banner
        async {
            if (AdState.bannerCollapseEnabled) {
                if (l_2.g().m()) {
                    if (c_2.f0(activity)) {
                        c_2.E0(activity.binding.banner)
                        val bannerId = activity.getString(R.string.banner_collapse)

                        // The Long from remote config is cut to Int, and that one value is passed
                        // as both the refresh rate and the fetch interval, as the log shows; for
                        // example, 30 gives 30 and 30.
                        val cb = RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                        val view = p_2.k(
                            activity, bannerId,
                            4, cb, cb, activity.findViewById(R.id.shimmer)
                        )
                        // The view is added with full width and wrap-content height before loadAd
                        // is called at the end of this branch.
                        activity.findViewById<ViewGroup>(R.id.banner)
                            .addView(view, ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ))
                        Log.d(
                            "BannerPlugin",
                            "\n adUnitId = " + bannerId + "\n bannerType = " + BannerTypes.nameOf(4) +
                                "\n refreshRateSec = " + cb + "\n cbFetchIntervalSec = " + cb
                        )
                        view.loadAd()
                    } else {
                        // Each failed check ends in this same c_2.e0 call, so the three else
                        // branches behave the same.
                        c_2.e0(activity.binding.banner)
                    }
                } else {
                    c_2.e0(activity.binding.banner)
                }
            } else {
                c_2.e0(activity.binding.banner)
            }
        },
         async {
             // This block's value is the new AdViewHolder; awaitAll collects it, but the function
             // discards it.
             AdViewHolder(
                 activity = activity)
         },

        // Native Ad
        async {
            if (!AdState.nativeExitEnabled) return@async
            if (!l_2.g().m()) return@async
            // An exit native ad that is already held is not requested again, so repeated calls do
            // not stack requests.
            if (AdState.nativeExitAd != null) return@async
            l_2.g().o(activity, AdCallbackOnClose(1), activity.getString(R.string.native_exit))
        }
    ).awaitAll()
}
