// Stand-in for the ad SDK's manager (also reached as l_2.g()): it never fills an ad. A load ends
// in its callback's failure path, and a "show, then continue" call continues at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import callback.AdCallback;

public class AdsManager {
    private static final AdsManager instance = new AdsManager();

    /** The loading dialog shown over a screen while an ad is fetched; never shown here. */
    public Dialog c;

    public static AdsManager getInstance() {
        return instance;
    }

    /** Ads are on; native slots use their full layouts. */
    public boolean isFullNative() {
        return true;
    }

    public boolean isFullNativeAd() {
        return isFullNative();
    }

    public boolean m() {
        return isFullNative();
    }

    public boolean canShowAds() {
        return true;
    }

    public boolean useCardLayout() {
        return true;
    }

    /** True when a splash ad was loaded but not yet shown. */
    public boolean k() {
        return false;
    }

    public void loadNativeAd(Context context, c_2 callback, String adUnitId) {
        callback.o0();
    }

    public void loadNative(Context context, c_2 callback, String adUnitId) {
        loadNativeAd(context, callback, adUnitId);
    }

    public void o(Context context, c_2 callback, String adUnitId) {
        loadNativeAd(context, callback, adUnitId);
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    public void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        populateNativeAdView(nativeAd, adView);
    }

    public void p(NativeAd nativeAd, NativeAdView adView) {
        populateNativeAdView(nativeAd, adView);
    }

    public void showInterstitial(Activity activity, String adUnitId, AdCallback callback) {
        callback.openNext();
    }

    public void n(Activity activity, String adUnitId, AdCallback callback) {
        showInterstitial(activity, adUnitId, callback);
    }
}
