// Stand-in for a crash-report library's report of one throwable; reports order newest first.
package reporting

import android.util.Log

class CrashReport(val throwable: Throwable?, val type: CrashType) {
    var timestamp: Long = System.currentTimeMillis()

    /** Newer reports sort first. */
    fun compareWith(other: CrashReport): Int = other.timestamp.compareTo(timestamp)

    /** No report server here: the report goes to the log. */
    fun send() {
        Log.w("CrashReport", "$type report at $timestamp", throwable)
    }
}
