/*
 * Self-reposting runnable that drives the loading screen: each run adds 10 to the activity's
 * counter and mirrors it on the bar and label, then either schedules itself again or moves on.
 */
package runnables

import android.content.Intent
import android.os.Handler
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.LoadingWallpaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.SuccessfullyActivity

/**
 * Kind 10: one step of the loading screen. The counter goes up by 10 every 100 ms; at 100 the
 * live wallpaper's success screen opens and the loading screen closes.
 */
class LoadingProgressStep(private val activity: LoadingWallpaperActivity, private val handler: Handler, private val kind: Int) : Runnable {
    override fun run() {
        // Stops the chain once the screen is closing, so no step touches a finished activity.
        if (kind != 10 || activity.isFinishing) return
        activity.counter += 10
        val binding = activity.binding
        binding.progressBar.progress = activity.counter
        binding.tvProgress.text = "${activity.counter}%"
        // From 0 it takes ten runs, about one second, to reach 100; any value at or above 100 ends
        // the chain.
        if (activity.counter < 100) {
            handler.postDelayed(this, 100)
        } else {
            activity.startActivity(
                Intent(activity, SuccessfullyActivity::class.java)
                    .putExtra("IS_LIVE_WALLPAPER", true)
                    .putExtra("dataLiveWallPaper", activity.videoData)
            )
            // The loading screen closes after the success screen is started, so back does not
            // return to it.
            activity.finish()
        }
    }
}
