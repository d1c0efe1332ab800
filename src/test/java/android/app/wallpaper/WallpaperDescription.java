// Stand-in for an SDK 36 class that Robolectric's ShadowWallpaperManager names; SDK 35 lacks it.
package android.app.wallpaper;

/**
 * Declares nothing; only the class's presence under this name is needed.
 */
public final class WallpaperDescription {
}
