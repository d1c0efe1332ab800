package data

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The app's one video cache (a SimpleCache may be opened once per folder), with the app's context. */
class AppInstance private constructor(val context: Context) {
    val cache = SimpleCache(
        File(context.filesDir, "video_cache"),
        LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024),
        StandaloneDatabaseProvider(context),
    )

    /** Reads through [cache]; what it lacks comes from a DefaultDataSource on the app context. Built anew on each get. */
    val dataSourceFactory: CacheDataSource.Factory
        get() = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))

    companion object {
        /** The instance made so far, if any. */
        @JvmStatic
        var instance: AppInstance? = null
            private set

        @JvmStatic
        @Synchronized
        fun getCache(context: Context): AppInstance =
            instance ?: AppInstance(context.applicationContext).also { instance = it }
    }
}
