/*
 * Holds a single SetAsWallpaperActivity reference in a final field, so it can be passed as one
 * object.
 */
package app.wallpaper.nav;

import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity;

public final class ActivityHolder {
    public final SetAsWallpaperActivity activity;
    public ActivityHolder(SetAsWallpaperActivity activity) {
        this.activity = activity;
    }
}
