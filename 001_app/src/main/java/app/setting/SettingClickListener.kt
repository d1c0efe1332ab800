/*
 * Handles clicks on the settings screen, one listener instance per button, with action choosing
 * what the click does. The choices are to call MultiTypeCodec.showExitAd, open the language
 * screen, post a delayed dialog action, open the privacy policy, or share the app through a
 * chooser. The share path uses activity.isWaitingResult as a guard, so once a chooser has been
 * launched, further taps do nothing while the flag stays true.
 */
package app.setting

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import runnables.DelayedDialogAction
import app.media.codec.MultiTypeCodec
import com.appsflyer.adrevenue.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.language.LanguageActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.setting.SettingActivity
import com.nlbn.ads.util.l_2

/**
 * action is fixed per instance; values 0 to 3 have their own branch, and any other value,
 * including negatives, shares the app.
 */
class SettingClickListener(
    val activity: SettingActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                MultiTypeCodec.showExitAd(activity)
            }

            1 -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                // Launches the language screen with from_splash set to false for this entry point.
                intent.putExtra("from_splash", false)
                activity.startActivity(intent)
            }
            // The 200 ms delay runs DelayedDialogAction after the click has finished being handled rather than
            // inside it.
            2 -> {
                activity.binding.root.postDelayed(DelayedDialogAction(activity, 18), 200)
            }

            3 -> {
                // Opens the policy page in whatever app handles ACTION_VIEW for that URL, then
                // calls l_2.f().c with SettingActivity.
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://privacy-policy.example/policy"
                        )
                    )
                )
                l_2.f().c(SettingActivity::class.java)
            }

            else -> {
                try {
                    // Skips the whole share while a previous chooser result is still awaited.
                    if (!activity.isWaitingResult) {
                        val sharingIntent = Intent(Intent.ACTION_SEND)
                        sharingIntent.type = "text/plain"
                        val shareBody =
                            "https://play.google.com/store/apps/details?id=com.cydenia.wallpaperlabubu.labubutilematch"
                        val shareSub = activity.getString(R.string.app_name)
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                        // The shared text is the app name, the recommendation string and the link,
                        // separated by spaces.
                        sharingIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            (
                                (
                                    activity.getString(R.string.app_name) + " " + activity.getString(
                                        com.cydenia.wallpaperlabubu.labubutilematch.R.string.string_let_me_recommend_you_this_application
                                    ) + " "
                                ) + shareBody
                            )
                        )
                        // Hides the navigation bar in sticky immersive mode before the chooser
                        // opens.
                        activity.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        // Request code 1900 identifies this chooser's result in the activity's
                        // result callback. isWaitingResult is set only after the launch returns,
                        // so if the launch throws, it stays false.
                        activity.startActivityForResult(
                            Intent.createChooser(
                                sharingIntent,
                                activity.getString(com.cydenia.wallpaperlabubu.labubutilematch.R.string.string_share)
                            ), 1900
                        )
                        activity.isWaitingResult = true
                    }
                } catch (e: Exception) {
                    // Any exception while building or launching the share is printed and logged,
                    // not propagated.
                    e.printStackTrace()
                    Log.d("ntt", "onClickLayoutShare: $Unit")
                }
                // Runs after the try block whether the share was skipped, launched or failed, just
                // as the policy branch ends.
                l_2.f().c(SettingActivity::class.java)
            }
        }
    }
}
