// Stand-in for a media library's network-type observer: keeps the last network type and tells its listeners.
package app.network

class SignalMonitor {
    /** 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other cellular, 7 Ethernet, 8 other, 9 5G SA, 10 5G NSA. */
    @Volatile
    var networkType: Int = 0
        private set
    val listeners = java.util.concurrent.CopyOnWriteArrayList<(Int) -> Unit>()

    companion object {
        @JvmStatic
        fun report(networkType: Int, monitor: SignalMonitor) {
            if (monitor.networkType == networkType) return
            monitor.networkType = networkType
            for (listener in monitor.listeners) listener(networkType)
        }
    }
}
