// Stand-in for ExoPlayer's media item builder: a media item for the uri set.
package app.delegate

import android.net.Uri
import com.google.android.exoplayer2.MediaItem

class MediaItemBuilder {
    var uri: Uri? = null

    fun build(): MediaItem = MediaItem.Builder().setUri(uri).build()
}
