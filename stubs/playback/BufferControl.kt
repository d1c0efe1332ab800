// Stand-in for ExoPlayer's buffering control: the default one.
package playback

import com.google.android.exoplayer2.DefaultLoadControl

class BufferControl : DefaultLoadControl()
