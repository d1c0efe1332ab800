/*
 * Robolectric tests of DelegatingCallback, whose kind and target pick the job: parsing a
 * registration reply, backing off retries, deriving frame timing from a display, setting side
 * sheet states, reporting a sent file and storing an attribution network.
 */
package app.delegate

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DelegatingCallbackTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * then, given a finished task, returns the parsed value or throws IOException.
     */
    private fun register(bundle: Bundle?): Any? = DelegatingCallback(Unit, 0).then(Tasks.forResult<Any?>(bundle))

    @Test
    fun registrationResponseIsParsed() {
        assertEquals("tok", register(Bundle().apply { putString("registration_id", "tok") }))
        assertEquals("old", register(Bundle().apply { putString("unregistered", "old") }))
        fun failure(bundle: Bundle?) = assertThrows(IOException::class.java) { register(bundle) }.message
        // The error RST becomes INSTANCE_ID_RESET; other error text, such as TOO_MANY, passes
        // through unchanged.
        assertEquals("INSTANCE_ID_RESET", failure(Bundle().apply { putString("error", "RST") }))
        assertEquals("TOO_MANY", failure(Bundle().apply { putString("error", "TOO_MANY") }))
        assertEquals("SERVICE_NOT_AVAILABLE", failure(Bundle()))
        // An empty bundle and a null result both fail as SERVICE_NOT_AVAILABLE.
        assertEquals("SERVICE_NOT_AVAILABLE", failure(null))
    }

    @Test
    fun retryBackOffDoublesUpToTheCap() {
        val scheduler = Executors.newSingleThreadScheduledExecutor()
        try {
            val runner = va.d_2(scheduler) {}
            val delays = List(7) {
                DelegatingCallback(runner, 0).onFailure(Exception("offline"))
                runner.e
            }
            // Each failure doubles the delay from 30 until it caps at 960, so the sixth and
            // seventh values match.
            assertEquals(listOf(30L, 60L, 120L, 240L, 480L, 960L, 960L), delays)
            // The range allows for time passing after the retry was scheduled.
            assertTrue(runner.d!!.getDelay(TimeUnit.SECONDS) in 950L..960L)
            val previous = runner.d!!
            DelegatingCallback(runner, 0).onFailure(Exception("offline"))
            // A new failure cancels the pending retry instead of leaving two scheduled.
            assertTrue(previous.isCancelled)
        } finally {
            // shutdownNow drops the scheduled retry so it cannot outlive the test.
            scheduler.shutdownNow()
        }
    }

    @Test
    fun framePeriodSideSheetAndReportResults() {
        val display = context.getSystemService(DisplayManager::class.java)!!.getDisplay(0)
        val helper = x8.u()
        DelegatingCallback(helper, 0).onDefaultDisplayChanged(display)
        assertEquals((1.0E9 / display.refreshRate).toLong(), helper.k)
        // k gets 1e9 divided by the refresh rate and l gets 80 percent of k: at 60 Hz, 16666666
        // and 13333332.
        assertEquals(helper.k * 80 / 100, helper.l)
        DelegatingCallback(helper, 0).onDefaultDisplayChanged(null)
        // A null display sets l to this fixed value instead of a derived one.
        assertEquals(-9223372036854775807L, helper.l)

        val sheet = SideSheetBehavior<View>()
        val e = assertThrows(IllegalArgumentException::class.java) { DelegatingCallback(sheet, 2).perform(View(context), null) }
        // Kind 2 asks for the settling state, which the behaviour refuses with this message.
        assertEquals("STATE_SETTLING should not be set externally.", e.message)
        assertTrue(DelegatingCallback(sheet, 3).perform(View(context), null))
        assertEquals(3, sheet.state)
        sheet.p = WeakReference(View(context))
        // Kinds 3 and 4 set states 3 and 4; sheet.p is given a view before the second.
        DelegatingCallback(sheet, 4).perform(View(context), null)
        assertEquals(4, sheet.state)

        val file = File(context.cacheDir, "report").apply { writeText("r") }
        assertEquals(true, DelegatingCallback(Unit, 6).then(Tasks.forResult<Any?>(fb.a_2("s1", file))))
        // A successful send yields true and deletes the file; a failed task yields false.
        assertFalse(file.exists())
        assertEquals(false, DelegatingCallback(Unit, 6).then(Tasks.forException<Any?>(Exception("x"))))

        bk.c0_2.d = context.getSharedPreferences("ads", 0)
        DelegatingCallback(Unit, 0).onAttributionChanged(com.adjust.sdk.AdjustAttribution("AdMob"))
        // The attribution's network name is stored in lower case in the given preferences.
        assertEquals("admob", bk.c0_2.d.getString("admob_network", null))
    }
}
