// Stand-in for the ad SDK's consent form helper: consent is neither needed nor asked, so the
// request calls back at once.
package com.nlbn.ads.util

import android.app.Activity
import android.content.Context

class VideoItemBinding private constructor() {
    class ConsentInformation {
        fun reset() {}
    }

    val consentInformation: ConsentInformation? = ConsentInformation()

    fun hasConsent() = false

    fun needsConsent() = false

    fun requestConsent(activity: Activity, onDone: () -> Unit) {
        onDone()
    }

    companion object {
        private val instance = VideoItemBinding()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
