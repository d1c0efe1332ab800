package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
