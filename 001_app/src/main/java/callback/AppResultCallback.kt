package callback

import ads.AdState
import android.provider.Settings
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetScreenLabubu
import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.splash.SplashActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.ListIslamWallpaperActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.activity.result.ActivityResultCallback
import com.nlbn.ads.util.l_2
import remoteconfig.RemoteConfig

/**
 * The app's result callbacks, by kind: 0 the splash's config fetch, 5 the preview's overlay
 * permission, 6 the permission screen's storage request, 7 the wallpaper preview's return.
 */
class AppResultCallback<T>(private val owner: Any, private val kind: Int) : OnCompleteListener<T>, ActivityResultCallback<T> {
    override fun onComplete(task: Task<T>) {
        if (kind != 0) return
        val splash = owner as SplashActivity
        val config = RemoteConfig.getInstance()
        AdState.bannerCollapseEnabled = config.getBoolean("bannerCollapseEnabled")
        AdState.interHomeEnabled = config.getBoolean("interHomeEnabled")
        AdState.interBackEnabled = config.getBoolean("interBackEnabled")
        AdState.interWallpaperEnabled = config.getBoolean("interWallpaperEnabled")
        AdState.interApplyWallpaper = config.getBoolean("interApplyWallpaper")
        AdState.nativeEnabled = config.getBoolean("nativeEnabled")
        AdState.nativeExitEnabled = config.getBoolean("nativeExitEnabled")
        AdState.allNativeEnabled = config.getBoolean("allNativeEnabled")
        AdState.nativeAdEnabled = config.getBoolean("nativeAdEnabled")
        AdState.showNativeAdScreen = config.getBoolean("showNativeAdScreen")
        AdState.nativeSetAsWallpaper = config.getBoolean("nativeSetAsWallpaper")
        AdState.nativeSuccessfully = config.getBoolean("nativeSuccessfully")
        AdState.showSuccessNative = config.getBoolean("showSuccessNative")
        AdState.isAds4 = config.getBoolean("isAds4")
        AdState.isEnabled = config.getBoolean("isEnabled")
        AdState.showNativePermissionAppearOnTop = config.getBoolean("showNativePermissionAppearOnTop")
        AdState.showNativePermissionStorage = config.getBoolean("showNativePermissionStorage")
        AdState.showListNative1 = config.getBoolean("showListNative1")
        AdState.showListNative2 = config.getBoolean("showListNative2")
        AdState.showListNative3 = config.getBoolean("showListNative3")
        AdState.liveAd1Enabled = config.getBoolean("liveAd1Enabled")
        AdState.liveAd2Enabled = config.getBoolean("liveAd2Enabled")
        AdState.liveAd3Enabled = config.getBoolean("liveAd3Enabled")
        AdState.setIntroNativeEnabled(config.getBoolean("introNativeEnabled"))
        AdState.setLanguageNativeEnabled(config.getBoolean("languageNativeEnabled"))
        l_2.g().n(splash, splash.getString(R.string.inter_splash), splash.interSplashCallback!!)
    }

    override fun onActivityResult(result: T) {
        when (kind) {
            5 -> {
                val preview = owner as SetScreenLabubu
                if (Settings.canDrawOverlays(preview)) {
                    preview.overlayPermissionDialog?.dismiss()
                    preview.applyLabubu()
                } else {
                    preview.overlayPermissionDialog?.checkPermissionResult()
                }
            }

            6 -> (owner as PermissionActivity).updatePermissionStates()
            7 -> (owner as ListIslamWallpaperActivity).adapter.notifyItemChanged(11)
        }
    }
}
