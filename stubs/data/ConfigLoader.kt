// Stand-in for Play's in-app update check as the splash screen holds it: an install-state
// listener with its client (the update manager), whose answer is always "no update".
package data

import app.install.ListenerRegistry
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class ConfigLoader(val client: Client) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {}

    /** The update manager: its registry keeps the listeners that want install-state updates. */
    class Client(val registry: ListenerRegistry) {
        /**
         * Always reports no update; Play's update manager asks the Play Store instead.
         */
        fun requestInfo(): Task<Int> = Tasks.forResult(UPDATE_NOT_AVAILABLE)
    }

    companion object {
        const val UPDATE_NOT_AVAILABLE = 1
    }
}
