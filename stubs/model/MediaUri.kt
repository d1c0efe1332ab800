// Stand-in for an image library's GlideUrl model: an address to load from.
package model

class MediaUri(val url: String)
