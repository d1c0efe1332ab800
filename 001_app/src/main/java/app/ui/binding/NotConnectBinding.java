/*
 * Binds a not-connected screen whose root is a ConstraintLayout. bind finds a card, a frame, an
 * animation view and a text view by id, then builds the binding with type 1 or throws naming the
 * first missing id. Several views are kept under wider types such as View and ViewGroup, so
 * callers cast them before using their specific methods.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class NotConnectBinding implements ViewBinding {
    /**
     * bind sets this to 1, and getRoot returns rootLayout whatever the value.
     */
    public final int type;
    public final View cardView;
    public final View contentRoot;
    public final ViewGroup frame;
    public final TextView messageText;
    public final View progressBar;
    public final ConstraintLayout rootLayout;
    public NotConnectBinding(ConstraintLayout constraintLayout, View view, View view2, ViewGroup viewGroup, View view3, TextView textView, int type) {
        this.type = type;
        this.rootLayout = constraintLayout;
        this.cardView = view;
        this.contentRoot = view2;
        this.frame = viewGroup;
        this.progressBar = view3;
        this.messageText = textView;
    }

    public static NotConnectBinding bind(View view) {
        int missingId = R.id.cardView_not_connect;
        CardView cardView = ViewBindings.findChildViewById(view, R.id.cardView_not_connect);
        if (cardView != null) {
            // The root is cast as soon as the card is found, so a root of another type throws
            // ClassCastException before the remaining three lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.fl_not_connect;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fl_not_connect);
            if (frameLayout != null) {
                missingId = R.id.progressbar_connect;
                LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, R.id.progressbar_connect);
                if (lottieAnimationView != null) {
                    missingId = R.id.tv_not_connect;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_not_connect);
                    if (textView != null) {
                        // The root is passed twice, so rootLayout and contentRoot name the same
                        // object. The animation view goes into progressBar, and the frame goes
                        // into frame.
                        return new NotConnectBinding(constraintLayout, cardView, constraintLayout, frameLayout, lottieAnimationView, textView, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @Override
    public final View getRoot() {
        int type = this.type;
        ConstraintLayout constraintLayout = this.rootLayout;
        // The switch has only a default branch, so every type value yields rootLayout.
        switch (type) {
            default:
                return constraintLayout;
        }
    }
}
