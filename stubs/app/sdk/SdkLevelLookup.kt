// Stand-in for AndroidX's API 30 helper that reads the SDK extension version of a platform release.
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object SdkLevelLookup {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun lookup(level: Int): Int = SdkExtensions.getExtensionVersion(level)
}
