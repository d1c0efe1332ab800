// Stand-in for an ad library's host object that is torn down on a broadcast, on its own handler's thread.
package app.delegate

import android.os.Handler

abstract class DelegateHost(val handler: Handler) {
    abstract fun destroy()
}
