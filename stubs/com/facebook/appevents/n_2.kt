// Stand-in for an obfuscated Facebook SDK feature callback that switches on one report handler (10 crash, 11 error, 12 ANR).
package com.facebook.appevents

import com.facebook.internal.FeatureManagerCallback

class n_2(val kind: Int) : FeatureManagerCallback {
    override fun f(enabled: Boolean) {
        if (enabled) enabledHandlers.add(kind)
    }

    companion object {
        @JvmField
        val enabledHandlers: MutableSet<Int> = java.util.concurrent.CopyOnWriteArraySet()
    }
}
