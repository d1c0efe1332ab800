// Stand-in for AppLovin's native ad; no ad SDK here, so its mapping gives the ad object back.
package com.applovin.impl.sdk.nativeAd

import com.applovin.impl.ql

class AppLovinNativeAdImpl {
    companion object {
        @JvmStatic
        fun x(ad: ql): Any = ad
    }
}
