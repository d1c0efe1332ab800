package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The live wallpaper list: back and the grid of videos.
 */
public final class ListLiveWallpaperBinding implements ViewBinding {
    public final ImageView ivBack;
    public final RecyclerView rcvLabubu;
    public final LinearLayout rootView;

    public ListLiveWallpaperBinding(LinearLayout rootView, ImageView ivBack, RecyclerView rcvLabubu) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rcvLabubu = rcvLabubu;
    }

    public static ListLiveWallpaperBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_list_live_wallpaper, null, false));
    }

    /**
     * Looks up each view below the root, a LinearLayout; a missing one throws, named by its id.
     */
    public static ListLiveWallpaperBinding bind(View view) {
        int missingId = R.id.ivBack;
        ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            missingId = R.id.rcvLabubu;
            RecyclerView rcvLabubu = ViewBindings.findChildViewById(view, R.id.rcvLabubu);
            if (rcvLabubu != null) {
                return new ListLiveWallpaperBinding((LinearLayout) view, ivBack, rcvLabubu);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
