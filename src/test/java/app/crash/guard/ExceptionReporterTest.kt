/*
 * Robolectric tests of ExceptionReporter and small helpers: once a class is reported,
 * ItemComparator answers 0 for a pair it ordered before; the second test checks CallbackException,
 * codename comparison and DataProcessingOption's keys.
 */
package app.crash.guard

import app.analytics.DataProcessingOption
import app.media.codec.CallbackException
import app.media.codec.CallbackName
import app.sdk.AndroidVersion
import com.facebook.q0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.CrashReport
import reporting.CrashType
import sorting.ItemComparator
import tracker.CrashReportTracker

@RunWith(RobolectricTestRunner::class)
class ExceptionReporterTest {
    @Test
    fun aReportedClassStopsItsComparisons() {
        val older = CrashReport(null, CrashType.CrashShield).apply { timestamp = 1 }
        val newer = CrashReport(null, CrashType.CrashShield).apply { timestamp = 2 }
        val comparator = ItemComparator(1)
        // With timestamps 1 and 2, the newer report sorts first.
        assertTrue(comparator.compare(older, newer) > 0)

        // ExceptionReporter's flags are shared state, so these steps depend on running in this
        // order.
        ExceptionReporter.reportEnabled = false
        ExceptionReporter.reportCrash(CrashReportTracker::class.java, RuntimeException())
        assertFalse(ExceptionReporter.isReported(CrashReportTracker::class.java))

        ExceptionReporter.reportEnabled = true
        q0_2.autoLogAppEventsEnabled = false
        // The class is marked as reported only after reporting is enabled; the same call with
        // reporting off left it unmarked.
        ExceptionReporter.reportCrash(CrashReportTracker::class.java, RuntimeException())
        assertTrue(ExceptionReporter.isReported(CrashReportTracker::class.java))
        // The pair that compared positive above now compares equal.
        assertEquals(0, comparator.compare(older, newer))
    }

    @Test
    fun smallParts() {
        val cause = IllegalStateException("x")
        val e = CallbackException(CallbackName.ON_OPEN, cause)
        assertSame(cause, e.cause)
        assertEquals(CallbackName.ON_OPEN, e.callbackName)

        // With REL as the second argument the answer is false; otherwise the names compare
        // case-insensitively, so UpsideDownCake reaches Tiramisu while s, as S, falls short of T.
        assertFalse(AndroidVersion.isCodenameAtLeast("S", "REL"))
        assertTrue(AndroidVersion.isCodenameAtLeast("Tiramisu", "UpsideDownCake"))
        assertFalse(AndroidVersion.isCodenameAtLeast("T", "s"))
        assertTrue(AndroidVersion.isAndroid13OrNewer)

        assertEquals(listOf("data_processing_options", "data_processing_options_country", "data_processing_options_state"), DataProcessingOption.values().map { it.key })
    }
}
