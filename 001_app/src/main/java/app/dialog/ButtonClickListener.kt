/*
 * Handles clicks on the set-wallpaper dialog's buttons and picks a wallpaper target from the
 * integer action it was built with: 0 passes WallpaperManager.FLAG_SYSTEM, 1 passes FLAG_LOCK, 2
 * passes both, and any other value only dismisses the dialog. For codes 0 to 2 it briefly disables
 * the clicked view. If the dialog has a host, it dismisses the activity's own setWallpaperDialog
 * reference and builds an Intent for SuccessfullyActivity carrying the activity's dataWallPaper.
 * It hands that Intent and the flag to showAdAndApply and then dismisses this dialog.
 */
package app.dialog

import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SuccessfullyActivity

class ButtonClickListener(
    val dialog: SetWallpaperDialog, val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Home
                if (v.isEnabled) {
                    v.isEnabled = false
                    // Re-enabling after 500 ms means the view takes new clicks only after that
                    // delay. A view that is already disabled is left alone, and the rest of the
                    // branch still runs.
                    v.postDelayed({ v.isEnabled = true }, 500L)
                }
                // When host is null, no Intent is built and showAdAndApply is not called, but the
                // dialog is still dismissed below.
                dialog.host?.let { holder ->
                    val a = holder.activity
                    a.setWallpaperDialog?.dismiss()
                    val intent = Intent(a, SuccessfullyActivity::class.java).apply {
                        putExtra("dataWallPaper", a.dataWallPaper)
                    }
                    a.showAdAndApply(
                        intent, WallpaperManager.FLAG_SYSTEM
                    )
                }
                dialog.dismiss()
            }

            1 -> {
                // Lock
                if (v.isEnabled) {
                    v.isEnabled = false
                    v.postDelayed({ v.isEnabled = true }, 500L)
                }
                dialog.host?.let { holder ->
                    val a = holder.activity
                    a.setWallpaperDialog?.dismiss()
                    val intent = Intent(a, SuccessfullyActivity::class.java).apply {
                        putExtra("dataWallPaper", a.dataWallPaper)
                    }
                    a.showAdAndApply(
                        intent, WallpaperManager.FLAG_LOCK
                    )
                }
                dialog.dismiss()
            }

            2 -> {
                // Home + Lock
                if (v.isEnabled) {
                    v.isEnabled = false
                    v.postDelayed({ v.isEnabled = true }, 500L)
                }
                dialog.host?.let { holder ->
                    val a = holder.activity
                    a.setWallpaperDialog?.dismiss()
                    val intent = Intent(a, SuccessfullyActivity::class.java).apply {
                        putExtra("dataWallPaper", a.dataWallPaper)
                    }
                    a.showAdAndApply(
                        intent, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                    )
                }
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
