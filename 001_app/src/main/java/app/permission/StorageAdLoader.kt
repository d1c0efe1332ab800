package app.permission

import adcallback.AdCallbackOnClose
import ads.AdState
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.nlbn.ads.util.l_2

/** Preloads the storage permission native ad when it is enabled and not loaded yet. */
internal class StorageAdLoader(private val activity: PermissionActivity) {
    fun load() {
        // All three conditions must hold, so a cached ad is never requested again and a disabled
        // ad is never requested.
        if (AdState.nativePermissionStorage == null && AdState.showNativePermissionStorage && l_2.g().m()) {
            l_2.g().o(
                activity,
                AdCallbackOnClose(5),
                activity.getString(R.string.native_permission_storage),
            )
        }
    }
}
