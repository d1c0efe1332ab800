/*
 * Acts as an ad callback bound to one activity, intent and request code. Both open methods first
 * launch the stored intent through the activity's success launcher, then ask the activity to set
 * the wallpaper for the request code. They differ only in a debug log line. markAdShown writes the
 * current time into shared AdState.
 */
package app.wallpaper.nav;

import android.content.Intent;
import android.util.Log;

import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity;

import ads.AdState;
import callback.AdCallback;

public final class PendingNavigation extends AdCallback {
    public final SetAsWallpaperActivity activity;
    public final Intent intent;
    public final int requestCode;

    public PendingNavigation(SetAsWallpaperActivity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void openNextWithLog() {
        Log.d("devlog", "onnextaction");
        activity.getSuccessLauncher().launch(intent);
        activity.setWallpaper(requestCode);
    }

    @Override
    public final void openNext() {
        activity.getSuccessLauncher().launch(intent);
        activity.setWallpaper(requestCode);
    }

    @Override
    public final void markAdShown() {
        // Wall-clock milliseconds go into a static field, so every reader of AdState sees this
        // latest show time.
        AdState.lastInterShowTime = System.currentTimeMillis();
    }
}
