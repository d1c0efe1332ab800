/*
 * Updates a rating dialog when one of its stars is tapped. It stores the zero-based choice and
 * redraws every star.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import com.cydenia.wallpaperlabubu.labubutilematch.R

/** A tap on star [index] rates index + 1: that star and those before it light up, the others go out. */
class StarClickListener(
    private val dialog: RatingDialog,
    private val index: Int,
    private val stars: Array<ImageView>,
    private val star: ImageView,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // selectedStarIndex holds the zero-based index. In a row of five stars, tapping the third
        // star (index 2) stores 2, lights stars 0 to 2 and turns off stars 3 and 4.
        dialog.selectedStarIndex = index
        stars.forEachIndexed { i, image ->
            image.setImageResource(if (i <= index) R.drawable.ic_star_on else R.drawable.ic_star_off)
        }
    }
}
