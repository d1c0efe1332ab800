package base

import android.content.Intent
import callback.AdCallback
import com.cydenia.wallpaperlabubu.labubutilematch.ui.language.LanguageActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.splash.SplashActivity

/** Goes on from the splash screen once its ad step is over; kind 2 opens the language screen. */
class Loader(private val activity: SplashActivity, private val kind: Int) : AdCallback() {
    override fun openNext() {
        when (kind) {
            2 -> {
                activity.startActivity(Intent(activity, LanguageActivity::class.java).putExtra("from_splash", true))
                activity.finish()
            }
        }
    }
}
