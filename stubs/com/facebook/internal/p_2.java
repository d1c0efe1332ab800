// Stand-in for an obfuscated Facebook SDK FeatureManager.Callback: told whether a feature is enabled.
package com.facebook.internal;

public interface p_2 {
    void f(boolean enabled);
}
