/*
 * Sets up the app's dependency component and startup work when the process starts. onCreate runs
 * inject, which looks up the component through componentManager and then runs the parent class's
 * onCreate. After that, StartupInitializer receives this Application, and the splash and
 * permission activity classes are each passed to l_2.f().c.
 */
package com.cydenia.wallpaperlabubu.labubutilematch

import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.splash.SplashActivity
import com.nlbn.ads.util.j_2
import com.nlbn.ads.util.l_2
import component.ComponentHolder
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import di.AppEntryPoint
import startup.StartupInitializer

class Application : j_2(), ComponentHolder {

    var isInjected = false

    /**
     * The manager holds the factory call and gives it this Application, so DaggerAppComponent is
     * built from it.
     */
    val componentManager = ApplicationComponentManager {
        DaggerAppComponent.factory()
            .create(this)
    }

    /**
     * The flag guards only the component lookup. super.onCreate runs on every call, so calling
     * inject twice would rerun the parent's onCreate.
     */
    fun inject() {
        if (!isInjected) {
            isInjected = true
            (generatedComponent() as AppEntryPoint)
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }


    override fun onCreate() {
        // Must come first so the parent's onCreate has run before StartupInitializer receives this
        // Application.
        inject()
        StartupInitializer.initialize(this)
        l_2.f()
            .c(SplashActivity::class.java)
        l_2.f()
            .c(PermissionActivity::class.java)
    }

}
