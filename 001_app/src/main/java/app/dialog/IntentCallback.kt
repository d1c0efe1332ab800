/*
 * Has one method: the implementer receives a finished intent and is responsible for starting it.
 */
package app.dialog

import android.content.Intent

/** Starts an intent on behalf of a screen. */
interface IntentCallback {
    fun forwardIntent(intent: Intent)
}
