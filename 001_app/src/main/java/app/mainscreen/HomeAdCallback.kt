/*
 * Opens the destination chosen on the home screen when openNext is called. The destination is
 * picked by the index given at construction and started through the activity's screenLauncher.
 */
package app.mainscreen

import callback.AdCallback
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.MyScreenLabubuActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.ListIslamWallpaperActivity

/** After home's interstitial: index 0 opens the live wallpapers, 1 my screen, 2 the wallpapers. */
class HomeAdCallback(private val activity: MainActivity, private val index: Int) : AdCallback() {
    override fun openNext() {
        // Any index other than 0 or 1 falls through to the wallpaper list, so 2 and any unexpected
        // value open the same screen.
        val intent = when (index) {
            0 -> ListLiveWallPaperActivity.newIntent(activity)
            1 -> MyScreenLabubuActivity.newIntent(activity)
            else -> ListIslamWallpaperActivity.newIntent(activity)
        }
        activity.screenLauncher.launch(intent)
    }
}
