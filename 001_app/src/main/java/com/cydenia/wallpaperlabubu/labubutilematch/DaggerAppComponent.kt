package com.cydenia.wallpaperlabubu.labubutilematch

import android.app.Service
import app.prefs.PreferenceHelper
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import di.AppEntryPoint
import di.ServiceEntryPoint
import javax.inject.Provider
import services.FloatingViewServiceEntryPoint
import services.MusicEntryPoint

/** The application's dependency component: one PreferenceHelper for the app, and a component per service. */
class DaggerAppComponent private constructor(val application: Application) :
    AppEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {

    val preferenceHelperProvider: Provider<PreferenceHelper> = DoubleCheck.provider(Provider { PreferenceHelper(application) })

    override fun preferenceHelper(): PreferenceHelper = preferenceHelperProvider.get()

    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentImplBuilder(this)

    class ServiceComponentImplBuilder(private val singletonComponent: DaggerAppComponent) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            this.service = service
            return this
        }

        override fun build(): ServiceComponent {
            checkNotNull(service) { "service must be set" }
            return ServiceComponentImpl(singletonComponent)
        }
    }

    class ServiceComponentImpl(override val singletonComponent: DaggerAppComponent) :
        ServiceComponent, ServiceEntryPoint, FloatingViewServiceEntryPoint, MusicEntryPoint

    class Factory {
        fun create(application: Application) = DaggerAppComponent(application)
    }

    companion object {
        @JvmStatic
        fun factory() = Factory()
    }
}
