/*
 * Reports whether the app holds every media permission that its Android version uses, checking
 * afresh on each call.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object StoragePermission {
    /** True when the app may read the user's pictures and videos (the media permissions from API 33). */
    @JvmStatic
    fun isGranted(context: Context): Boolean {
        // From API 33 the check uses the image and video permissions; below that it uses the read
        // and write storage permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Every entry must be granted. On API 33, with images granted but video denied, the result
        // is false.
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
