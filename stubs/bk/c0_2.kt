// Stand-in for an obfuscated ad library's holder of its shared preferences.
package bk

import android.content.SharedPreferences

object c0_2 {
    lateinit var d: SharedPreferences
}
