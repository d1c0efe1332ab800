// Stand-in for the ad SDK's consent helper: ads may be requested.
package com.nlbn.ads.util

import android.content.Context

class AdsConsent private constructor() {
    fun canRequestAds() = true

    companion object {
        private val instance = AdsConsent()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
