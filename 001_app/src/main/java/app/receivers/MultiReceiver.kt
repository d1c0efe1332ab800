/*
 * One BroadcastReceiver class serves many jobs: the integer kind fixed at construction picks a
 * branch in onReceive, which casts the stored target to the type that branch expects and acts on
 * it. Kinds 6 to 9 come from typed secondary constructors; any other kind needs a matching target
 * passed to the primary constructor, or the cast throws ClassCastException when a broadcast
 * arrives. Kind 7 turns the active network into an integer code through classify before reporting
 * it to a SignalMonitor. Any kind outside 0 to 8 relies on registerConnectivityReceiver having
 * registered it, and later unregisters itself and clears target.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.work.Logger
import app.delegate.DelegateHost
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.android.play.core.install.InstallState
import com.google.firebase.messaging.z_2
import app.support.IteratorSupport
import app.tracker.IntentHandler
import r2.NetworkStateTracker
import com.google.android.exoplayer2.util.Util
import app.network.SignalCallback
import app.network.SignalMonitor
import app.install.ListenerRegistry

/**
 * target is a var because the fallback branch of onReceive sets it to null after unregistering;
 * nothing shown here reassigns kind.
 */
class MultiReceiver(var target: Any?, var kind: Int) : BroadcastReceiver() {

    constructor(host: DelegateHost) : this(host as Any?, 6) {
    }

    constructor(monitor: SignalMonitor) : this(monitor as Any?, 7) {
    }

    constructor(registry: ListenerRegistry) : this(registry as Any?, 8) {
    }

    constructor(task: z_2) : this(task as Any?, 9) {
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Works only while target is a z_2, since the context to register on is reached through its
     * d.b; the fallback branch of onReceive undoes this registration.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        val m = target as z_2
        val ctx = m.d.b
        ctx.registerReceiver(this, filter)
    }

