/*
 * Click handler for the adopted screen's buttons; kind is fixed at construction and picks one of
 * the shared helpers in ScreenActions.
 */
package listener

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.MyScreenLabubuActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.activity.SetLabubuSuccessfully
import data.AppState

/** The adopted screen's buttons: 0 More (the character list), 1 Back to home, 2 Share the character. */
class LabubuClickListener(private val activity: SetLabubuSuccessfully, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 0 or 1 shares, reading the picture of AppState.items at the
        // activity's position, which must be a BitmapDrawable.
        when (kind) {
            // With clear-top, the list already on the back stack is reused.
            0 -> backToList(activity, MyScreenLabubuActivity.newIntent(activity))
            1 -> backToHome(activity)
            else -> shareImage(activity, (AppState.items[activity.position].drawable as BitmapDrawable).bitmap)
        }
    }
}
