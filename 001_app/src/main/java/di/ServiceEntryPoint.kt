package di

import com.cydenia.wallpaperlabubu.labubutilematch.DaggerAppComponent

/** A service component reaches the application component through this. */
interface ServiceEntryPoint {
    val singletonComponent: DaggerAppComponent
}
