/*
 * Shows a floating overlay window with a gif picked from a saved preference, then closes itself
 * after five seconds. onCreate gets PreferenceHelper through inject and adds the inflated view to
 * the WindowManager. It loads the same gif into two image views with Glide and starts a per-frame
 * callback that freezes the first gif at endIndex. It also schedules hideRunnable. When that
 * runnable stops the service, onDestroy removes the frame callback and the overlay view.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Choreographer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import component.ComponentHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import di.ServiceEntryPoint
import app.prefs.PreferenceHelper
import services.FloatingTouchListener
import services.FloatingViewServiceEntryPoint

class FloatingViewService : Service(), ComponentHolder {
    /**
     * Volatile together with the lock lets generatedComponent's double-checked creation hand the
     * same manager to every thread.
     */
    @Volatile
    var componentManager: ServiceComponentManager? = null
    val componentManagerLock = Any()

    var injected: Boolean = false

    /**
     * Stores PreferenceHelper from the singleton component once. onCreate must call this before
     * anything reads the lateinit preferenceHelper. super.onCreate runs on every call.
     */
    fun inject() {
        if (!injected) {
            injected = true
            ((generatedComponent() as FloatingViewServiceEntryPoint) as ServiceEntryPoint)
                .singletonComponent
                .preferenceHelperProvider
                .get()
                .also { preferenceHelper = it }
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    lateinit var preferenceHelper: PreferenceHelper

    var canDrag = true
    var isShowing = true

    lateinit var windowManager: WindowManager
    lateinit var floatingView: View
    lateinit var layoutParams: WindowManager.LayoutParams
    lateinit var gifImageView: ImageView
    lateinit var gifImageViewStop: ImageView
    val mainHandler = Handler(Looper.getMainLooper())
    val choreographer: Choreographer = Choreographer.getInstance()
    /**
     * frameCallback compares GifDrawable.frameIndex, which counts from 0, with endIndex. With
     * endIndex 2, the gif stops when its third frame is showing.
     */
    var startIndex = 1
    var endIndex = 2

    // Stops the animated gif once it reaches the end frame
    val frameCallback: Choreographer.FrameCallback = object : Choreographer.FrameCallback {
        // Skips the check while Glide has not yet set a GifDrawable. It re-posts itself on every
        // frame, even after the gif stops, until onDestroy removes it.
        override fun doFrame(frameTimeNanos: Long) {
            val drawable = gifImageView.drawable
            if (drawable is GifDrawable && drawable.frameIndex == endIndex) {
                drawable.stop()
            }
            choreographer.postFrameCallback(this)
        }
    }

    /**
     * stopSelf leads to onDestroy, which removes the overlay.
     */
    val hideRunnable = Runnable {
        stopSelf()
    }

    override fun onCreate() {
        inject()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        floatingView = LayoutInflater.from(this).inflate(R.layout.floating_view, null)
        // API 26 and above require TYPE_APPLICATION_OVERLAY for windows drawn over other apps.
        // Older versions use TYPE_PHONE.
        val windowType: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE keeps key input going to whatever is behind the overlay.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            windowType,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With top-start gravity, x and y are offsets from the screen's top-left corner, so the
        // view starts at (0, 0).
        layoutParams.gravity = Gravity.TOP or Gravity.START
        layoutParams.x = 0
        layoutParams.y = 0

        windowManager.addView(floatingView, layoutParams)

        floatingView.setOnTouchListener(FloatingTouchListener(this))
        // Maps the saved value 0 to 4 to a gif. A missing key reads as 0, and any other value also
        // gives green grape. For example, 3 gives gift_funny_zimomo.
        val resourceId = when (preferenceHelper.preferences().getInt("PREF_POSITION_LABUBU", 0)) {
            0 -> {
                R.drawable.gift_green_grape
            }

            1 -> {
                R.drawable.gift_mokoko
            }

            2 -> {
                R.drawable.gift_cute_mokoko
            }

            3 -> {
                R.drawable.gift_funny_zimomo
            }

            4 -> {
                R.drawable.gift_zimomo
            }

            else -> {
                R.drawable.gift_green_grape
            }
        }
        gifImageView = floatingView.findViewById(R.id.gifImageView)
        Glide.with(this)
            .load(resourceId)
            .into(gifImageView)
        // The second view gets the same resource, but the frame callback never stops it.
        gifImageViewStop = floatingView.findViewById(R.id.gifImageViewStop)
        Glide.with(this)
            .load(resourceId)
            .into(gifImageViewStop)

        choreographer.postFrameCallback(frameCallback)
        // 5 * 1000L is 5000 ms until hideRunnable runs.
        mainHandler.postDelayed(hideRunnable, 5 * 1000L)

    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        choreographer.removeFrameCallback(frameCallback)
        // Guards against removeView when onCreate failed before these fields were set.
        if (::floatingView.isInitialized && ::windowManager.isInitialized) {
            windowManager.removeView(floatingView)
        }
    }
}
