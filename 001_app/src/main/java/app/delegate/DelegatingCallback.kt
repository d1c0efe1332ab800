/*
 * Routes many unrelated library callbacks through one class: each instance pairs a target object
 * with an integer id, and most methods cast target to the type they expect before acting on it.
 * Methods that serve several call sites, such as handle, onImpression and the Task-taking then,
 * branch on id to pick the behaviour. A target and id must therefore match the callback they are
 * registered for, or the cast fails with ClassCastException. Elsewhere id is passed on as a value:
 * perform treats it as the requested sheet state and invoke as the transition reason.
 */
package app.delegate

import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.android.material.sidesheet.SideSheetBehavior
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class DelegatingCallback(
    val target: Any,
    val id: Int
) :
    ListenerSet.Event<Any>,
    AccessibilityViewCommand,
    SuccessContinuation<Any?, Any?>,
    OnFailureListener,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    OnPaidEventListener,
    OnAttributionChangedListener,
    com.vungle.ads.internal.e0_2,
    OnSuccessListener<Any?> {

    /**
     * Stores the display's refresh period in nanoseconds into k and 80% of it into l. At 60 Hz,
     * (1.0E9 / 60).toLong() gives 16,666,666 and 16,666,666 * 80 / 100 gives 13,333,332 by integer
     * division. Without a display, both fields receive the same fixed value.
     */
    fun onDefaultDisplayChanged(display: Display?) {
        val releaseHelper = target as x8.u
        if (display != null) {
            releaseHelper.k = (1.0E9 / display.refreshRate).toLong()
            releaseHelper.l = releaseHelper.k * 80L / 100L
        } else {
            com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            releaseHelper.k = -9223372036854775807L
            releaseHelper.l = -9223372036854775807L
        }
    }

    /**
     * Requests sheet state id. States 1 and 2 are rejected, and the message says they must not be
     * set from outside. Every call that does not throw returns true.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val cb = target as SideSheetBehavior<*>
        val state = id
        if (state == 1 || state == 2) {
            throw IllegalArgumentException(
                "STATE_" + (if (state == 1) "DRAGGING" else "SETTLING") + " should not be set externally."
            )
        }
        // When the view reference is set and still holds a view, the change goes through a
        // runnable built for that view; otherwise cb.s(state) is called directly.
        val viewRef = cb.p
        if (viewRef != null && viewRef.get() != null) {
            val child = cb.p!!.get() as View
            val runnable = e0.m_2(state, 5, cb)
            val parent = child.parent
            // Defer until the pending layout pass when the sheet is attached and awaiting layout
            val waitingForLayout: Boolean =
                parent != null && parent.isLayoutRequested && ViewCompat.isAttachedToWindow(child)
            if (waitingForLayout) {
                child.post(runnable)
            } else {
                runnable.run()
            }
        } else {
            cb.s(state)
        }
        return true
    }

    /**
     * Retries with exponential backoff: a delay of -1 starts at 30 s, each further failure doubles
     * it, and 960 s caps it, giving 30, 60, 120, 240, 480, 960, 960. a() runs before the new
     * future is stored in d, and the retry is scheduled on c after e seconds.
     */
    override fun onFailure(exception: Exception) {
        val dispatchRunner = target as va.d_2
        dispatchRunner.a()
        dispatchRunner.e =
            if (dispatchRunner.e == -1L) 30L else if (dispatchRunner.e * 2L < 960L) dispatchRunner.e * 2L else 960L
        dispatchRunner.d = dispatchRunner.c.schedule(va.c_2(dispatchRunner, 1), dispatchRunner.e, TimeUnit.SECONDS)
    }

    /**
     * id 15 forwards the impression to k0_2.a and any other id to r1_2.d; target must be of the
     * type that branch casts to.
     */
    override fun onImpression(view: View?) {
        when (id) {
            15 -> com.vungle.ads.k0_2.a(target as com.vungle.ads.k0_2, view)
            else -> com.vungle.ads.r1_2.d(target as com.vungle.ads.r1_2, view)
        }
    }

    /**
     * Takes the context and ad unit id from the object held in target's d field, and passes them
     * to l_2.a with the paid value and the constant 1.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val native = (target as com.google.ads.mediation.e_2).d as re.d_2
        com.nlbn.ads.util.l_2.a(native.context, adValue, native.i.adUnitId, 1)
    }

    /**
     * Saves the attribution network, lowercased with the default locale, under admob_network;
     * apply returns without waiting for the write to finish.
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        val network = attribution.network.lowercase(Locale.getDefault())
        bk.c0_2.d.edit().putString("admob_network", network).apply()
    }

    override fun onSuccess(result: Any?) {
        com.vungle.ads.internal.platform.b_2.b(
            target as com.vungle.ads.internal.platform.b_2,
            result as AppSetIdInfo?
        )
    }

    /**
     * Runs once per registered listener; each listener must be a Player.Listener and receives
     * target as the item and id as the reason.
     */
    override fun invoke(listener: Any) {
        val item = target as MediaItem
        (listener as Player.Listener).onMediaItemTransition(item, id)
    }

    /**
     * Encodes the session event with nc.j0_2.b.d, logs the text and returns its UTF-8 bytes as the
     * transport payload.
     */
    override fun apply(responseData: Any?): Any? {
        val gdtCode = nc.j0_2.b.d(responseData as nc.i0_2)
        Log.d("EventGDTLogger", "Session Event: $gdtCode")
        return gdtCode.toByteArray(Charsets.UTF_8)
    }

    override fun handle(provider: Provider<Any?>) {
        when (id) {
            4 -> {
                val handler = target as cb.c_2
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as cb.a_2
                // Stores the provided component in handler.b once the deferred dependency becomes
                // available.
                handler.b.set(component)
            }
            else -> {
                val subscriber = target as cb.d_2
                val rolloutsHandler = (provider.get() as lc.a_2 as ic.i_2).a().k
                (rolloutsHandler.f as MutableSet<Any?>).add(subscriber)
                val task = (rolloutsHandler.b as jc.d_2).c()
                task.addOnSuccessListener(
                    rolloutsHandler.d as Executor,
                    d2.h_2(9, rolloutsHandler, task, subscriber)
                )
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    /**
     * Ignores the previous result and returns an already completed task holding target.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as jc.g_2)
    }

    override fun then(task: Task<Any?>): Any? {
        return when (id) {
            6 -> {
                if (task.isSuccessful) {
                    val report = task.result as fb.a_2
                    val logger = o5.m_2.d
                    logger.f("Crashlytics report successfully enqueued to DataTransport: ${report.b}")
                    // The report file is deleted only after the enqueue succeeded; if the delete
                    // fails, that is logged but the result is still true.
                    val reportFile = report.c
                    if (reportFile.delete()) {
                        logger.f("Deleted report file: ${reportFile.path}")
                    } else {
                        logger.l("Crashlytics could not delete report file: ${reportFile.path}", null)
                    }
                    true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    false
                }
            }
            7 -> {
                (target as CountDownLatch).countDown()
                null
            }
            // id 8 returns whatever task the callable produces, which may be null; id 9 runs the
            // runnable and returns a completed task with a null result.
            8 -> (target as Callable<*>).call() as Task<*>?
            9 -> {
                (target as Runnable).run()
                Tasks.forResult<Any?>(null)
            }
            else -> {
                // getResult rethrows an IOException the task failed with, and a missing Bundle is
                // treated as SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // Returns registration_id if present, else the unregistered value. Only when both
                // are absent is error checked: RST becomes INSTANCE_ID_RESET, any other error text
                // becomes the exception message, and no error at all logs the Bundle and throws
                // SERVICE_NOT_AVAILABLE. For example, a Bundle holding only error=X throws
                // IOException("X").
                var registrationId = result.getString("registration_id")
                if (registrationId == null) {
                    registrationId = result.getString("unregistered")
                    if (registrationId == null) {
                        val err = result.getString("error")
                        if ("RST" == err) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (err != null) {
                            throw IOException(err)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                registrationId
            }
        }
    }
}
