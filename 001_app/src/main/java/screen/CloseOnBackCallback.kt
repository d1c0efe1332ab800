/*
 * Back handler registered enabled: kinds 2 and 3 finish the activity, and any other kind consumes
 * back without doing anything.
 */
package screen

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** System back on a success screen (kind 2 adopted character, 3 wallpaper set): it closes. */
class CloseOnBackCallback(private val activity: Activity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (kind == 2 || kind == 3) activity.finish()
    }
}
