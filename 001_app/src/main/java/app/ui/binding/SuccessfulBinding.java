/*
 * Inflates the activity_successfully layout and checks sixteen child ids in a fixed order, keeping
 * five of those views plus the root. Ids checked only for presence, such as animationView, lnBtn
 * and tvSuccess, are not stored, yet a missing one still fails the whole call. This class has no
 * separate bind method, so the checks run only on a freshly inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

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

    public static SuccessfulBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with a null parent and is not attached, so the returned root still
        // has to be placed by the caller.
        View viewInflate = layoutInflater.inflate(R.layout.activity_successfully, null, false);
        // missingId is updated before each lookup, so the message names the first absent id. For
        // example, if every view up to rlWallpaper exists but toolbar does not, the message names
        // the toolbar resource.
        int missingId = R.id.animationView;
        if (ViewBindings.findChildViewById(viewInflate, R.id.animationView) != null) {
            missingId = R.id.fr_ads;
            FrameLayout frameLayout = ViewBindings.findChildViewById(viewInflate, R.id.fr_ads);
            if (frameLayout != null) {
                missingId = R.id.ivWallpaper;
                ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.ivWallpaper);
                if (imageView != null) {
                    missingId = R.id.lnBtn;
                    if (ViewBindings.findChildViewById(viewInflate, R.id.lnBtn) != null) {
                        missingId = R.id.rlBtn;
                        if (ViewBindings.findChildViewById(viewInflate, R.id.rlBtn) != null) {
                            missingId = R.id.rlFrAnim;
                            if (ViewBindings.findChildViewById(viewInflate, R.id.rlFrAnim) != null) {
                                missingId = R.id.rlImage;
                                if (ViewBindings.findChildViewById(viewInflate, R.id.rlImage) != null) {
                                    missingId = R.id.rlNative;
                                    if (ViewBindings.findChildViewById(viewInflate, R.id.rlNative) != null) {
                                        missingId = R.id.rlWallpaper;
                                        if (ViewBindings.findChildViewById(viewInflate, R.id.rlWallpaper) != null) {
                                            // This id comes from the R class of
                                            // com.ironsource.sdk.mediation rather than the app's R
                                            // class. It is still looked up only inside this
                                            // inflated tree.
                                            missingId = com.ironsource.sdk.mediation.R.id.toolbar;
                                            if (ViewBindings.findChildViewById(viewInflate, com.ironsource.sdk.mediation.R.id.toolbar) != null) {
                                                missingId = R.id.tvBackToHome;
                                                TextView textView = ViewBindings.findChildViewById(viewInflate, R.id.tvBackToHome);
                                                if (textView != null) {
                                                    missingId = R.id.tvLanguage;
                                                    if (ViewBindings.findChildViewById(viewInflate, R.id.tvLanguage) != null) {
                                                        missingId = R.id.tvMore;
                                                        TextView textView2 = ViewBindings.findChildViewById(viewInflate, R.id.tvMore);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tvShare;
                                                            TextView textView3 = ViewBindings.findChildViewById(viewInflate, R.id.tvShare);
                                                            if (textView3 != null) {
                                                                missingId = R.id.tvSuccess;
                                                                if (ViewBindings.findChildViewById(viewInflate, R.id.tvSuccess) != null) {
                                                                    missingId = R.id.tvSuccessful;
                                                                    if (ViewBindings.findChildViewById(viewInflate, R.id.tvSuccessful) != null) {
                                                                        // The root is cast to ConstraintLayout, so any other
                                                                        // root type throws ClassCastException. The arguments
                                                                        // map positionally: fr_ads to adContainer,
                                                                        // ivWallpaper to wallpaperImage, and tvBackToHome,
                                                                        // tvMore and tvShare to the three text fields in
                                                                        // that order.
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
        // This is reached when any of the sixteen lookups returns null. The id is turned into its
        // resource name for the message, but an id with no name throws Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
