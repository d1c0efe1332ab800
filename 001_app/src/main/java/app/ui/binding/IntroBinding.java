/*
 * Holds typed references to the intro screen's views from the activity_intro layout. inflate
 * creates the view tree with no parent and passes it to bind. bind checks each view in a fixed
 * order and either builds the binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import androidx.viewbinding.ViewBinding;

/**
 * The intro screen: its pager, the dots that follow it, the Start button and the ad slot.
 */
public final class IntroBinding implements ViewBinding {
    public final DotsIndicator dotsIndicator;
    public final FrameLayout frNativeAds;
    public final ConstraintLayout rootView;
    public final TextView tvStart;
    public final ViewPager2 viewPager;

    public IntroBinding(ConstraintLayout rootView, ViewPager2 viewPager, DotsIndicator dotsIndicator,
        TextView tvStart, FrameLayout frNativeAds) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
        this.tvStart = tvStart;
        this.frNativeAds = frNativeAds;
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout parameters
        // here; the root gets them from whatever view it is later added to.
        return bind(inflater.inflate(R.layout.activity_intro, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static IntroBinding bind(View view) {
        // missingId moves ahead of each lookup, so a failure names the first view that is absent.
        // If tvStart is missing, frNativeAds is never looked up.
        int missingId = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.viewPager);
        if (viewPager != null) {
            missingId = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(view, R.id.dotsIndicator);
            if (dotsIndicator != null) {
                missingId = R.id.tvStart;
                TextView tvStart = ViewBindings.findChildViewById(view, R.id.tvStart);
                if (tvStart != null) {
                    missingId = R.id.frNativeAds;
                    FrameLayout frNativeAds = ViewBindings.findChildViewById(view, R.id.frNativeAds);
                    if (frNativeAds != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new IntroBinding((ConstraintLayout) view, viewPager, dotsIndicator, tvStart, frNativeAds);
                    }
                }
            }
        }
        // This is reached only when a lookup found nothing below the root.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
