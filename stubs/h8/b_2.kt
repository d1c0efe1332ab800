// Stand-in for an obfuscated ExoPlayer AdPlaybackState: how many ad groups a period has.
package h8

import android.os.Bundle
import app.delegate.g_2
import app.delegate.h_2

class b_2(val adGroupCount: Int) : h_2 {
    companion object {
        private const val KEY_AD_GROUP_COUNT = "1"
        @JvmField val h = b_2(0)
        @JvmField val n = g_2 { bundle: Bundle -> b_2(bundle.getInt(KEY_AD_GROUP_COUNT, 0)) }
    }
}