    /**
     * Each branch casts target again, so a kind paired with the wrong target fails only when a
     * broadcast arrives, not at construction.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> {
                val pw = target as PendingWork
                pw.runPending()
            }
            1 -> {
                val h = target as IntentHandler
                if (intent != null) h.handle(intent)
            }
            // A null intent, a null action or any action other than CONNECTIVITY_ACTION is
            // ignored; otherwise the tracker's freshly read state is passed back to its own
            // update.
            2 -> {
                val action = intent?.action
                if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    Logger.get().debug(NetworkStateTracker.TAG, "Network broadcast received")
                    val n = target as NetworkStateTracker
                    n.update(n.activeState())
                }
            }
            3 -> {
                // The helper never returns normally.
                IteratorSupport.fail(target)
                throw NullPointerException()
            }
            4 -> {
                val activity = target as CustomTabActivity
                activity.finish()
            }
            5 -> {
                // This local shadows the target property for the rest of the branch; intent!!
                // throws if the broadcast intent is null.
                val target = target as CustomTabMainActivity
                val newIntent = Intent(target, CustomTabMainActivity::class.java)
                newIntent.action = CustomTabMainActivity.j
                newIntent.putExtra(
                    CustomTabMainActivity.h,
                    intent!!.getStringExtra(CustomTabMainActivity.h)
                )
                // SINGLE_TOP with CLEAR_TOP brings an existing CustomTabMainActivity to the top so
                // it gets the new intent, instead of stacking a second copy.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                target.startActivity(newIntent)
            }
            6 -> {
                val host = target as DelegateHost
                // destroy is posted to the host's handler rather than called directly, so it runs
                // later on that handler's thread and not inside onReceive.
                host.handler.post(Runnable {
                    host.destroy()
                })
            }
            7 -> {
                val mgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val networkType = classify(mgr)
                // Only code 5 on API 31 or later takes the telephony path; for example, classify
                // returning 5 on API 30 is reported as 5 straight away.
                val mayBe5gNsa = Util.SDK_INT >= Build.VERSION_CODES.S && networkType == 5
                val monitor = target as SignalMonitor
                if (mayBe5gNsa) {
                    // On success this branch reports nothing itself; if registering or
                    // unregistering throws a RuntimeException, code 5 is reported instead.
                    try {
                        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val cb = SignalCallback(monitor)
                        tm.registerTelephonyCallback(context.mainExecutor, cb)
                        tm.unregisterTelephonyCallback(cb)
                    } catch (e: RuntimeException) {
                        SignalMonitor.report(5, monitor)
                    }
                } else {
                    SignalMonitor.report(networkType, monitor)
                }
            }
            8 -> {
                val registry = target as ListenerRegistry
                // intent!! throws on a null intent, and a missing package.name counts as a
                // mismatch because equals(null) is false, so the broadcast is logged and dropped.
                if (!context.packageName.equals(intent!!.getStringExtra("package.name"))) {
                    registry.logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                    return
                }
                registry.logger.log("List of extras in received intent:")
                // intent.extras!! throws if the intent carries no extras bundle at all.
                for (key in intent.extras!!.keySet()) {
                    registry.logger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                }
                registry.logger.log("List of extras in received intent needed by fromUpdateIntent:")
                registry.logger.log(
                    "Key: %s; value: %s",
                    "install.status",
                    intent.getIntExtra("install.status", 0)
                )
                registry.logger.log(
                    "Key: %s; value: %s",
                    "error.code",
                    intent.getIntExtra("error.code", 0)
                )
                // Missing status, byte-count and error extras default to 0; package.name cannot be
                // null here because it already matched context.packageName.
                val installState = InstallState.zza(
                    intent.getIntExtra("install.status", 0),
                    intent.getLongExtra("bytes.downloaded", 0L),
                    intent.getLongExtra("total.bytes.to.download", 0L),
                    intent.getIntExtra("error.code", 0),
                    intent.getStringExtra("package.name")!!
                )
                registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                // Iterating over a HashSet copy taken under the registry lock means a listener
                // that changes registry.listeners during onStateUpdate does not disturb this loop.
                synchronized(registry) {
                    for (listener in HashSet(registry.listeners)) {
                        listener.onStateUpdate(installState)
                    }
                }
            }
            else -> {
                val installed = target as z_2?
                if (installed != null && installed.a()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    (target as z_2).d.enqueueTaskWithDelaySeconds(target as z_2, 0L)
                    val m = target as z_2
                    val ctx = m.d.b
                    ctx.unregisterReceiver(this)
                    target = null
                }
            }
        }
    }

    /**
     * Maps the network to a code: 0 for a null manager, a SecurityException or NR below API 29; 1
     * when disconnected; 2 for Wi-Fi or IWLAN; 3, 4, 5 or 6 by mobile subtype; 5 for WiMAX; 7 for
     * Ethernet; 8 for other types; 9 for NR. For example, a connected mobile network with subtype
     * HSPA returns 4.
     */
    private fun classify(mgr: ConnectivityManager?): Int {
        if (mgr == null) return 0
        try {
            val active = mgr.activeNetworkInfo
            if (active == null || !active.isConnected) return 1
            when (active.type) {
                ConnectivityManager.TYPE_WIFI -> return 2
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_MOBILE_DUN,
            ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                    return when (active.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE -> 3
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                        TelephonyManager.NETWORK_TYPE_LTE -> 5
                        TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                        TelephonyManager.NETWORK_TYPE_NR -> if (Util.SDK_INT >= Build.VERSION_CODES.Q)
                            9 else 0
                        else -> 6
                    }
            }
            ConnectivityManager.TYPE_WIMAX -> return 5
                ConnectivityManager.TYPE_ETHERNET -> return 7
            else -> return 8
            }
        } catch (e: SecurityException) {
            // A SecurityException from reading activeNetworkInfo gives 0, the same code as a null
            // manager.
            return 0
        }
    }

}
