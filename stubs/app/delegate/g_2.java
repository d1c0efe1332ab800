// Stand-in for an obfuscated ExoPlayer Bundleable.Creator: restores an object from a Bundle.
package app.delegate;

import android.os.Bundle;

public interface g_2 {
    h_2 e(Bundle bundle);
}
