/*
 * Runnable that, for kind 12, shows the splash interstitial named by a string resource and hands
 * the callback to the ads manager.
 */
package runnables

import android.app.Activity
import base.Loader
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.nlbn.ads.util.AdsManager

/** Kind 12: shows the splash ad that loaded while the screen was away, then goes on through the callback. */
class DelayedRunnable(
    private val kind: Int,
    private val adManager: AdsManager,
    private val activity: Activity,
    private val callback: Loader?,
) : Runnable {
    override fun run() {
        // A null callback or any other kind makes run a no-op.
        if (kind == 12 && callback != null) {
            adManager.showInterstitial(activity, activity.getString(R.string.inter_splash), callback)
        }
    }
}
