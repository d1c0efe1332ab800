// Stand-in for the ad SDK's consent manager under its short name: c() is canRequestAds.
package com.nlbn.ads.util

import android.content.Context

class u private constructor(private val context: Context) {
    fun c() = AdsConsent.getInstance(context).canRequestAds()

    companion object {
        @JvmStatic
        fun f(context: Context) = u(context)
    }
}
