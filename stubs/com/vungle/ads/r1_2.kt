// Stand-in for an obfuscated Vungle SDK ad; no ad SDK here, so an impression is only noted.
package com.vungle.ads

import android.view.View

class r1_2 {
    var impressed: Boolean = false

    companion object {
        @JvmStatic
        fun d(ad: r1_2, view: View?) {
            ad.impressed = true
        }
    }
}
