// Stand-in for an obfuscated Facebook SDK settings loader: callbacks wait in e until d() loads the settings and runs them.
package com.facebook.internal

import java.util.concurrent.ConcurrentLinkedQueue

object w_2 {
    @JvmField
    val e = ConcurrentLinkedQueue<Runnable>()

    /** No settings server here: the (local) settings are ready at once, so each waiting callback runs now. */
    @JvmStatic
    fun d() {
        while (true) {
            val callback = e.poll() ?: return
            callback.run()
        }
    }
}
