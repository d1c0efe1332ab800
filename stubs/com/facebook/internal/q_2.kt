// Stand-in for an obfuscated Facebook SDK FeatureManager.Feature.
package com.facebook.internal

enum class q_2 { CrashReport, ErrorReport, AnrReport }
