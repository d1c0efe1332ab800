// Stand-in for ExoPlayer's renderers factory under the name the wallpaper engine uses: the default one.
package app.delegate

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory

class RenderersFactory(context: Context) : DefaultRenderersFactory(context)
