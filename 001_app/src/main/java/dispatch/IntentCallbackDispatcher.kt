/*
 * Ad callback whose openNext hands the stored intent to the launcher; every kind but 1 makes
 * openNext do nothing.
 */
package dispatch

import android.content.Intent
import app.mainscreen.IntentForwarder
import callback.AdCallback

/** After the ad, kind 1 starts the held intent through the screen's launcher. */
class IntentCallbackDispatcher(private val launcher: IntentForwarder, private val intent: Intent, private val kind: Int) : AdCallback() {
    override fun openNext() {
        if (kind == 1) launcher.forwardIntent(intent)
    }
}
