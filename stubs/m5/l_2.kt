// Stand-in for an obfuscated Facebook SDK Logger: formats a message and logs it under the behaviour's tag.
package m5

import android.util.Log
import com.facebook.j0_2

object l_2 {
    @JvmStatic
    fun j(behavior: j0_2, tag: String, format: String, vararg args: Any?) {
        // Always logs, whereas the Facebook SDK logs only behaviours that are enabled.
        Log.d("FacebookSDK.$tag", "[$behavior] " + String.format(format, *args))
    }
}
