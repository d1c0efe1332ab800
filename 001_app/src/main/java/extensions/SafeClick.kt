/*
 * Debounces taps: a tap runs the action only when at least 500 ms have passed since the last tap
 * that ran.
 */
package extensions

import android.os.SystemClock
import android.view.View

/** Runs [action] on a tap, ignoring a second tap on the same view within half a second. */
fun View.setOnSafeClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        // Uptime is unaffected by wall-clock changes, and lastClick moves only on a run: taps at
        // 1000, 1300 and 1500 ms run, skip, run.
        if (lastClick == 0L || now - lastClick >= 500) {
            lastClick = now
            action(it)
        }
    }
}
