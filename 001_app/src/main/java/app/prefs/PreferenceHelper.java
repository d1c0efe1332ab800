/*
 * Wraps one private SharedPreferences file and gives typed access to two of its keys.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings file. The screens read it as preferences, getPreferences() or
 * preferences(); all are the same SharedPreferences.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        // The file is named after the package plus _preferences, the same file that
        // PreferenceManager's default preferences use, so values written either way are shared.
        // The platform caches the instance, so every helper reads the same object.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences preferences() {
        return preferences;
    }

    /** Where the chosen wallpaper goes: 1 home, 2 lock, 3 both. */
    public int getChangeWallpaper() {
        // Returns 1, home, when nothing has been saved yet.
        return preferences.getInt("change_wallpaper", 1);
    }

    /** True once the wallpaper screen has asked for the storage permission. */
    public boolean isRequestWallpaper() {
        return preferences.getBoolean("request_wallpaper", false);
    }

    public void setRequestWallpaper(boolean requested) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        preferences.edit().putBoolean("request_wallpaper", requested).apply();
    }
}
