// Stand-in for the ad library's app-open ad manager (obfuscated l_2); ads never fill here.
package com.nlbn.ads.util

import android.content.Context
import com.google.android.gms.ads.AdValue

class l_2 private constructor() {
    // --- issue 3 (ActionDispatcher.onActivityResult, DelegatingCallback.onPaidEvent) ---
    /** Screens on whose return no app-open ad shows. */
    val disabledActivities: MutableSet<Class<*>> = java.util.concurrent.CopyOnWriteArraySet()

    fun e(activityClass: Class<*>) {
        disabledActivities.add(activityClass)
    }

    companion object {
        private val instance = l_2()

        @JvmStatic
        fun f(): l_2 = instance

        /** Paid-event report for an ad unit; no ad revenue service here, so nothing is sent. */
        @JvmStatic
        fun a(context: Context, adValue: AdValue, adUnitId: String, adType: Int) {}
    }
    // --- end issue 3 ---
}
