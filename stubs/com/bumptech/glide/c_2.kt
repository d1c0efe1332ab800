// Stand-in for the ad SDK's native-ad callback (q0: loaded, o0: failed, p0: clicked), which also
// carries the SDK's small view and network helpers as statics.
package com.bumptech.glide

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

open class c_2 {
    open fun q0(nativeAd: NativeAd) {}

    open fun o0() {}

    open fun p0() {}

    companion object {
        /** Hides an ad slot. */
        @JvmStatic
        fun e0(view: View) {
            view.visibility = View.GONE
        }

        /** Shows an ad slot. */
        @JvmStatic
        fun E0(view: View) {
            view.visibility = View.VISIBLE
        }

        /** True while the device has a connected network. */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun f0(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
