package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Arguments are positional: cards top then bottom, and frames top, middle, bottom. Then come
 * title, video view, player view, animation view and subtitle.
 */
public final class VideoItemBinding implements ViewBinding {
    public final CardView cardBottom;
    public final CardView cardTop;
    public final FrameLayout frameBottom;
    public final FrameLayout frameMiddle;
    public final FrameLayout frameTop;
    public final LottieAnimationView lottieView;
    public final PlayerView playerView;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final VideoView videoView;


    /**
     * The subtitle is the last argument, after the player and animation views, not next to the
     * title.
     */
    public VideoItemBinding(ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, TextView textView,
        VideoView videoView, PlayerView playerView, LottieAnimationView lottieAnimationView, TextView textView3) {
        this.rootView = constraintLayout;
        this.cardTop = cardView;
        this.cardBottom = cardView2;
        this.frameTop = frameLayout;
        this.frameMiddle = frameLayout2;
        this.frameBottom = frameLayout3;
        this.titleText = textView;
        this.videoView = videoView;
        this.playerView = playerView;
        this.lottieView = lottieAnimationView;
        this.subtitleText = textView3;
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
