/*
 * Click handler for the live wallpaper result screen, using the same backToHome, backToList and
 * shareImage helpers as the adopted screen's listener.
 */
package listener

import android.view.View
import android.graphics.drawable.BitmapDrawable
import app.ui.binding.SuccessfulBinding
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.SuccessfullyActivity

/** The live wallpaper success screen's buttons: 0 Back to home, 1 More (the live list), 2 Share its picture. */
class SuccessClickListener(private val activity: SuccessfullyActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // For sharing, a screen with no picture yet does nothing, because let runs only on a
        // non-null drawable; the drawable must be a BitmapDrawable.
        when (kind) {
            0 -> backToHome(activity)
            // The live list already on the back stack is reused rather than opened fresh.
            1 -> backToList(activity, ListLiveWallPaperActivity.newIntent(activity))
            else -> (activity.binding as SuccessfulBinding).wallpaperImage.drawable?.let {
                shareImage(activity, (it as BitmapDrawable).bitmap)
            }
        }
    }
}
