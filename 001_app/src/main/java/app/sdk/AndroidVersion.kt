/*
 * Tells whether the device runs at least Android 12 or 13. A preview build also counts when its
 * SDK level is still one release lower but its codename sorts at or after the target.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object AndroidVersion {
    const val PREVIEW_SDK_BASE: Int = 0

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
        }
    }

    @JvmStatic
    fun isCodenameAtLeast(
        codename: String,
        buildCodename: String,
    ): Boolean {
        // Release builds report "REL", so for them no codename match is made and only the SDK
        // level decides.
        if ("REL" == buildCodename) {
            return false
        }
        // Case-insensitive lexicographic order: "Tiramisu" against "S" compares "TIRAMISU" with
        // "S", and T after S gives true.
        return buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
    }

    @JvmStatic
    val isAndroid12OrNewer: Boolean
        get() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                    (
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                    isCodenameAtLeast("S", Build.VERSION.CODENAME)
                            )
        }

    @JvmStatic
    val isAndroid13OrNewer: Boolean
        get() {
            // An S_V2-level build whose codename is Tiramisu counts as 13 here.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    (
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
                                    isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)
                            )
        }
}
