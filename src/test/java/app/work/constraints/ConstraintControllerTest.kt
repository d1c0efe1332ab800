/*
 * Tests constraint controllers against their trackers. A controller is given work specs and keeps
 * the ones its constraint applies to. While it holds any, it listens to its tracker, and the
 * network tracker then registers a MultiReceiver for connectivity broadcasts. Tracker updates pass
 * through the controller to a WorkConstraintsListener, which reports to the ConstraintsCallback
 * only when the answer changes. The integer given to NetworkConstraintController picks both the
 * tracker and the spec field it checks.
 */
package app.work.constraints

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.receivers.MultiReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import p2.ConstraintsCallback
import p2.NetworkState
import p2.WorkConstraintsListener
import r2.BatteryChargingTracker
import r2.BatteryNotLowTracker
import r2.NetworkStateTracker
import r2.StorageNotLowTracker
import t2.WorkSpecRecord

@RunWith(RobolectricTestRunner::class)
class ConstraintControllerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Main-thread work runs inline, so tracker callbacks happen before the next line of the test.
     * Any use of the serial executor throws and fails the test.
     */
    private val direct = object : TaskExecutor {
        override fun getMainThreadExecutor() = java.util.concurrent.Executor { it.run() }
        override fun getSerialTaskExecutor(): SerialExecutor = throw UnsupportedOperationException()
    }

    /**
     * Builds a spec with only the constraints a test sets; every other field keeps the defaults of
     * WorkSpecRecord.Constraints.
     */
    private fun spec(id: String, network: NetworkType = NetworkType.NOT_REQUIRED, charging: Boolean = false) =
        WorkSpecRecord(id, WorkSpecRecord.Constraints().apply { networkType = network; requiresCharging = charging })

    /**
     * True while a MultiReceiver is registered with the application for CONNECTIVITY_ACTION, which
     * is how the network tracker listens.
     */
    private fun trackerReceiverRegistered() =
        shadowOf(context as Application).registeredReceivers.any { it.broadcastReceiver is MultiReceiver && it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) }

    @Test
    fun reportsMetAndNotMetAndTracksWhileNeeded() {
        val reports = ArrayList<String>()
        val callback = object : ConstraintsCallback {
            override fun onConstraintsMet(workSpecIds: List<String>) { reports += "met $workSpecIds" }
            override fun onConstraintsNotMet(workSpecIds: List<String>) { reports += "not met $workSpecIds" }
        }
        // Kind 2 is backed by a NetworkStateTracker. The listener's reference is never kept, so
        // constructing it is what hooks it up to the controller.
        val controller = NetworkConstraintController(context, direct, 2)
        WorkConstraintsListener(callback, controller)
        val tracker = controller.tracker as NetworkStateTracker

        // Only a (CONNECTED) matches kind 2, as the reports below show. One matching spec is
        // enough for the controller to join the tracker's listeners and for the receiver to be
        // registered.
        controller.updateWorkSpecs(listOf(spec("a", NetworkType.CONNECTED), spec("b", NetworkType.UNMETERED)))
        assertEquals(setOf(controller), tracker.listeners)
        assertTrue(trackerReceiverRegistered())

        // Drops anything reported when tracking started, so only the three updates below count.
        reports.clear()
        // The first state meets the constraint and the second does not. The third repeats the
        // second and adds no report, because reports go out only on change.
        tracker.update(NetworkState(true, true, false, true))
        tracker.update(NetworkState(true, false, false, true))
        tracker.update(NetworkState(true, false, false, true))
        assertEquals(listOf("met [a]", "not met [a]"), reports)

        // Once no remaining spec matches, the controller leaves the tracker and the receiver is
        // unregistered.
        controller.updateWorkSpecs(listOf(spec("b", NetworkType.UNMETERED)))
        assertTrue(tracker.listeners.isEmpty())
        assertFalse(trackerReceiverRegistered())
    }

    @Test
    fun eachControllerMatchesItsWorkAndStates() {
        // Across the kinds: 0 checks requiresCharging on a BatteryChargingTracker, 1
        // requiresBatteryNotLow, 3 TEMPORARILY_UNMETERED network and 4 requiresStorageNotLow. A
        // spec with only another kind's field does not match.
        val unmetered = NetworkConstraintController(context, direct, 3)
        assertTrue(unmetered.matchesWorkSpec(spec("x", NetworkType.TEMPORARILY_UNMETERED)))
        assertTrue(unmetered.isConstrained(NetworkState(true, true, true, true)))
        assertFalse(unmetered.isConstrained(NetworkState(true, false, false, false)))

        // Metered and not-roaming have their own classes instead of a kind number, yet they judge
        // the same four-flag NetworkState.
        val metered = MeteredConstraintController(context, direct)
        assertTrue(metered.matchesWorkSpec(spec("x", NetworkType.METERED)))
        assertFalse(metered.isConstrained(NetworkState(true, false, true, false)))
        assertTrue(metered.isConstrained(NetworkState(true, false, false, false)))

        val roaming = NotRoamingConstraintController(context, direct)
        assertTrue(roaming.isConstrained(NetworkState(true, true, false, false)))
        assertFalse(roaming.isConstrained(NetworkState(true, false, true, true)))

        val charging = NetworkConstraintController(context, direct, 0)
        assertTrue(charging.tracker is BatteryChargingTracker)
        assertTrue(charging.matchesWorkSpec(spec("x", charging = true)))
        // The charging tracker's state is a plain Boolean: false counts as constrained and true
        // does not.
        assertTrue(charging.isConstrained(false))
        assertFalse(charging.isConstrained(true))

        val batteryNotLow = NetworkConstraintController(context, direct, 1)
        assertTrue(batteryNotLow.tracker is BatteryNotLowTracker)
        assertTrue(batteryNotLow.matchesWorkSpec(spec("x").apply { constraints.requiresBatteryNotLow = true }))
        assertFalse(batteryNotLow.matchesWorkSpec(spec("x", charging = true)))

        val storageNotLow = NetworkConstraintController(context, direct, 4)
        assertTrue(storageNotLow.tracker is StorageNotLowTracker)
        assertTrue(storageNotLow.matchesWorkSpec(spec("x").apply { constraints.requiresStorageNotLow = true }))
        assertFalse(storageNotLow.matchesWorkSpec(spec("x").apply { constraints.requiresBatteryNotLow = true }))
    }
}
