/*
 * Sends an intent to one of two activities' result launchers, chosen by kind when the object is
 * built.
 */
package app.mainscreen

import android.content.Intent
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.ListIslamWallpaperActivity
import k4.IntentHandler
import base.BaseActivity
import app.dialog.IntentCallback
import app.dialog.IntentHost

class IntentForwarder(
    private val activity: BaseActivity<*>,
    private val kind: Int
)  : IntentCallback, IntentHandler, IntentHost {

    override fun forwardIntent(intent: Intent) {
       when (kind) {
           // Kind 0 casts to ListLiveWallPaperActivity and any other kind to
           // ListIslamWallpaperActivity; the cast throws if the activity is of another type.
           0 ->  (activity as ListLiveWallPaperActivity).wallpaperLauncher.launch(intent)
           else -> (activity as ListIslamWallpaperActivity).activityLauncher.launch(intent)
       }
    }
}
