/*
 * Handles the rating dialog's buttons as a function from a View to Unit. Action 0 reports an exit
 * request and closes the dialog. Any other action records the rating, starts the in-app review
 * flow for five stars or shows a thank-you toast otherwise, closes the dialog and reports the
 * exit.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.Toast
import com.cydenia.wallpaperlabubu.labubutilematch.R

class RateDialogAction(val owner: RatingDialog, val action: Int) : Function1<View, Unit> {
    override fun invoke(view: View) { onRatingAction() }
    fun onRatingAction() {
        when (action) {
            0 -> {
                owner.listener?.onExitRequested(!owner.reviewCompleted)
                owner.dismiss()
            }
            else -> {
                val prefs = owner.activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                // commit writes synchronously, so the rated flag is stored before the review flow
                // starts.
                prefs.edit().apply { putBoolean("rated", true); commit() }

                // only a five-star rating opens the in-app review flow
                if (owner.selectedStarIndex + 1 == 5) {
                    // selectedStarIndex is zero-based, so index 4 means five stars. Without a
                    // fetched ReviewInfo the flow is skipped, but the dialog still closes.
                    if (owner.reviewInfo != null) {
                        val task = owner.reviewManager.launchReviewFlow(
                            owner.requireActivity(),
                            owner.reviewInfo!!
                        )
                        // Action 1 of the listener dismisses the dialog again once the flow
                        // finishes.
                        task.addOnCompleteListener(ReviewCompleteListener<Void>(owner, 1))
                    }
                    owner.dismiss()
                } else {
                    Toast.makeText(owner.activity, owner.getString(R.string.Thank_you), Toast.LENGTH_SHORT).show()
                    owner.dismiss()
                }
                // reviewCompleted is read right after the review flow is launched and the dialog
                // dismissed.
                owner.listener?.onExitConfirmed(!owner.reviewCompleted)
            }
        }
    }
}
