// Stand-in for an obfuscated token refresher: its scheduler, the pending refresh and the retry delay in seconds (-1 before any failure).
package va

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class d_2(@JvmField val c: ScheduledExecutorService, private val refresh: Runnable) {
    @JvmField var d: ScheduledFuture<*>? = null
    @JvmField var e: Long = -1L

    /** Cancels the pending refresh, if any. */
    fun a() {
        d?.cancel(false)
    }

    fun refresh() = refresh.run()
}
