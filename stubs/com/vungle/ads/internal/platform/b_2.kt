// Stand-in for an obfuscated Vungle SDK platform: keeps the app set id it was given.
package com.vungle.ads.internal.platform

import com.google.android.gms.appset.AppSetIdInfo

class b_2 {
    var appSetId: String? = null

    companion object {
        @JvmStatic
        fun b(platform: b_2, info: AppSetIdInfo?) {
            platform.appSetId = info?.id
        }
    }
}
