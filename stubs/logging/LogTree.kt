// Stand-in for a Timber-like logging library: prepare() tags the next message with the calling
// class's name, and log() writes it to android.util.Log.
package logging

import android.util.Log

class LogTree {
    var tag = "LogTree"

    fun prepare(): LogTree {
        Throwable().stackTrace.getOrNull(1)?.let { tag = it.className.substringAfterLast('.') }
        return this
    }

    companion object {
        @JvmStatic
        fun log(message: String, vararg args: Any?) {
            Log.d(Logger.tree.tag, message.format(*args))
        }
    }
}
