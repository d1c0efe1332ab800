/*
 * Starts the native ad preload as a side effect of being constructed, and keeps no reference to
 * the activity afterwards.
 */
package app.mainscreen

import app.media.codec.MultiTypeCodec
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity

/** Home's ad job that preloads the native ad the other screens show. */
class AdViewHolder(activity: MainActivity) {
    init {
        MultiTypeCodec.preloadNative(activity)
    }
}
