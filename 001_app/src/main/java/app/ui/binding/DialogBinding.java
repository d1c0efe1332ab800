package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import com.facebook.internal.k0_2;
import androidx.viewbinding.ViewBinding;

/**
 * Arguments are positional: header, title, content and footer layouts, ad frame, body, then icon
 * and secondary image. Swapping same-typed arguments silently swaps fields.
 */
public final class DialogBinding implements ViewBinding {
    public final FrameLayout adFrame;
    public final RelativeLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final ImageView iconView;
    public final ConstraintLayout rootView;
    public final ImageView secondaryImage;
    public final TextView titleText;
    public DialogBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, FrameLayout frameLayout,
        RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.headerLayout = relativeLayout;
        this.titleText = textView;
        this.contentLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.adFrame = frameLayout;
        this.bodyLayout = relativeLayout2;
        this.iconView = imageView;
        this.secondaryImage = imageView2;
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static DialogBinding bind(View view) {
        int missingId = R.id.RlContinue;
        RelativeLayout rlContinue = (RelativeLayout) k0_2.A(R.id.RlContinue, view);
        if (rlContinue != null) {
            missingId = R.id.btnContinue;
            TextView btnContinue = (TextView) k0_2.A(R.id.btnContinue, view);
            if (btnContinue != null) {
                missingId = R.id.loImage;
                ConstraintLayout loImage = (ConstraintLayout) k0_2.A(R.id.loImage, view);
                if (loImage != null) {
                    missingId = R.id.loImage2;
                    ConstraintLayout loImage2 = (ConstraintLayout) k0_2.A(R.id.loImage2, view);
                    if (loImage2 != null) {
                        missingId = R.id.nativeAds;
                        FrameLayout nativeAds = (FrameLayout) k0_2.A(R.id.nativeAds, view);
                        if (nativeAds != null) {
                            missingId = R.id.rlNative;
                            RelativeLayout rlNative = (RelativeLayout) k0_2.A(R.id.rlNative, view);
                            if (rlNative != null) {
                                missingId = R.id.swAllowAppearOnTop;
                                ImageView swAllowAppearOnTop = (ImageView) k0_2.A(R.id.swAllowAppearOnTop, view);
                                if (swAllowAppearOnTop != null) {
                                    missingId = R.id.swAllowStorage;
                                    ImageView swAllowStorage = (ImageView) k0_2.A(R.id.swAllowStorage, view);
                                    if (swAllowStorage != null) {
                                        return new DialogBinding((ConstraintLayout) view, rlContinue, btnContinue, loImage, loImage2, nativeAds, rlNative, swAllowAppearOnTop, swAllowStorage);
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
