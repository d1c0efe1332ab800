package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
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
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.ivWallpaper;
            ImageView ivWallpaper = ViewBindings.findChildViewById(view, R.id.ivWallpaper);
            if (ivWallpaper != null) {
                missingId = R.id.tvApply;
                TextView tvApply = ViewBindings.findChildViewById(view, R.id.tvApply);
                if (tvApply != null) {
                    missingId = R.id.tvDownload;
                    TextView tvDownload = ViewBindings.findChildViewById(view, R.id.tvDownload);
                    if (tvDownload != null) {
                        missingId = R.id.frAds;
                        FrameLayout frAds = ViewBindings.findChildViewById(view, R.id.frAds);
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
