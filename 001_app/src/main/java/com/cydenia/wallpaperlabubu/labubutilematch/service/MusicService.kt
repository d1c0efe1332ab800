/*
 * Plays a bundled mp3 on a loop for as long as the service runs. onCreate injects, then builds,
 * prepares and starts a MediaPlayer. Each start request calls start again and returns
 * START_STICKY, so the system may recreate the service if it is killed. onDestroy stops and
 * releases the player. onTaskRemoved stops playback and the service when the app's task is
 * removed.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.util.Log
import component.ComponentHolder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import services.MusicEntryPoint

class MusicService : Service(), ComponentHolder {
    @Volatile
    var componentManager: ServiceComponentManager? = null
    val componentManagerLock = Any()

    var injected: Boolean = false

    /**
     * Only looks up the component and keeps nothing from it. super.onCreate runs on every call.
     */
    fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MusicEntryPoint)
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

    var mediaPlayer: MediaPlayer? = null

    override fun onCreate() {
        inject()
        mediaPlayer = MediaPlayer()
        // The descriptor points into the packaged file, so startOffset and length pick out the mp3
        // within it.
        val afd = assets.openFd("sound_labubu.mp3")
        mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
        // prepare blocks the thread until the player is ready, which here is the main thread.
        mediaPlayer?.prepare()
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()

    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        // After this, the ?. calls in other callbacks do nothing.
        mediaPlayer = null
        stopSelf()
        Log.d("MUSICDEV", "onDestroy: 123")
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mediaPlayer?.start()
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        mediaPlayer?.stop()
        stopSelf()
        super.onTaskRemoved(rootIntent)
        Log.d("MUSICDEV", "onDestroy: 123")

    }
}
