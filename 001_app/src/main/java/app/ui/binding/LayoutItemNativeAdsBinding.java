package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import com.facebook.internal.k0_2;

/**
 * An ad cell of the wallpaper grids: rootLayout (whose ConstraintLayout.LayoutParams carry the
 * cell's ratio) holds frameLayout, which receives the native ad view.
 */
public final class LayoutItemNativeAdsBinding extends ActivityBinding {
    public LayoutItemNativeAdsBinding(ConstraintLayout rootView, FrameLayout frameLayout, ConstraintLayout rootLayout) {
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
        FrameLayout frameLayout = (FrameLayout) k0_2.A(R.id.frameLayout, view);
        if (frameLayout != null) {
            missingId = R.id.rootLayout;
            ConstraintLayout rootLayout = (ConstraintLayout) k0_2.A(R.id.rootLayout, view);
            if (rootLayout != null) {
                return new LayoutItemNativeAdsBinding((ConstraintLayout) view, frameLayout, rootLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
