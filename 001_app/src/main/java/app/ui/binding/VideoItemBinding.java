/*
 * Binds the activity_live_wallpaper layout. inflate inflates it with no parent and passes it to
 * bind, which looks up ten required children by id in order, then builds the binding or throws
 * naming the first missing one. Most layout ids differ from the field names, so bind is where each
 * id is tied to its field.
 */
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
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Arguments are positional: cards top then bottom, then frame top, ad frame and back button. Then
 * come the download button, video view, player view, animation view and set-wallpaper button.
 */
public final class VideoItemBinding implements ViewBinding {
    /**
     * Holds the card with id cardActions, while cardTop holds the card with id cardPreview.
     */
    public final CardView cardBottom;
    public final CardView cardTop;
    /**
     * Holds the FrameLayout found under id ivBack.
     */
    public final FrameLayout ivBack;
    public final FrameLayout frAds;
    /**
     * Holds the view with id flLoading.
     */
    public final FrameLayout frameTop;
    /**
     * Holds the animation view with id lottieLoading.
     */
    public final LottieAnimationView lottieView;
    public final PlayerView playerView;
    public final ConstraintLayout rootView;
    public final TextView tvSetWallpaper;
    /**
     * Holds the TextView with id ivDownload.
     */
    public final TextView ivDownload;
    /**
     * Holds the VideoView with id ivVideoPreview.
     */
    public final VideoView videoView;


    /**
     * The set-wallpaper button is the last argument, after the player and animation views, not next
     * to the download button.
     */
    public VideoItemBinding(ConstraintLayout constraintLayout, CardView cardView, CardView cardView2, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, TextView textView,
        VideoView videoView, PlayerView playerView, LottieAnimationView lottieAnimationView, TextView textView3) {
        this.rootView = constraintLayout;
        this.cardTop = cardView;
        this.cardBottom = cardView2;
        this.frameTop = frameLayout;
        this.frAds = frameLayout2;
        this.ivBack = frameLayout3;
        this.ivDownload = textView;
        this.videoView = videoView;
        this.playerView = playerView;
        this.lottieView = lottieAnimationView;
        this.tvSetWallpaper = textView3;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater) {
        // The view is inflated without a parent, so it is not attached, and the caller must add
        // getRoot where it is shown.
        return bind(inflater.inflate(R.layout.activity_live_wallpaper, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static VideoItemBinding bind(View view) {
        // missingId moves ahead of each lookup. For example, if playerView is absent, the first
        // seven lookups succeed, the last two never run, and the message names playerView.
        int missingId = R.id.cardPreview;
        CardView cardPreview = ViewBindings.findChildViewById(view, R.id.cardPreview);
        if (cardPreview != null) {
            missingId = R.id.cardActions;
            CardView cardActions = ViewBindings.findChildViewById(view, R.id.cardActions);
            if (cardActions != null) {
                missingId = R.id.flLoading;
                FrameLayout flLoading = ViewBindings.findChildViewById(view, R.id.flLoading);
                if (flLoading != null) {
                    missingId = R.id.frAds;
                    FrameLayout frAds = ViewBindings.findChildViewById(view, R.id.frAds);
                    if (frAds != null) {
                        missingId = R.id.ivBack;
                        FrameLayout ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
                        if (ivBack != null) {
                            missingId = R.id.ivDownload;
                            TextView ivDownload = ViewBindings.findChildViewById(view, R.id.ivDownload);
                            if (ivDownload != null) {
                                missingId = R.id.ivVideoPreview;
                                VideoView ivVideoPreview = ViewBindings.findChildViewById(view, R.id.ivVideoPreview);
                                if (ivVideoPreview != null) {
                                    missingId = R.id.playerView;
                                    PlayerView playerView = ViewBindings.findChildViewById(view, R.id.playerView);
                                    if (playerView != null) {
                                        missingId = R.id.lottieLoading;
                                        LottieAnimationView lottieLoading = ViewBindings.findChildViewById(view, R.id.lottieLoading);
                                        if (lottieLoading != null) {
                                            missingId = R.id.tvSetWallpaper;
                                            TextView tvSetWallpaper = ViewBindings.findChildViewById(view, R.id.tvSetWallpaper);
                                            if (tvSetWallpaper != null) {
                                                // The root is cast to ConstraintLayout only after
                                                // all ten lookups pass, so a root of another type
                                                // throws ClassCastException instead of the
                                                // missing-view message.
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
        // This is reached only after a null lookup. getResourceName turns missingId into the full
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
