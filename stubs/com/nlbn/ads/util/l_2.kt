// Stand-in for the ad SDK's app-open (resume) ad manager: f() keeps the screens on which no resume
// ad may show; g() is the ad manager; a(..) reports an ad's paid event (no revenue service here).
package com.nlbn.ads.util

import android.content.Context
import com.google.android.gms.ads.AdValue

class l_2 private constructor() {
    val disabledScreens: MutableSet<Class<*>> = java.util.concurrent.CopyOnWriteArraySet()

    /** No resume ad over this screen. */
    fun c(activityClass: Class<*>) {
        disabledScreens.add(activityClass)
    }

    /** Resume ads may show over this screen again. */
    fun e(activityClass: Class<*>) {
        disabledScreens.remove(activityClass)
    }

    companion object {
        private val instance = l_2()

        @JvmStatic
        fun f() = instance

        @JvmStatic
        fun g() = AdsManager.getInstance()

        @JvmStatic
        fun a(context: Context, adValue: AdValue, adUnitId: String, adType: Int) {}
    }
}
