// Stand-in for a crash-report library's error logger.
package logging

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun logError(e: Throwable?) {
        Log.e("ErrorLogger", "Caught by the crash guard", e)
    }
}
