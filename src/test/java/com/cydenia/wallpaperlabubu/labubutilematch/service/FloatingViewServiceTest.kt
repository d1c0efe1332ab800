/*
 * Tests FloatingViewService with a paused Choreographer, so frame callbacks wait for the looper
 * clock. saved writes the chosen position into the app's preferences before creating the service.
 * shownGif polls until Glide has put a GifDrawable on the view and returns its bytes, and gif
 * reads the expected raw resource to compare against. Glide is torn down after each test so that
 * its singleton carries nothing into the next test.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.service

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.cydenia.wallpaperlabubu.labubutilematch.R
import component.ComponentHolder
import di.AppEntryPoint
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating view of the adopted character. */
@RunWith(RobolectricTestRunner::class)
class FloatingViewServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val looper get() = shadowOf(Looper.getMainLooper())

    /** The service re-posts a frame callback each frame: frames wait for the clock, as on a device. */
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    @After
    fun glide() = Glide.tearDown()

    /** Starts the service with [position] saved as the adopted character. */
    private fun saved(position: Int): ServiceController<FloatingViewService> {
        ((app as ComponentHolder).generatedComponent() as AppEntryPoint).preferenceHelper().preferences()
            .edit().putInt("PREF_POSITION_LABUBU", position).commit()
        // Only create is run; the view is already in the window manager right after it.
        return Robolectric.buildService(FloatingViewService::class.java).create()
    }

    /** The gif bytes the floating view shows once Glide has loaded them. */
    private fun shownGif(service: FloatingViewService): ByteArray {
        // Glide delivers its result through the main looper, so each try sleeps real time and then
        // idles. Each try advances the fake clock by only 1 ms, 250 ms in all, well short of the
        // five-second stop checked below.
        repeat(250) {
            (service.gifImageView.drawable as? GifDrawable)?.let {
                // duplicate leaves the drawable's own buffer position untouched, and rewind reads
                // from the start wherever decoding left off.
                val data = it.buffer.duplicate().apply { rewind() }
                return ByteArray(data.remaining()).also { bytes -> data.get(bytes) }
            }
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(1))
        }
        // fail always throws, but in Kotlin it returns Unit, so the extra throw satisfies the
        // ByteArray return type.
        fail("no gif shown")
        throw IllegalStateException()
    }

    private fun gif(id: Int) = app.resources.openRawResource(id).use { it.readBytes() }

    @Test
    fun showsSavedGifMovesOnDragAndStopsAfterFiveSeconds() {
        val controller = saved(3)
        val service = controller.get()
        val windows = shadowOf(app.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl
        assertEquals(listOf(service.floatingView), windows.views)
        assertArrayEquals(gif(R.drawable.gift_funny_zimomo), shownGif(service))

        val time = SystemClock.uptimeMillis()
        // A down at (10,10) then a move to (60,40) is a drag of (50,30), which moves the window
        // from 0,0 to x 50, y 30.
        service.floatingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        service.floatingView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        assertEquals(50, service.layoutParams.x)
        assertEquals(30, service.layoutParams.y)

        assertFalse(shadowOf(service).isStoppedBySelf)
        // The service stops itself once five seconds of looper time have passed, and destroying it
        // removes the view from the window manager.
        looper.idleFor(Duration.ofSeconds(5))
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        assertTrue(windows.views.isEmpty())
    }

    @Test
    fun unknownPositionShowsTheFirstGif() {
        // Position 9 is outside the saved choices, so the service falls back to the first gif.
        assertArrayEquals(gif(R.drawable.gift_green_grape), shownGif(saved(9).get()))
    }
}
