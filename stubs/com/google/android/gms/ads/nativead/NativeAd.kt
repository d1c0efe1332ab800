// Stand-in for a loaded native ad; the ad stand-ins never make one.
package com.google.android.gms.ads.nativead

abstract class NativeAd
