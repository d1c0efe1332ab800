// Stand-in for Google Mobile Ads' AdValue (the ads SDK is not served): what one paid ad event earned.
package com.google.android.gms.ads

/**
 * Google's AdValue carries value micros, currency code and precision; this one carries nothing.
 */
class AdValue
