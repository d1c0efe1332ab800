// Stand-in for an obfuscated AppLovin helper called with an ad view; no ad SDK here, so it does nothing.
package com.applovin.impl

import com.applovin.impl.adview.b_2

object ur {
    @JvmStatic
    fun b(view: b_2) {}
}
