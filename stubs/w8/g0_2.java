// Stand-in for an obfuscated ExoPlayer Util: the device's SDK level.
package w8;

import android.os.Build;

public final class g0_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
