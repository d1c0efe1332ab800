// Stand-in for an obfuscated ExoPlayer TrackGroup: the number of tracks in the group.
package g8

import android.os.Bundle
import app.delegate.g_2
import app.delegate.h_2

class r0_2(@JvmField val b: Int) : h_2 {
    companion object {
        private const val KEY_LENGTH = "0"
        @JvmField val j = g_2 { bundle: Bundle -> r0_2(bundle.getInt(KEY_LENGTH, 0)) }
    }
}
