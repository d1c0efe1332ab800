/*
 * Holds the app's ad switches and loaded native ads as static fields, shared by every screen for
 * the life of the process. Screens read the flags to decide whether to show an ad,
 * AdCallbackOnClose writes loaded ads into the NativeAd slots, and lastInterShowTime records the
 * last full-screen ad. Nothing here resets a value; it stays until something overwrites it.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Which ads are on (copied from remote config at splash) and the native ads loaded so far.
 */
public final class AdState {
    /**
     * Every flag starts false, so each ad stays off until the splash copies the config in.
     */
    public static boolean bannerCollapseEnabled;
    public static boolean interHomeEnabled;
    public static boolean interBackEnabled;
    public static boolean interWallpaperEnabled;
    public static boolean interApplyWallpaper;
    public static boolean nativeEnabled;
    public static boolean nativeExitEnabled;
    public static boolean allNativeEnabled;
    public static boolean nativeAdEnabled;
    public static boolean showNativeAdScreen;
    public static boolean nativeSetAsWallpaper;
    public static boolean nativeSuccessfully;
    public static boolean showSuccessNative;
    public static boolean isAds4;
    public static boolean isEnabled;
    public static boolean showNativePermissionAppearOnTop;
    public static boolean showNativePermissionStorage;
    public static boolean showListNative1;
    public static boolean showListNative2;
    public static boolean showListNative3;
    public static boolean liveAd1Enabled;
    public static boolean liveAd2Enabled;
    public static boolean liveAd3Enabled;
    private static boolean introNativeEnabled;
    private static boolean languageNativeEnabled;

    /** The home native ad. */
    public static NativeAd nativeAd;
    /**
     * Each slot is null until an ad is stored in it. AdCallbackOnClose fills nativeAllAd (kind 0),
     * this slot (kind 1) and the two permission slots (kinds 4 and 5).
     */
    public static NativeAd nativeExitAd;
    public static NativeAd nativeAllAd;
    public static NativeAd nativePermissionAppearOnTop;
    public static NativeAd nativePermissionStorage;
    public static NativeAd preloadedNativeAd;
    private static NativeAd introNativeAd;
    private static NativeAd languageNativeAd;

    /** When a full-screen ad last showed (ms since the epoch). */
    public static long lastInterShowTime;

    /**
     * The class holds only statics, so the private constructor keeps it from being instantiated.
     */
    private AdState() {
    }

    /**
     * The intro and language entries are private, so these plain getters and setters are the only
     * way to reach them, and they add no checks.
     */
    public static boolean isIntroNativeEnabled() {
        return introNativeEnabled;
    }

    public static void setIntroNativeEnabled(boolean enabled) {
        introNativeEnabled = enabled;
    }

    public static boolean isLanguageNativeEnabled() {
        return languageNativeEnabled;
    }

    public static void setLanguageNativeEnabled(boolean enabled) {
        languageNativeEnabled = enabled;
    }

    public static NativeAd getIntroNativeAd() {
        return introNativeAd;
    }

    public static void setIntroNativeAd(NativeAd ad) {
        introNativeAd = ad;
    }

    public static NativeAd getLanguageNativeAd() {
        return languageNativeAd;
    }

    public static void setLanguageNativeAd(NativeAd ad) {
        languageNativeAd = ad;
    }
}
