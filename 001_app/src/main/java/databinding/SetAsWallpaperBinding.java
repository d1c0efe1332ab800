package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import com.facebook.internal.k0_2;
import androidx.viewbinding.ViewBinding;

/**
 * The wallpaper preview: back, the picture, Apply, Download and the ad slot.
 */
public final class SetAsWallpaperBinding implements ViewBinding {
    public final FrameLayout frAds;
    public final ImageView ivBack;
    public final ImageView ivWallpaper;
    public final LinearLayout rootView;
    public final TextView tvApply;
    public final TextView tvDownload;

    public SetAsWallpaperBinding(LinearLayout rootView, ImageView ivBack, ImageView ivWallpaper, TextView tvApply,
        TextView tvDownload, FrameLayout frAds) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivWallpaper = ivWallpaper;
        this.tvApply = tvApply;
        this.tvDownload = tvDownload;
        this.frAds = frAds;
    }

    public static SetAsWallpaperBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_set_as_wallpaper, null, false));
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static SetAsWallpaperBinding bind(View view) {
        int missingId = R.id.ivBack;
        ImageView ivBack = (ImageView) k0_2.A(R.id.ivBack, view);
        if (ivBack != null) {
            missingId = R.id.ivWallpaper;
            ImageView ivWallpaper = (ImageView) k0_2.A(R.id.ivWallpaper, view);
            if (ivWallpaper != null) {
                missingId = R.id.tvApply;
                TextView tvApply = (TextView) k0_2.A(R.id.tvApply, view);
                if (tvApply != null) {
                    missingId = R.id.tvDownload;
                    TextView tvDownload = (TextView) k0_2.A(R.id.tvDownload, view);
                    if (tvDownload != null) {
                        missingId = R.id.frAds;
                        FrameLayout frAds = (FrameLayout) k0_2.A(R.id.frAds, view);
                        if (frAds != null) {
                            return new SetAsWallpaperBinding((LinearLayout) view, ivBack, ivWallpaper, tvApply, tvDownload, frAds);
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
