// Stand-in for Firebase's start-up (FirebaseApp.initializeApp): keeps the application context
// for the other Firebase stand-ins.
package startup

import android.content.Context

object StartupInitializer {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}
