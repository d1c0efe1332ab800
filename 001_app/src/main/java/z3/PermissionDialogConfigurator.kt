/*
 * Dismiss listener: for kind 1 it calls l_2.f().e with home's class on every dismissal, by button
 * or otherwise; other kinds do nothing.
 */
package z3

import android.content.DialogInterface
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.nlbn.ads.util.l_2

/** Kind 1: once home's overlay dialog closes, resume ads may show over home again. */
class PermissionDialogConfigurator(private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (kind == 1) l_2.f().e(MainActivity::class.java)
    }
}
