// Stand-in for ExoPlayer's data source factory: kind 0 is the default one (files, resources, network).
package upstream

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource

class DataSourceFactory(context: Context, private val kind: Int) : DataSource.Factory by DefaultDataSource.Factory(context)
