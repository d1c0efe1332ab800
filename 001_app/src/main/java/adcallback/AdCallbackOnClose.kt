/*
 * Stores a delivered native ad in the AdState slot chosen by the kind given at construction, so
 * another screen can read it from there later.
 */
package adcallback

import ads.AdState
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps a preloaded native ad for later, by kind: 0 the one most screens show, 1 the go-back
 * dialog's, 4 the overlay permission's, 5 the storage permission's.
 */
class AdCallbackOnClose(private val kind: Int) : c_2() {
    override fun q0(nativeAd: NativeAd) {
        // Kinds other than 0, 1, 4 and 5 match no branch, and their ad is dropped. A new ad
        // replaces the one already in its slot.
        when (kind) {
            0 -> AdState.nativeAllAd = nativeAd
            1 -> AdState.nativeExitAd = nativeAd
            4 -> AdState.nativePermissionAppearOnTop = nativeAd
            5 -> AdState.nativePermissionStorage = nativeAd
        }
    }
}
