// Stand-in for Google Mobile Ads' OnPaidEventListener (the ads SDK is not served).
package com.google.android.gms.ads

// --- issue 3 (DelegatingCallback implements it) ---
interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
