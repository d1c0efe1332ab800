/*
 * Shows a rating dialog that cannot be cancelled and starts a Play review-flow request as soon as
 * its views are set up. Each star image and the two text buttons get listener objects that receive
 * this dialog. The fields are public vars, so those listeners can read and change the dialog's
 * state through that reference.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import base.BaseDialog
import app.ui.binding.DialogRatingBinding
import extensions.setOnSafeClick
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class RatingDialog(
    @JvmField val activity: Context, val listener: ExitCallback?
) : BaseDialog<DialogRatingBinding>() {

    /**
     * Starts at 4, the index of imgFiveStar in the stars array below.
     */
    var selectedStarIndex = 4
    var reviewInfo: ReviewInfo? = null
    lateinit var reviewManager: ReviewManager
    var reviewCompleted = false
    var reviewRequested = false
    var isCheckReview = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRatingBinding =
        DialogRatingBinding.inflate(inflater, container, false)

    override fun setupViews() {
        setCancelable(false)

        reviewManager = ReviewManagerFactory.create(requireContext())
        // The review-flow result arrives later through ReviewCompleteListener with code 0.
        // reviewManager is lateinit, so it must be assigned on the line above before this call.
        reviewManager?.requestReviewFlow()?.addOnCompleteListener(ReviewCompleteListener(this, 0))

        val stars = arrayOf(
            binding.imgStar1, binding.imgStar2, binding.imgStar3, binding.imgStar4, binding.imgFiveStar
        )
        // Each StarClickListener gets its own index plus the whole array, so one click can reach
        // every star view.
        stars.forEachIndexed { index, star ->
            star.setOnSafeClick(StarClickListener(this, index, stars, star))
        }

        // Codes 0 and 1 pick the two RateDialogAction actions.
        binding.txtMaybe.setOnSafeClick(RateDialogAction(this, 0))

        binding.txtRateUs.setOnSafeClick(RateDialogAction(this, 1))
    }
}
