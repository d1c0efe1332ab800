/*
 * Ad callback whose openNext finishes the activity for kind 3 and does nothing otherwise.
 */
package screen

import android.app.Activity
import callback.AdCallback

/** After the back ad, kind 3 closes the screen. */
class BackAdCallback(private val activity: Activity, private val kind: Int) : AdCallback() {
    override fun openNext() {
        if (kind == 3) activity.finish()
    }
}
