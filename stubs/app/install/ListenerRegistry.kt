// Stand-in for Play's install-state listener registry: the listeners a Play update broadcast reaches, and its log.
package app.install

import android.util.Log
import com.google.android.play.core.install.InstallStateUpdatedListener

class ListenerRegistry(tag: String) {
    class Logger(private val tag: String) {
        fun log(format: String, vararg args: Any?) {
            Log.i(tag, String.format(format, *args))
        }
    }

    val logger = Logger(tag)
    val listeners: MutableSet<InstallStateUpdatedListener> = HashSet()

    /** After a listener change: the stand-in update service sends no broadcasts, so no receiver is (un)registered. */
    fun refresh() {}
}
