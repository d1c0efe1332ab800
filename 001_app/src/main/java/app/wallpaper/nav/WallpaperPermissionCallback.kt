/*
 * Receives an activity result for the set-as-wallpaper screen: kind 0 ignores the result and loads
 * native ads, and any other kind treats it as a map of permission results.
 */
package app.wallpaper.nav

import androidx.activity.result.ActivityResultCallback
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity

class WallpaperPermissionCallback(
    private val activity: SetAsWallpaperActivity,
    private val kind: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                activity.loadAdsNative()
            }
            else -> {
                // A result that is not a Map makes this cast throw.
                val results = result as Map<*, Boolean>
                // Any denied permission shows the settings alert and dismisses the storage dialog,
                // before the permission result check.
                if (results.containsValue(false)) {
                    activity.permissionDialog.show()
                    activity.storagePermissionDialog?.dismiss()
                }
                // Runs whether or not a permission was denied, even after the dialog was dismissed
                // above.
                activity.storagePermissionDialog?.checkPermissionResult()
            }
        }
    }
}
