// Stand-in for an obfuscated utility class that the app's code calls statically: child-view
// look-up for bindings (handed on to androidx.viewbinding) and the storage-permission check.
package com.facebook.internal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

object k0_2 {
    /** The view with [id] below [rootView], or null. */
    @JvmStatic
    fun A(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** True when the app may read the user's pictures and videos (the media permissions from API 33). */
    @JvmStatic
    fun l(context: Context): Boolean {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }
}
