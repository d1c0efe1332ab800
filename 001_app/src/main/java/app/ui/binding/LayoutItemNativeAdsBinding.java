/*
 * Binds the native-ad grid cell from layout_item_native_ads. It looks up frameLayout and then
 * rootLayout beneath the root, and passes all three views to ActivityBinding's constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;

/**
 * An ad cell of the wallpaper grids: rootLayout (whose ConstraintLayout.LayoutParams carry the
 * cell's ratio) holds frameLayout, which receives the native ad view.
 */
public final class LayoutItemNativeAdsBinding extends ActivityBinding {
    public LayoutItemNativeAdsBinding(ConstraintLayout rootView, FrameLayout frameLayout, ConstraintLayout rootLayout) {
        // Keeping the views is left to ActivityBinding; this class adds only the inflation and the
        // lookup.
        super(rootView, frameLayout, rootLayout);
    }

    public static LayoutItemNativeAdsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_item_native_ads, null, false));
    }

    /**
     * Looks up each view below the root, a ConstraintLayout; a missing one throws, named by its id.
     */
    public static LayoutItemNativeAdsBinding bind(View view) {
        int missingId = R.id.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.frameLayout);
        if (frameLayout != null) {
            missingId = R.id.rootLayout;
            // rootLayout is found among the root's descendants, so it is a second ConstraintLayout
            // and not the inflated root itself.
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(view, R.id.rootLayout);
            if (rootLayout != null) {
                return new LayoutItemNativeAdsBinding((ConstraintLayout) view, frameLayout, rootLayout);
            }
        }
        // With frameLayout absent, rootLayout is never looked up and the message names
        // frameLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
