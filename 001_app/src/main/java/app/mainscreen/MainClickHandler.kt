/*
 * Handles MainActivity button clicks, with one handler per button chosen by a fixed kind. Because
 * the class is a function from View to Unit, an instance can be passed directly as a click
 * listener. Kind 0 opens settings. Kinds 1 to 3 open a wallpaper or screen activity, either
 * directly or through l_2.g().n when AdState.interHomeEnabled, passing HomeAdCallback with index
 * kind minus one. Kind 4 toggles the floating view service, or asks for overlay permission first.
 * Any other kind toggles the "sound" flag in the "data" preferences and the MusicService with it.
 * overlayPermissionDialog is shared with MainResultHandler, which later dismisses it and rechecks
 * the permission.
 */
package app.mainscreen

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service.FloatingViewService
import com.cydenia.wallpaperlabubu.labubutilematch.service.MusicService
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.MyScreenLabubuActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.setting.SettingActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.ListIslamWallpaperActivity
import com.nlbn.ads.util.l_2
import ads.AdState
import app.callback.PermissionCallback
import app.dialog.PermissionDialog
import app.media.codec.MultiTypeLoader
import z3.PermissionDialogConfigurator

class MainClickHandler(
    private val activity: MainActivity,
    private val kind: Int
) : (android.view.View) -> Unit {
    /**
     * The clicked view is ignored; only kind decides what happens.
     */
    override fun invoke(view: android.view.View) {
        handleClick()
    }

    fun handleClick() {
        when (kind) {
            0 -> {
                // Settings opens with no ad gating, through the same screenLauncher whose result
                // MainResultHandler kind 0 may handle.
                activity.screenLauncher.launch(SettingActivity.newIntent(activity))
            }

            1 -> {
                // Example: kind 1 with ads enabled passes HomeAdCallback(activity, 0) and does not
                // launch ListLiveWallPaperActivity here; with ads disabled, it launches that
                // activity at once.
                if (AdState.interHomeEnabled) {
                    l_2.g().n(
                        activity,
                        activity.getString(R.string.inter_home),
                        HomeAdCallback(activity, 0)
                    )
                } else {
                    activity.screenLauncher.launch(ListLiveWallPaperActivity.newIntent(activity))
                }
            }

            2 -> {
                if (AdState.interHomeEnabled) {
                    l_2.g().n(
                        activity,
                        activity.getString(R.string.inter_home),
                        HomeAdCallback(activity, 1)
                    )
                } else {
                    activity.screenLauncher.launch(MyScreenLabubuActivity.newIntent(activity))
                }
            }

            3 -> {
                if (AdState.interHomeEnabled) {
                    l_2.g().n(
                        activity,
                        activity.getString(R.string.inter_home),
                        HomeAdCallback(activity, 2)
                    )
                } else {
                    activity.screenLauncher.launch(ListIslamWallpaperActivity.newIntent(activity))
                }
            }

            4 -> {
                // Without the overlay permission, nothing is toggled. The dialog is shown instead,
                // and the l_2.f().c call here pairs with the l_2.f().e call in MainResultHandler's
                // non-zero branch.
                if (!Settings.canDrawOverlays(activity)) {
                    l_2.f().c(MainActivity::class.java)
                    // Kept in overlayPermissionDialog so the result callback can dismiss it and recheck the
                    // permission afterwards.
                    activity.overlayPermissionDialog =
                        PermissionDialog(activity, 0).apply {
                            host = PermissionCallback(activity, 0)
                        }
                    // The safe calls are needed because overlayPermissionDialog is a nullable
                    // mutable property on the activity, even though it was just assigned.
                    activity.overlayPermissionDialog?.setOnDismissListener(PermissionDialogConfigurator(1))
                    activity.overlayPermissionDialog?.show()

                } else {
                    // The icon, the stored flag and the service change together, so the switch
                    // matches the stored state that MainResultHandler kind 0 redraws from.
                    if (MultiTypeLoader.isLabubuEnabled(activity)) {
                        activity.binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_off)
                        MultiTypeLoader.setLabubuEnabled(activity, false)
                        activity.stopService(Intent(activity, FloatingViewService::class.java))
                    } else {
                        activity.binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_on)
                        MultiTypeLoader.setLabubuEnabled(activity, true)
                        activity.startService(Intent(activity, FloatingViewService::class.java))
                    }
                }
            }

            else -> {
                // "sound" defaults to true when the key is missing, so the first tap on a fresh
                // install turns music off.
                val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                if (prefs.getBoolean("sound", true)) {
                    // Both branches set tvMusic to the same border_sound; only the ivMusic icon
                    // tells the two states apart.
                    activity.binding.tvMusic.setBackgroundResource(R.drawable.border_sound)
                    activity.binding.ivMusic.setBackgroundResource(R.drawable.ic_music_off)
                    val editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("sound",false)
                    // commit writes synchronously on the calling thread, so the flag is stored
                    // before the service is stopped.
                    editor.commit()
                    activity.stopService(Intent(activity, MusicService::class.java))
                } else {
                    // When turning sound on, the service is started before the flag is saved; when
                    // turning it off, the flag is saved first and then the service is stopped.
                    activity.startService(Intent(activity, MusicService::class.java))
                    activity.binding.tvMusic.setBackgroundResource(R.drawable.border_sound)
                    activity.binding.ivMusic.setBackgroundResource(R.drawable.ic_music_on)
                    val editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("sound", true)
                    editor.commit()
                }
            }
        }
    }
}
