// Stand-in for a library's deferred work that a broadcast runs.
package app.receivers

fun interface PendingWork {
    fun runPending()
}
