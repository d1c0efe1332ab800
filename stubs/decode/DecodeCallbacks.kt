// Stand-in for an image library's DiskCache.Writer.
package decode

interface DecodeCallbacks
