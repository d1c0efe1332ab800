package app.callback

import android.app.Activity
import app.dialog.OverlayPermissionListener
import app.dialog.StoragePermissionListener

/**
 * The host of a permission dialog: the screen that shows it and which one it is (overlay: 0 home,
 * 1 my screen, 2 preview; storage: 0 live wallpaper, 1 wallpaper).
 */
class PermissionCallback(val activity: Activity, val type: Int) : OverlayPermissionListener, StoragePermissionListener
