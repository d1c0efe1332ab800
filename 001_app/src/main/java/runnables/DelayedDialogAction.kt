/*
 * Runnable posted for later that casts its owner to the type its kind implies, so the owner passed
 * in must match the kind.
 */
package runnables

import app.dialog.PermissionDialog
import com.cydenia.wallpaperlabubu.labubutilematch.ui.setting.SettingActivity

/**
 * The app's delayed steps, by kind: 15 and 16 re-check a permission dialog's grant (overlay,
 * storage), 18 shows the settings screen's rating dialog.
 */
class DelayedDialogAction(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15, 16 -> (owner as PermissionDialog).refreshState()
            18 -> {
                val settings = owner as SettingActivity
                // If ratingDialog is null nothing shows; kinds other than 15, 16 and 18 do nothing
                // at all.
                settings.ratingDialog?.show(settings.supportFragmentManager, "")
            }
        }
    }
}
