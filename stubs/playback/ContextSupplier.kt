// Stand-in for ExoPlayer's supplier of parts made from a context: kind 0 is the default media source factory.
package playback

import android.content.Context
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.common.base.Supplier

class ContextSupplier(private val context: Context, private val kind: Int) : Supplier<MediaSource.Factory> {
    override fun get(): MediaSource.Factory = DefaultMediaSourceFactory(context)
}
