// Stand-in for Firebase Messaging's package-private SyncTask: a token sync that waits for connectivity.
package com.google.firebase.messaging

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class z_2(val d: Owner, private val sync: Runnable) : Runnable {
    /** The messaging instance the task belongs to: its context and its sync executor. */
    class Owner(val b: Context, private val executor: ScheduledExecutorService) {
        fun enqueueTaskWithDelaySeconds(task: Runnable, delaySeconds: Long) {
            executor.schedule(task, delaySeconds, TimeUnit.SECONDS)
        }
    }

    /** True when the device has a connected network. */
    fun a(): Boolean {
        val cm = d.b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    override fun run() = sync.run()
}
