package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydenia.wallpaperlabubu.labubutilematch.app.base.BaseBindingDialog
import app.ui.binding.DialogRatingBinding
import com.cydenia.wallpaperlabubu.labubutilematch.app.util.setOnSafeClick
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Star-rating dialog; star taps and both text buttons go to listener objects that keep a reference
 * to this dialog.
 */
class RatingDialog(
    @JvmField val activity: Context, val listener: RatingCallback?
) : BaseBindingDialog<DialogRatingBinding>() {

    var initialRating = 4
    var reviewInfo: ReviewInfo? = null
    var reviewManager: ReviewManager? = null
    var reviewCompleted = false
    var reviewRequested = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRatingBinding =
        DialogRatingBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Back press and outside taps are ignored, so only the dialog's own buttons can close it.
        setCancelable(false)

        reviewManager = ReviewManagerFactory.create(requireContext())
        // The review flow is requested when the views are set up, before any rating is chosen.
        // ReviewCompleteListener handles the result with code 0.
        reviewManager?.requestReviewFlow()?.addOnCompleteListener(ReviewCompleteListener(this, 0))

        // Array order sets each index passed to StarClickListener, so 0 is the first star and 4
        // the fifth.
        val stars = arrayOf(
            binding.imgStar1, binding.imgStar2, binding.imgStar3, binding.imgStar4, binding.imgFiveStar
        )
        stars.forEachIndexed { index, star ->
            setOnSafeClick(star, StarClickListener(this, index, stars, star))
        }

        // Codes 0 and 1 pick the two RatingTextClick actions.
        setOnSafeClick(binding.txtMaybe, RatingTextClick(this, 0))

        setOnSafeClick(binding.txtRateUs, RatingTextClick(this, 1))
    }
}
