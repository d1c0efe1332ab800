// Stand-in for Google Mobile Ads' OnPaidEventListener (the ads SDK is not served).
package com.google.android.gms.ads

interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}
