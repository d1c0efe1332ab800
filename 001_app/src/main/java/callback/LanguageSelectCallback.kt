package callback

import android.app.Activity
import android.view.View
import app.media.codec.MultiTypeCodec
import base.BaseActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity

/**
 * Kind 2 (permission screen's button): the start permissions were shown; home opens with music.
 * Kind 3 (wallpaper list's back): leaves the list, after the back ad when it is due.
 */
class LanguageSelectCallback(private val activity: Activity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            2 -> {
                (activity as BaseActivity<*>).prefs.preferences.edit().putBoolean("pref_showed_start_permission", true).apply()
                activity.startActivity(MainActivity.newIntent(activity, true))
                activity.finish()
            }

            else -> MultiTypeCodec.showInterstitialOrFinish(activity as BaseActivity<*>)
        }
    }
}
