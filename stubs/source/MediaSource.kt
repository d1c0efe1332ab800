// ExoPlayer's media source, under the name the wallpaper engine uses.
package source

typealias MediaSource = com.google.android.exoplayer2.source.MediaSource
