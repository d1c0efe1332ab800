/*
 * Routes taps on the overlay-permission dialog to the screen that showed it. The action given at
 * construction picks the behaviour. Action 0 sends the user to the system overlay settings through
 * the host activity's launcher. Action 1 dismisses the dialog the host activity keeps. Any other
 * action schedules DelayedDialogAction. For actions 0 and 1, the dialog's host supplies both a
 * callback type, which decides the activity class to cast to, and the activity itself, so a tap
 * before host is set does nothing.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import app.callback.PermissionCallback
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.MyScreenLabubuActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetScreenLabubu
import runnables.DelayedDialogAction

/**
 * PermissionDialog.bindClickListeners creates one instance per view, with action 0, 1 or 2. The
 * dialog's permissionState and host are read at tap time, so changes made between taps are seen.
 */
class PermissionClickListener(val dialog: PermissionDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val dlg = dialog
        when (action) {
            0 -> { // option button: ask the host screen to open the overlay settings
                // If the permission is already granted, there is nothing to request, so the tap
                // only shows a toast and the dialog stays open. permissionState is not consulted
                // in that case.
                if (Settings.canDrawOverlays(dlg.context)) {
                    val ctx = dlg.context
                    Toast.makeText(ctx, ctx.getString(R.string.Grant_permission), Toast.LENGTH_SHORT).show()
                } else if (dlg.permissionState == 0) {
                    // host is cast, not checked. It must be null or an object that implements both
                    // OverlayPermissionListener and PermissionCallback, or a ClassCastException is
                    // thrown. A null host, or a permissionState other than 0, makes the tap a
                    // no-op.
                    val listener = dlg.host as OverlayPermissionListener?
                    if (listener != null) {
                        val callback = listener as PermissionCallback
                        val activity = callback.activity
                        // callback.type must match the activity's class: 0 is MainActivity, 1 is
                        // MyScreenLabubuActivity and anything else is SetScreenLabubu. A mismatch
                        // throws at the cast.
                        when (callback.type) {
                            0 -> {
                                val main = activity as MainActivity
                                if (!Settings.canDrawOverlays(main.applicationContext)) {
                                    // The package: URI opens the overlay settings screen for this
                                    // app's entry instead of the list of all apps.
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + main.packageName)
                                    )
                                    main.overlayPermissionLauncher.launch(intent)
                                }
                            }
                            1 -> {
                                val myScreen = activity as MyScreenLabubuActivity
                                if (!Settings.canDrawOverlays(myScreen.applicationContext)) {
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + myScreen.packageName)
                                    )
                                    myScreen.overlayPermissionLauncher.launch(intent)
                                }
                            }
                            else -> {
                                val labubu = activity as SetScreenLabubu
                                if (!Settings.canDrawOverlays(labubu.applicationContext)) {
                                    val intent = Intent(
                                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + labubu.packageName)
                                    )
                                    labubu.overlayPermissionLauncher.launch(intent)
                                }
                            }
                        }
                    }
                }
            }
            // Closes the activity's own permission dialog reference. A null reference is skipped.
            1 -> { // tap on the background: close the host's dialog
                val listener = dlg.host as OverlayPermissionListener?
                if (listener != null) {
                    val callback = listener as PermissionCallback
                    val activity = callback.activity
                    when (callback.type) {
                        0 -> {
                            (activity as MainActivity).overlayPermissionDialog?.dismiss()
                            // This runs after the dismiss call, even when the activity's dialog
                            // field was null, and it passes the same activity class that was cast
                            // above.
                            com.nlbn.ads.util.l_2.f().e(MainActivity::class.java)
                        }
                        1 -> {
                            (activity as MyScreenLabubuActivity).overlayPermissionDialog?.dismiss()
                            com.nlbn.ads.util.l_2.f().e(MyScreenLabubuActivity::class.java)
                        }
                        else -> {
                            (activity as SetScreenLabubu).overlayPermissionDialog?.dismiss()
                            com.nlbn.ads.util.l_2.f().e(SetScreenLabubu::class.java)
                        }
                    }
                }
            }
            else -> {
                // Runs DelayedDialogAction on the main thread one second later, with dlg and 15. The storage
                // listener posts 16.
                Handler(Looper.getMainLooper()).postDelayed(DelayedDialogAction(dlg, 15), 1000L)
            }
        }
    }
}
