/*
 * Receives Play review task results for RatingDialog. Action 0 stores the ReviewInfo only on
 * success and keeps the earlier value on failure. Any other action dismisses the dialog whatever
 * the outcome.
 */
package app.dialog

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class ReviewCompleteListener<T>(val owner: RatingDialog, val action: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (action) {
            0 -> {
                // keeps the requested review info for a later review flow
                if (task.isSuccessful) {
                    owner.reviewInfo = task.result as ReviewInfo?
                }
            }
            else -> {
                owner.dismiss()
            }
        }
    }
}
