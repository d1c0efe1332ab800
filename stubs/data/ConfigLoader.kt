// Stand-in for Play's in-app update check as the splash screen holds it: a listener with its
// client (the update manager), whose answer is always "no update".
package data

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class ConfigLoader(val client: Client) {
    /** The update manager: its registry keeps the listeners that want install-state updates. */
    class Client(val registry: ListenerRegistry) {
        fun requestInfo(): Task<Int> = Tasks.forResult(UPDATE_NOT_AVAILABLE)
    }

    class ListenerRegistry {
        val logger = Logger()
        val listeners = HashSet<ConfigLoader>()

        /** Registry changed: nothing to (un)register while no listener waits. */
        fun refresh() {}
    }

    class Logger {
        fun log(message: String, vararg args: Any?) {
            android.util.Log.i("AppUpdateListenerRegistry", message.format(*args))
        }
    }

    companion object {
        const val UPDATE_NOT_AVAILABLE = 1
    }
}
