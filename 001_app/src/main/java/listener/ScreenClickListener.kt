/*
 * Preview button handler: kind 0 closes the preview; any other kind applies the character straight
 * away when overlays are allowed and otherwise shows a permission dialog.
 */
package listener

import android.provider.Settings
import android.view.View
import app.callback.PermissionCallback
import app.dialog.PermissionDialog
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetScreenLabubu

/** The preview's buttons: 0 back; 1 adopt, asking for the overlay permission first when it is missing. */
class ScreenClickListener(private val activity: SetScreenLabubu, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                if (Settings.canDrawOverlays(activity)) {
                    activity.applyLabubu()
                } else {
                    val dialog = PermissionDialog(activity, 0)
                    // host is set before show, so the callback is in place before the user can act
                    // on the dialog.
                    dialog.host = PermissionCallback(activity, 2)
                    // The activity keeps the shown dialog, holding the only reference to it made
                    // here.
                    activity.overlayPermissionDialog = dialog
                    dialog.show()
                }
            }
        }
    }
}
