package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydenia.wallpaperlabubu.labubutilematch.R;
import com.cydenia.wallpaperlabubu.labubutilematch.util.CustomTextView;
import com.facebook.internal.k0_2;
import androidx.viewbinding.ViewBinding;

/**
 * Only the ad frame, wallpaper image and three action texts are kept. The other views in the
 * layout are checked for presence only.
 */
public final class SuccessfulBinding implements ViewBinding {
    public final FrameLayout adContainer;
    public final TextView backToHomeText;
    public final TextView moreText;
    public final ConstraintLayout rootView;
    public final TextView shareText;
    public final ImageView wallpaperImage;
    public SuccessfulBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.adContainer = frameLayout;
        this.wallpaperImage = imageView;
        this.backToHomeText = textView;
        this.moreText = textView2;
        this.shareText = textView3;
    }

    /**
     * Inflates without a parent, so the caller must attach the root. The layout root must be a
     * ConstraintLayout, or the final cast throws.
     */
    public static SuccessfulBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_successfully, null, false);
        // missingId is set before each lookup, so the exception names the first id that came back
        // null.
        int missingId = R.id.animationView;
        // Views checked here are required even though no field keeps them. Removing any of them
        // from the layout makes inflate throw.
        if (((LottieAnimationView) k0_2.A(R.id.animationView, viewInflate)) != null) {
            missingId = R.id.fr_ads;
            FrameLayout frameLayout = (FrameLayout) k0_2.A(R.id.fr_ads, viewInflate);
            if (frameLayout != null) {
                missingId = R.id.ivWallpaper;
                ImageView imageView = (ImageView) k0_2.A(R.id.ivWallpaper, viewInflate);
                if (imageView != null) {
                    missingId = R.id.lnBtn;
                    if (((LinearLayout) k0_2.A(R.id.lnBtn, viewInflate)) != null) {
                        missingId = R.id.rlBtn;
                        if (((RelativeLayout) k0_2.A(R.id.rlBtn, viewInflate)) != null) {
                            missingId = R.id.rlFrAnim;
                            if (((RelativeLayout) k0_2.A(R.id.rlFrAnim, viewInflate)) != null) {
                                missingId = R.id.rlImage;
                                if (((RelativeLayout) k0_2.A(R.id.rlImage, viewInflate)) != null) {
                                    missingId = R.id.rlNative;
                                    if (((RelativeLayout) k0_2.A(R.id.rlNative, viewInflate)) != null) {
                                        missingId = R.id.rlWallpaper;
                                        if (((RelativeLayout) k0_2.A(R.id.rlWallpaper, viewInflate)) != null) {
                                            // This id comes from a library's R class, not the
                                            // app's. The toolbar in the layout must carry that id.
                                            missingId = com.ironsource.sdk.mediation.R.id.toolbar;
                                            if (((RelativeLayout) k0_2.A(com.ironsource.sdk.mediation.R.id.toolbar, viewInflate)) != null) {
                                                missingId = R.id.tvBackToHome;
                                                TextView textView = (TextView) k0_2.A(R.id.tvBackToHome, viewInflate);
                                                if (textView != null) {
                                                    missingId = R.id.tvLanguage;
                                                    if (((TextView) k0_2.A(R.id.tvLanguage, viewInflate)) != null) {
                                                        missingId = R.id.tvMore;
                                                        TextView textView2 = (TextView) k0_2.A(R.id.tvMore, viewInflate);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tvShare;
                                                            TextView textView3 = (TextView) k0_2.A(R.id.tvShare, viewInflate);
                                                            if (textView3 != null) {
                                                                missingId = R.id.tvSuccess;
                                                                if (((CustomTextView) k0_2.A(R.id.tvSuccess, viewInflate)) != null) {
                                                                    missingId = R.id.tvSuccessful;
                                                                    if (((TextView) k0_2.A(R.id.tvSuccessful, viewInflate)) != null) {
                                                                        return new SuccessfulBinding((ConstraintLayout) viewInflate, frameLayout, imageView, textView, textView2, textView3);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
