/*
 * Builds the dialog, owned by a SetAsWallpaperActivity, that offers home, lock, or both as
 * wallpaper targets. The init block inflates the layout and sizes the window to full width with
 * wrap-content height on a transparent background. It then gives each button a ButtonClickListener
 * with its code: 0 home, 1 lock, 2 both, 3 close. host must be set before a target button is
 * clicked, since the listener skips the apply step while host is null.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cydenia.wallpaperlabubu.labubutilematch.R
import app.wallpaper.nav.ActivityHolder
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity

class SetWallpaperDialog (
    context: SetAsWallpaperActivity
) : Dialog(context) {

    var host: ActivityHolder? = null
    val activityContext: Context = context

    init {
        setContentView(R.layout.dialog_set_wallpaper)

        // window!! throws if the dialog has no window. The edited attributes take effect only once
        // they are written back further down.
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes = lp

        val close = findViewById<ImageView>(com.ironsource.sdk.mediation.R.id.iv_close)
        val home = findViewById<TextView>(R.id.tv_home)
        val lock = findViewById<TextView>(R.id.tv_lock)
        val homeAndLock = findViewById<TextView>(R.id.tv_home_and_lock)

        home.setOnClickListener(ButtonClickListener(this, 0))
        lock.setOnClickListener(ButtonClickListener(this, 1))
        homeAndLock.setOnClickListener(ButtonClickListener(this, 2))
        close.setOnClickListener(ButtonClickListener(this, 3))

        // Back presses and outside taps do not close the dialog, so only the buttons dismiss it,
        // and code 3 does so without applying anything.
        setCancelable(false)
    }
}
