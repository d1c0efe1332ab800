/*
 * Robolectric tests of ActionDispatcher across constructor modes: they feed bundles to e, codec
 * infos to d, character codes to evaluate and booleans to f, then check what each mode returns or
 * changes in static state.
 */
package app.delegate

import android.os.Bundle
import com.facebook.appevents.n_2
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.facebook.internal.q_2
import com.facebook.internal.s_2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    private fun restore(mode: Int, bundle: Bundle) = ActionDispatcher(mode).e(bundle)
    /**
     * Only the name varies; both mime types are raw audio and all capability flags are false.
     */
    private fun codec(name: String) =
        MediaCodecInfo.newInstance(name, "audio/raw", "audio/raw", null, false, false, false, false, false)

    @Test
    fun mediaItemRestoresWithDefaultsForMissingParts() {
        val item = restore(1, Bundle()) as g1_2
        assertEquals("", item.mediaId)
        // An empty bundle yields the shared default instances themselves, not equal copies, for
        // every nested part.
        assertSame(w0_2.o, item.clipping)
        assertSame(a1_2.h, item.liveConfiguration)
        assertSame(i1_2.K, item.mediaMetadata)
        assertSame(d1_2.d, item.requestMetadata)

        val live = Bundle().apply { putLong(a1_2.i, 5000L) }
        val withLive = restore(1, Bundle().apply { putString(g1_2.j, "id"); putBundle(g1_2.k, live) }) as g1_2
        assertEquals("id", withLive.mediaId)
        // A partial nested bundle overrides only the key it holds, giving the default
        // configuration with targetOffsetMs 5000.
        assertEquals(a1_2.h.copy(targetOffsetMs = 5000L), withLive.liveConfiguration)
    }

    @Test
    fun bundleDefaultsByMode() {
        val clip = restore(2, Bundle()) as w0_2
        assertEquals(0L, clip.b)
        assertEquals(Long.MIN_VALUE, clip.c)
        // Mode 2 fills 0 and Long.MIN_VALUE for missing values and rejects a negative value under
        // v0_2.i.
        assertThrows(IllegalArgumentException::class.java) { restore(2, Bundle().apply { putLong(v0_2.i, -1L) }) }

        // The int under h2_2.b chooses the type built; under mode 6 the default holds until u1_2.f
        // supplies 40.
        assertEquals(l2_2(5), restore(12, Bundle().apply { putInt(h2_2.b, 2) }))
        assertEquals(u1_2(), restore(6, Bundle().apply { putInt(h2_2.b, 1) }))
        assertEquals(u1_2(40f), restore(6, Bundle().apply { putInt(h2_2.b, 1); putFloat(u1_2.f, 40f) }))
        assertThrows(IllegalArgumentException::class.java) { restore(13, Bundle().apply { putInt(h2_2.b, 0) }) }

        val art = byteArrayOf(1, 2)
        val meta = restore(5, Bundle().apply { putByteArray(i1_2.U, art); putInt(i1_2.W, 0) }) as i1_2
        assertArrayEquals(art, meta.values.j)
        // The array is copied: its content is equal but it is a new array, so later writes to art
        // do not reach the restored value.
        assertNotSame(art, meta.values.j)
        assertNull(meta.values.k)
        assertEquals(0, meta.values.m)
        assertNull(meta.values.n)

        val tracks = restore(18, Bundle().apply { putBundle(t2_2.h, Bundle().apply { putInt("0", 3) }) }) as t2_2
        // Under mode 18 a nested bundle with 3 under "0" gives three zeros; without that bundle
        // the restore throws.
        assertArrayEquals(IntArray(3), tracks.trackSupport)
        assertThrows(NullPointerException::class.java) { restore(18, Bundle()) }

        assertEquals(g7.e_2(0, 0, 1, 1, 0), restore(7, Bundle()))
    }

    @Test
    fun ratingTypeDispatchAndUnknownType() {
        assertEquals(o2_2(true), restore(11, Bundle().apply { putInt(h2_2.b, 3); putBoolean(o2_2.g, true); putBoolean(o2_2.h, true) }))
        assertEquals(s0_2(), restore(11, Bundle().apply { putInt(h2_2.b, 0) }))
        assertEquals("Unknown RatingType: 7", assertThrows(IllegalArgumentException::class.java) { restore(11, Bundle().apply { putInt(h2_2.b, 7) }) }.message)
        // A missing type reads as -1 and falls into the same unknown-type error, which names the
        // value.
        assertEquals("Unknown RatingType: -1", assertThrows(IllegalArgumentException::class.java) { restore(11, Bundle()) }.message)
    }

    @Test
    fun codecRankingFourCcAndFeatureFlags() {
        assertEquals(1, ActionDispatcher(28).d(codec("c2.android.aac.decoder")))
        assertEquals(0, ActionDispatcher(0).d(codec("c2.android.aac.decoder")))
        // Results depend on the mode for the same name: the c2 AAC decoder gives 1 under 28 but 0
        // under 0.
        assertEquals(1, ActionDispatcher(0).d(codec("OMX.google.mp3")))
        assertEquals(0, ActionDispatcher(28).d(codec("OMX.MTK.AUDIO.DECODER.RAW")))

        val d = ActionDispatcher(0)
        assertTrue(d.evaluate(2, 'C'.code, 'O'.code, 'M'.code, 0))
        assertFalse(d.evaluate(3, 'C'.code, 'O'.code, 'M'.code, 0))
        // The first argument changes the verdict: C, O, M passes under 2 but fails under 3, which
        // accepts M, L, L, T.
        assertTrue(d.evaluate(3, 'M'.code, 'L'.code, 'L'.code, 'T'.code))

        ActionDispatcher(25).f(false)
        // These flags are static, so their values carry into later tests in the same process.
        assertFalse(com.facebook.u.m)
        ActionDispatcher(24).f(true)
        assertTrue(com.facebook.u.l)

        s_2.enabledFeatures += q_2.ErrorReport
        ActionDispatcher(22).f(true)
        assertTrue(n_2.enabledHandlers.isEmpty())
        com.facebook.q0_2.autoLogAppEventsEnabled = true
        ActionDispatcher(22).f(true)
        // With ErrorReport enabled, handlers stay empty until autoLogAppEventsEnabled is set;
        // after that, the same call enables 11.
        assertEquals(setOf(11), n_2.enabledHandlers)
    }
}
