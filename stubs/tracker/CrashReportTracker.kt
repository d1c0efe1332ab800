// Stand-in for a crash-report library's tracker: whether reporting was set up.
package tracker

object CrashReportTracker {
    @JvmField
    var initialized: Boolean = false
}
