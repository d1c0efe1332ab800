// Stand-in for an obfuscated ExoPlayer Log: warnings go to the Android log.
package w8;

import android.util.Log;

public final class p_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
