// Stand-in for an image library's callback told when a bitmap is ready.
package registrar

import android.graphics.Bitmap
import bitmap.BitmapEncoder

interface ModelLoaderRegistrar {
    fun onBitmapReady(bitmap: Bitmap, encoder: BitmapEncoder)
}
