/*
 * Holds the views of a layout that has a shimmer container. There is no inflate or bind here: the
 * constructor takes the views directly, and type later selects which of two views getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    // Selects which view getRoot returns.
    public final int type;
    public final RelativeLayout rootLayout;
    public final ViewGroup shimmerContainer;
    public final TextView firstTitle;
    public final FrameLayout adFrame;
    public final View footer;
    public final ViewGroup secondContainer;
    public final TextView secondTitle;

    /**
     * The arguments are positional: the root, the shimmer container, the first title, the ad
     * frame, the footer, the second container, the second title, and then the type.
     */
    public ShimmerBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout3, TextView textView2, int type) {
        this.type = type;
        this.rootLayout = relativeLayout;
        this.shimmerContainer = relativeLayout2;
        this.firstTitle = textView;
        this.adFrame = frameLayout;
        this.footer = linearLayout;
        this.secondContainer = relativeLayout3;
        this.secondTitle = textView2;
    }

    @Override
    public final View getRoot() {
        int type = this.type;
        RelativeLayout relativeLayout = this.rootLayout;
        // Types 0 and 1 return rootLayout. Any other value, such as 2, takes the default branch
        // and returns shimmerContainer instead.
        switch (type) {
            case 0:
            case 1:
                return relativeLayout;
            default:
                return (ShimmerFrameLayout) shimmerContainer;
        }
    }
}
