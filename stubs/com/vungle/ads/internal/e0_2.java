// Stand-in for an obfuscated Vungle SDK impression listener.
package com.vungle.ads.internal;

import android.view.View;

public interface e0_2 {
    void onImpression(View view);
}
