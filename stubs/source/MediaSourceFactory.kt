// Stand-in for ExoPlayer's progressive media source factory over a data source factory.
package source

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

class MediaSourceFactory(dataSourceFactory: DataSource.Factory) {
    private val factory = ProgressiveMediaSource.Factory(dataSourceFactory)

    fun createMediaSource(mediaItem: MediaItem): MediaSource = factory.createMediaSource(mediaItem)
}
