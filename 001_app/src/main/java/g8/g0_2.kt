package g8

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import data.AppInstance

/** Builds a progressive media source that reads through the app's video cache (AppInstance's). */
class g0_2(private val cache: Cache) {
    fun a(mediaItem: MediaItem): ProgressiveMediaSource {
        val upstream = DefaultDataSource.Factory(AppInstance.instance!!.context)
        val factory = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream)
        return ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem)
    }
}
