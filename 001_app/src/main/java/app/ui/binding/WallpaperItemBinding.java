/*
 * Binds either of two item layouts to one class. inflateLive uses item_live_wallpaper and its
 * ivLabubu image, and inflateWallpaper uses item_wall_paper and its ivWallpaper image. Each method
 * looks up only that single child, throws naming its id when it is missing, and records type 0 or
 * 1 for the layout used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydenia.wallpaperlabubu.labubutilematch.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WallpaperItemBinding implements ViewBinding {
    /**
     * This is 0 from inflateLive and 1 from inflateWallpaper, and getRoot returns rootLayout for
     * either value.
     */
    public final int type;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public WallpaperItemBinding(ConstraintLayout constraintLayout, ImageView imageView, int type) {
        this.type = type;
        this.rootLayout = constraintLayout;
        this.imageView = imageView;
    }


    public static WallpaperItemBinding inflateLive(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.item_live_wallpaper, null, false);
        ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.ivLabubu);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.ivLabubu)));
        }
        // The root is cast to ConstraintLayout, so an item layout with another root type fails
        // here with ClassCastException.
        return new WallpaperItemBinding((ConstraintLayout) viewInflate, imageView, 0);
    }

    public static WallpaperItemBinding inflateWallpaper(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.item_wall_paper, null, false);
        ImageView imageView = ViewBindings.findChildViewById(viewInflate, R.id.ivWallpaper);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.ivWallpaper)));
        }
        return new WallpaperItemBinding((ConstraintLayout) viewInflate, imageView, 1);
    }

    @Override
    public final View getRoot() {
        int type = this.type;
        ConstraintLayout constraintLayout = this.rootLayout;
        // The switch has only a default branch, so every type returns the same root.
        switch (type) {
            default:
                return constraintLayout;
        }
    }
}
