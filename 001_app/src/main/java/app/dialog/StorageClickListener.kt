/*
 * Routes taps on the storage-permission dialog to the wallpaper screen that showed it. Action 0
 * asks the host activity's storagePermissionLauncher for media access. Action 1 dismisses the host
 * activity's permission dialog. Any other action schedules DelayedDialogAction one second later.
 * host must be null or implement both StoragePermissionListener and PermissionCallback, and
 * callback.type picks the activity class to cast to.
 */
package app.dialog

import android.Manifest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.callback.PermissionCallback
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper.LiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity
import app.permission.StoragePermission
import runnables.DelayedDialogAction

class StorageClickListener(val dialog: PermissionDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val dlg = dialog
        when (action) {
            0 -> { // option button: ask the host screen to request the media permissions
                // A request is made only while the storage permission is not granted. Otherwise the
                // tap only shows a toast.
                if (!StoragePermission.isGranted(dlg.context)) {
                    // While permissionState is 1, the tap neither requests anything nor shows a
                    // toast. A null host has the same effect.
                    if (dlg.permissionState == 0) {
                        val listener = dlg.host as StoragePermissionListener?
                        if (listener != null) {
                            val callback = listener as PermissionCallback
                            val activity = callback.activity
                            // Type 0 must be LiveWallPaperActivity, and any other value
                            // SetAsWallpaperActivity. A mismatched activity throws at the cast.
                            when (callback.type) {
                                0 -> {
                                    val liveWallpaper = activity as LiveWallPaperActivity
                                    // From API 33, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO govern
                                    // media access, so those two are requested there. Older
                                    // versions get the external-storage pair. Both activities
                                    // request the same sets.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        liveWallpaper.storagePermissionLauncher.launch(
                                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                                        )
                                    } else {
                                        liveWallpaper.storagePermissionLauncher.launch(
                                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        )
                                    }
                                }
                                else -> {
                                    val setAsWallpaper = activity as SetAsWallpaperActivity
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        setAsWallpaper.storagePermissionLauncher.launch(
                                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                                        )
                                    } else {
                                        setAsWallpaper.storagePermissionLauncher.launch(
                                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val ctx = dlg.context
                    Toast.makeText(ctx, ctx.getString(R.string.Grant_permission), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> { // tap on the background: close the host's dialog
                // Only the dismissal happens here. A null permissionDialog on the activity is
                // skipped by the safe call, and a null host skips everything.
                val listener = dlg.host as StoragePermissionListener?
                if (listener != null) {
                    val callback = listener as PermissionCallback
                    val activity = callback.activity
                    when (callback.type) {
                        0 -> (activity as LiveWallPaperActivity).permissionDialog?.dismiss()
                        else -> (activity as SetAsWallpaperActivity).permissionDialog?.dismiss()
                    }
                }
            }
            else -> {
                // The runnable is posted to the main looper, so it runs on the UI thread even
                // though it is scheduled from a click.
                Handler(Looper.getMainLooper()).postDelayed(DelayedDialogAction(dlg, 16), 1000L)
            }
        }
    }
}
