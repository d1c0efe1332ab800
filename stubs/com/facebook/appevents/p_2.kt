// Stand-in for the ad SDK's banner plugin: a banner view that never fills, so loading hides it
// and the shimmer placeholder beside it.
package com.facebook.appevents

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

class p_2 private constructor(activity: Activity, private val shimmer: View?) : FrameLayout(activity) {
    fun loadAd() {
        visibility = View.GONE
        shimmer?.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun k(activity: Activity, adUnitId: String, bannerType: Int, refreshRateSec: Int, cbFetchIntervalSec: Int, shimmer: View?) =
            p_2(activity, shimmer)
    }
}
