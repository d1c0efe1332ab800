// Stand-in for the Facebook SDK's CustomTabMainActivity: the screen a redirect URL is handed back to.
package com.facebook

import android.app.Activity

class CustomTabMainActivity : Activity() {
    companion object {
        /** Extra holding the redirect URL. */
        @JvmField
        val h: String = "CustomTabMainActivity.extra_url"

        /** Action of the refresh intent. */
        @JvmField
        val j: String = "CustomTabMainActivity.action_refresh"
    }
}
