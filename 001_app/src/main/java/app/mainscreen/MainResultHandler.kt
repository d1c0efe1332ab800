package app.mainscreen

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.nlbn.ads.util.l_2
import app.media.codec.MultiTypeLoader

/**
 * kind 0 refreshes the native ad and redraws the adopt switch; any other kind closes the dialog
 * held in overlayPermissionDialog.
 */
class MainResultHandler(
    private val activity: MainActivity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                activity.setupNativeAd()
                if (MultiTypeLoader.isLabubuEnabled(activity)) {
                    // The switch is redrawn from the stored flag, so on return it matches whatever
                    // value is stored.
                    activity.binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_on)
                } else {
                    activity.binding.switchOnOffAdopt.setBackgroundResource(R.drawable.ic_switch_adopt_labubu_off)
                }
            }

            else -> {
                // overlayPermissionDialog may be null, and then both calls are skipped. Dismiss runs before
                // the permission recheck.
                activity.overlayPermissionDialog?.dismiss()
                activity.overlayPermissionDialog?.checkPermissionResult()
                l_2.f().e(MainActivity::class.java)
            }
        }
    }

}
