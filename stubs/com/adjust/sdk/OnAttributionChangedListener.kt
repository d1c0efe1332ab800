// Stand-in for Adjust's OnAttributionChangedListener (not served here).
package com.adjust.sdk

interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
