// Stand-in for an obfuscated Vungle SDK ad; no ad SDK here, so an impression is only noted.
package com.vungle.ads

import android.view.View

class k0_2 {
    var impressed: Boolean = false

    companion object {
        @JvmStatic
        fun a(ad: k0_2, view: View?) {
            ad.impressed = true
        }
    }
}
