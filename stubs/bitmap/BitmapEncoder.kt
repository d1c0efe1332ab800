// Stand-in for an image library's bitmap encoder.
package bitmap

interface BitmapEncoder
