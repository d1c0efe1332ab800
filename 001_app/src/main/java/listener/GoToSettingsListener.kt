/*
 * Dialog button listener that closes its dialog and opens the system application-details screen
 * for this app, where the user can grant access by hand.
 */
package listener

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The "go to setting" button: opens this app's details in the system settings (kind 1 permission, 2 wallpaper screen). */
class GoToSettingsListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed before the settings screen starts, so it is gone when the user
        // comes back.
        dialog.dismiss()
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
