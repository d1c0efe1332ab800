/*
 * Tests MultiReceiver, whose reaction to onReceive depends on the object it is built with. With a
 * SignalMonitor it stores a network type code read from the active network. With a
 * ListenerRegistry it passes install states for its own package to the registry's listeners. With
 * a z_2 it runs the given callback once and then unregisters itself, and with a DelegateHost it
 * calls destroy through the host's Handler. Network state is faked through Robolectric's
 * ConnectivityManager shadow, and onReceive is called directly, so no broadcast is sent.
 */
package app.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.delegate.DelegateHost
import app.install.ListenerRegistry
import app.network.SignalMonitor
import com.google.android.play.core.install.InstallState
import com.google.firebase.messaging.z_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MultiReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Sets the shadow's active network. subtype only matters for TYPE_MOBILE below, and
     * connected=false gives a DISCONNECTED state with isConnected false, which the test expects to
     * classify as 1.
     */
    private fun network(type: Int, subtype: Int = 0, connected: Boolean = true) {
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, type, subtype, true, connected))
    }

    /**
     * A fresh SignalMonitor each call keeps an earlier networkType from leaking into the result.
     * The intent carries no extras, so the receiver must read the state from ConnectivityManager.
     */
    private fun classify(): Int {
        val monitor = SignalMonitor()
        MultiReceiver(monitor).onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        return monitor.networkType
    }

    @Test
    fun connectivityIsClassified() {
        network(ConnectivityManager.TYPE_WIFI)
        assertEquals(2, classify())
        // For TYPE_MOBILE the result depends on the subtype: EDGE, HSPAP, NR and GSM each give
        // their own code, while IWLAN gives the same code as Wi-Fi.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE)
        assertEquals(3, classify())
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPAP)
        assertEquals(4, classify())
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR)
        assertEquals(9, classify())
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_IWLAN)
        assertEquals(2, classify())
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_GSM)
        assertEquals(6, classify())
        network(ConnectivityManager.TYPE_ETHERNET)
        assertEquals(7, classify())
        network(ConnectivityManager.TYPE_BLUETOOTH)
        assertEquals(8, classify())
        network(ConnectivityManager.TYPE_WIFI, connected = false)
        assertEquals(1, classify())
    }

    @Test
    fun installStateReachesListenersOfThisPackageOnly() {
        val registry = ListenerRegistry("test")
        val states = ArrayList<InstallState>()
        registry.listeners += com.google.android.play.core.install.InstallStateUpdatedListener { states += it }
        val receiver = MultiReceiver(registry)
        // Each onReceive gets a copy made with Intent(update), so adding package.name never
        // changes the shared template.
        val update = Intent().putExtra("install.status", 2).putExtra("bytes.downloaded", 10L).putExtra("total.bytes.to.download", 40L)
        // A state for another package must be dropped before any listener sees it.
        receiver.onReceive(context, Intent(update).putExtra("package.name", "other.app"))
        assertTrue(states.isEmpty())
        receiver.onReceive(context, Intent(update).putExtra("package.name", context.packageName))
        // Exactly one state arrives, built from the extras: status 2, 10 of 40 bytes, and this
        // app's package name.
        assertEquals(listOf(2, 10L, 40L, context.packageName), states.single().let { listOf(it.installStatus(), it.bytesDownloaded(), it.totalBytesToDownload(), it.packageName()) })
    }

    @Test
    fun connectivitySyncRunsOnceAndDestroyRunsOnTheHandler() {
        network(ConnectivityManager.TYPE_WIFI)
        // The callback runs on another thread, so the test waits on a latch for up to 5 seconds
        // instead of asserting at once.
        val executor = Executors.newSingleThreadScheduledExecutor()
        try {
            val synced = CountDownLatch(1)
            val receiver = MultiReceiver(z_2(z_2.Owner(context, executor)) { synced.countDown() })
            receiver.registerConnectivityReceiver()
            receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            assertTrue(synced.await(5, TimeUnit.SECONDS))
            // After the sync the receiver clears its target and is no longer registered with the
            // application, so a second broadcast cannot sync again.
            assertNull(receiver.target)
            assertTrue(shadowOf(context as android.app.Application).registeredReceivers.none { it.broadcastReceiver === receiver })
        } finally {
            // shutdownNow runs even when an assertion fails, so the executor's thread does not
            // outlive the test.
            executor.shutdownNow()
        }

        var destroyed = false
        val host = object : DelegateHost(Handler(Looper.getMainLooper())) {
            override fun destroy() { destroyed = true }
        }
        // Any intent reaches a DelegateHost. The flag is checked only after the main looper is
        // idled, because the call goes through the host's main-looper Handler.
        MultiReceiver(host).onReceive(context, Intent())
        ShadowLooper.idleMainLooper()
        assertTrue(destroyed)
    }

    @Test
    fun restarterSavesTheClassesToRestore() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        RestartStateProvider(activity.savedStateRegistry)
        // The provider is registered under the Restarter key, and saving with nothing queued gives
        // an empty list, not null.
        val saved = activity.savedStateRegistry.getSavedStateProvider("androidx.savedstate.Restarter")!!.saveState()
        assertEquals(arrayListOf<String>(), saved.getStringArrayList("classes_to_restore"))
    }
}
