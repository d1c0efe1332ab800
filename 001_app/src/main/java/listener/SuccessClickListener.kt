package listener

import android.content.Intent
import android.view.View
import android.graphics.drawable.BitmapDrawable
import app.ui.binding.SuccessfulBinding
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.SuccessfullyActivity

/** The live wallpaper success screen's buttons: 0 Back to home, 1 More (the live list), 2 Share its picture. */
class SuccessClickListener(private val activity: SuccessfullyActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> backToHome(activity)
            1 -> {
                val intent = ListLiveWallPaperActivity.newIntent(activity)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
                activity.finish()
            }

            else -> (activity.binding as SuccessfulBinding).wallpaperImage.drawable?.let {
                shareImage(activity, (it as BitmapDrawable).bitmap)
            }
        }
    }
}
