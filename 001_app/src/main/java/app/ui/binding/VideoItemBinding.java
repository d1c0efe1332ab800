package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydenia.wallpaperlabubu.labubutilematch.R;
import com.facebook.internal.k0_2;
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

    public static VideoItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_live_wallpaper, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static VideoItemBinding bind(View view) {
        int missingId = R.id.cardPreview;
        CardView cardPreview = (CardView) k0_2.A(R.id.cardPreview, view);
        if (cardPreview != null) {
            missingId = R.id.cardActions;
            CardView cardActions = (CardView) k0_2.A(R.id.cardActions, view);
            if (cardActions != null) {
                missingId = R.id.flLoading;
                FrameLayout flLoading = (FrameLayout) k0_2.A(R.id.flLoading, view);
                if (flLoading != null) {
                    missingId = R.id.frAds;
                    FrameLayout frAds = (FrameLayout) k0_2.A(R.id.frAds, view);
                    if (frAds != null) {
                        missingId = R.id.ivBack;
                        FrameLayout ivBack = (FrameLayout) k0_2.A(R.id.ivBack, view);
                        if (ivBack != null) {
                            missingId = R.id.ivDownload;
                            TextView ivDownload = (TextView) k0_2.A(R.id.ivDownload, view);
                            if (ivDownload != null) {
                                missingId = R.id.ivVideoPreview;
                                VideoView ivVideoPreview = (VideoView) k0_2.A(R.id.ivVideoPreview, view);
                                if (ivVideoPreview != null) {
                                    missingId = R.id.playerView;
                                    PlayerView playerView = (PlayerView) k0_2.A(R.id.playerView, view);
                                    if (playerView != null) {
                                        missingId = R.id.lottieLoading;
                                        LottieAnimationView lottieLoading = (LottieAnimationView) k0_2.A(R.id.lottieLoading, view);
                                        if (lottieLoading != null) {
                                            missingId = R.id.tvSetWallpaper;
                                            TextView tvSetWallpaper = (TextView) k0_2.A(R.id.tvSetWallpaper, view);
                                            if (tvSetWallpaper != null) {
                                                return new VideoItemBinding((ConstraintLayout) view, cardPreview, cardActions, flLoading, frAds, ivBack, ivDownload, ivVideoPreview, playerView, lottieLoading, tvSetWallpaper);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
