// Stand-in for an obfuscated Facebook SDK FeatureManager: no server gate-keepers here, so the enabled features are a local set.
package com.facebook.internal

object s_2 {
    @JvmField
    val enabledFeatures: MutableSet<q_2> = java.util.concurrent.CopyOnWriteArraySet()

    /** Tells [callback] whether [feature] is enabled. */
    @JvmStatic
    fun a(callback: FeatureManagerCallback, feature: q_2) {
        callback.f(feature in enabledFeatures)
    }
}
