// Stand-in for an obfuscated analytics-SDK settings class: whether events are logged automatically.
package com.facebook

object q0_2 {
    @JvmField
    var autoLogAppEventsEnabled: Boolean = false

    @JvmStatic
    fun c(): Boolean = autoLogAppEventsEnabled
}
