/*
 * Helpers shared by the result screens' buttons: cache and share a bitmap, return to an existing
 * list, or return home after recording the visit.
 */
package listener

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.media.codec.MultiTypeLoader
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import data.AppState
import java.io.File
import java.io.FileOutputStream

/** Shares [bitmap] as cache/images/shared_image.png through the app's FileProvider. */
fun shareImage(activity: Activity, bitmap: Bitmap) {
    val cachePath = File(activity.cacheDir, "images")
    cachePath.mkdirs()
    // The name is fixed, so each share overwrites the previous file and only one image stays
    // cached.
    val file = File(cachePath, "shared_image.png")
    // PNG is lossless and ignores the 100; use closes the stream even if compress throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The authority must match this package's FileProvider declaration, and the file must lie
    // under a path that provider exposes.
    val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
    val shareIntent = Intent(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_STREAM, uri)
        .setType("image/png")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(shareIntent, "Share Image"))
}

/** Back to a list already on the stack: the screens above it close, this one too. */
fun backToList(activity: Activity, intent: Intent) {
    // CLEAR_TOP closes what sits above the list, and SINGLE_TOP hands the intent to that existing
    // list instead of creating another.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    activity.startActivity(intent)
    activity.finish()
}

/** Home again: the back-home count goes up and home may ask for a rating. */
fun backToHome(activity: Activity) {
    AppState.wentBackHome = true
    MultiTypeLoader.incrementBackHomeCount(activity)
    activity.startActivity(MainActivity.newIntent(activity, false))
    activity.finish()
}
