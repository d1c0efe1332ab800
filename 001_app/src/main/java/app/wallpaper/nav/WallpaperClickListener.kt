/*
 * Handles clicks on the set-as-wallpaper screen: kind 0 closes it, and any other kind opens the
 * set-wallpaper dialog.
 */
package app.wallpaper.nav

import android.view.View
import app.dialog.SetWallpaperDialog
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity

class WallpaperClickListener(
    private val activity: SetAsWallpaperActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                activity.finish()
            }
            else -> {
                val dialog = SetWallpaperDialog(activity)
                // The dialog is stored on the activity and given its host before it is shown.
                activity.setWallpaperDialog = dialog
                dialog.host = ActivityHolder(activity)
                dialog.show()
            }
        }
    }
}
