// Stand-in for an obfuscated Crashlytics Logger.
package o5

import android.util.Log

class m_2(private val tag: String) {
    /**
     * Unlike Crashlytics, skips the debug-level check.
     */
    fun f(message: String) {
        Log.d(tag, message)
    }

    fun l(message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    companion object {
        @JvmField
        val d = m_2("FirebaseCrashlytics")
    }
}
