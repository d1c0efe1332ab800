/*
 * Handles both buttons of the go-back dialog. The dialog always closes first, and only then does
 * kind 0 go on to leave.
 */
package app.dialog

import android.view.View

/** The go-back dialog's buttons: kind 0 leaves through the host's ExitCallback (or finishes it), kind 1 stays. */
class ClickListener(private val dialog: ExitDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (kind == 0) {
            val host = dialog.activity
            // A host that is not an ExitCallback is simply finished. Any kind other than 0 only
            // closes the dialog.
            if (host is ExitCallback) host.onExitConfirmed(true) else host.finish()
        }
    }
}
