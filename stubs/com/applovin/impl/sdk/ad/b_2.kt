// Stand-in for an obfuscated AppLovin ad class whose statics map an ad object; no ad SDK here, so each gives the ad object back.
package com.applovin.impl.sdk.ad

import com.applovin.impl.ql

object b_2 {
    @JvmStatic fun U(ad: ql): Any = ad
    @JvmStatic fun E(ad: ql): Any = ad
    @JvmStatic fun I(ad: ql): Any = ad
    @JvmStatic fun Q(ad: ql): Any = ad
    @JvmStatic fun y(ad: ql): Any = ad
    @JvmStatic fun K(ad: ql): Any = ad
    @JvmStatic fun x(ad: ql): Any = ad
    @JvmStatic fun O(ad: ql): Any = ad
    @JvmStatic fun H(ad: ql): Any = ad
    @JvmStatic fun F(ad: ql): Any = ad
}
