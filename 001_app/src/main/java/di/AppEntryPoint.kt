package di

import app.prefs.PreferenceHelper

/** What the screens take from the application component. */
interface AppEntryPoint {
    fun preferenceHelper(): PreferenceHelper
}
