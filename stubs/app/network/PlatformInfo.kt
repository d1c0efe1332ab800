// Stand-in for a media library's platform facts.
package app.network

import android.os.Build

object PlatformInfo {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
