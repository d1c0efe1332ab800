package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import com.facebook.internal.k0_2;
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
        return bind(inflater.inflate(R.layout.activity_intro, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static IntroBinding bind(View view) {
        int missingId = R.id.viewPager;
        ViewPager2 viewPager = (ViewPager2) k0_2.A(R.id.viewPager, view);
        if (viewPager != null) {
            missingId = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = (DotsIndicator) k0_2.A(R.id.dotsIndicator, view);
            if (dotsIndicator != null) {
                missingId = R.id.tvStart;
                TextView tvStart = (TextView) k0_2.A(R.id.tvStart, view);
                if (tvStart != null) {
                    missingId = R.id.frNativeAds;
                    FrameLayout frNativeAds = (FrameLayout) k0_2.A(R.id.frNativeAds, view);
                    if (frNativeAds != null) {
                        return new IntroBinding((ConstraintLayout) view, viewPager, dotsIndicator, tvStart, frNativeAds);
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
