/*
 * Holds typed references to the home screen's views from activity_main, so the home activity can
 * reach each row, the music controls, the ad slot and the banner without doing its own lookups.
 * inflate creates the view tree with no parent and passes it to bind. bind checks thirteen views
 * in a fixed order and either builds the binding or throws on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The home screen: the four screen rows, the adopt switch, the sound row, the native ad slot and the
 * banner with its shimmer placeholder.
 */
public final class MainBinding implements ViewBinding {
    /**
     * Fields are declared in alphabetical order, while the constructor and bind follow the order
     * scroll view, rows, switch, sound controls, ad slot, banner, shimmer. Adding a view means
     * changing the field list, the constructor and the lookup chain.
     */
    public final FrameLayout banner;
    public final FrameLayout frAds;
    public final ImageView ivMusic;
    public final NestedScrollView nestedScrollView;
    public final RelativeLayout rlLiveWallpaper;
    public final RelativeLayout rlMyScreen;
    public final RelativeLayout rlSetting;
    public final RelativeLayout rlSound;
    public final RelativeLayout rlWallpaper;
    public final ConstraintLayout rootView;
    public final ShimmerFrameLayout shimmer;
    public final ImageView switchOnOffAdopt;
    public final TextView tvMusic;

    public MainBinding(ConstraintLayout rootView, NestedScrollView nestedScrollView, RelativeLayout rlMyScreen,
        RelativeLayout rlWallpaper, RelativeLayout rlLiveWallpaper, RelativeLayout rlSetting,
        ImageView switchOnOffAdopt, RelativeLayout rlSound, TextView tvMusic, ImageView ivMusic, FrameLayout frAds,
        FrameLayout banner, ShimmerFrameLayout shimmer) {
        // These are plain assignments with no checks; bind is what ensures that none of them is
        // null.
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.rlMyScreen = rlMyScreen;
        this.rlWallpaper = rlWallpaper;
        this.rlLiveWallpaper = rlLiveWallpaper;
        this.rlSetting = rlSetting;
        this.switchOnOffAdopt = switchOnOffAdopt;
        this.rlSound = rlSound;
        this.tvMusic = tvMusic;
        this.ivMusic = ivMusic;
        this.frAds = frAds;
        this.banner = banner;
        this.shimmer = shimmer;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // The tree is inflated without a parent, so the root's layout_ attributes wait until the
        // root is added somewhere.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static MainBinding bind(View view) {
        // Each missingId assignment comes before its lookup, so the thrown message names exactly
        // the view that failed. With rlSound absent, the message names rlSound, and tvMusic
        // through shimmer are never looked up.
        int missingId = R.id.nestedScrollView;
        // findChildViewById searches the root's children and their descendants but not the root
        // itself, so every id here must belong to a view inside the layout.
        NestedScrollView nestedScrollView = ViewBindings.findChildViewById(view, R.id.nestedScrollView);
        if (nestedScrollView != null) {
            missingId = R.id.rlMyScreen;
            RelativeLayout rlMyScreen = ViewBindings.findChildViewById(view, R.id.rlMyScreen);
            if (rlMyScreen != null) {
                missingId = R.id.rlWallpaper;
                RelativeLayout rlWallpaper = ViewBindings.findChildViewById(view, R.id.rlWallpaper);
                if (rlWallpaper != null) {
                    missingId = R.id.rlLiveWallpaper;
                    RelativeLayout rlLiveWallpaper = ViewBindings.findChildViewById(view, R.id.rlLiveWallpaper);
                    if (rlLiveWallpaper != null) {
                        missingId = R.id.rlSetting;
                        RelativeLayout rlSetting = ViewBindings.findChildViewById(view, R.id.rlSetting);
                        if (rlSetting != null) {
                            missingId = R.id.switchOnOffAdopt;
                            // switchOnOffAdopt is an ImageView and has no checked state of its
                            // own; whatever it shows comes from the image set on it.
                            ImageView switchOnOffAdopt = ViewBindings.findChildViewById(view, R.id.switchOnOffAdopt);
                            if (switchOnOffAdopt != null) {
                                missingId = R.id.rlSound;
                                RelativeLayout rlSound = ViewBindings.findChildViewById(view, R.id.rlSound);
                                if (rlSound != null) {
                                    missingId = R.id.tvMusic;
                                    TextView tvMusic = ViewBindings.findChildViewById(view, R.id.tvMusic);
                                    if (tvMusic != null) {
                                        missingId = R.id.ivMusic;
                                        ImageView ivMusic = ViewBindings.findChildViewById(view, R.id.ivMusic);
                                        if (ivMusic != null) {
                                            missingId = R.id.frAds;
                                            FrameLayout frAds = ViewBindings.findChildViewById(view, R.id.frAds);
                                            if (frAds != null) {
                                                missingId = R.id.banner;
                                                FrameLayout banner = ViewBindings.findChildViewById(view, R.id.banner);
                                                if (banner != null) {
                                                    missingId = R.id.shimmer;
                                                    // shimmer is the last lookup, so a layout missing
                                                    // both banner and shimmer reports banner.
                                                    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(view, R.id.shimmer);
                                                    if (shimmer != null) {
                                                        // The root is cast to ConstraintLayout; any other
                                                        // root type fails here with ClassCastException
                                                        // rather than the missing-view message.
                                                        return new MainBinding((ConstraintLayout) view, nestedScrollView, rlMyScreen, rlWallpaper, rlLiveWallpaper, rlSetting, switchOnOffAdopt, rlSound, tvMusic, ivMusic, frAds, banner, shimmer);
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
        // Only the first null is reported, because each check is nested inside the one before it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the view that bind received, as a ConstraintLayout; it is neither the scroll view
     * nor any other child.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
