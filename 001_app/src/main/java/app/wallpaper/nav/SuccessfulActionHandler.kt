/*
 * Runs one of three actions chosen by kind when invoked with a view. Kind 0 returns to the
 * wallpaper list, kind 1 goes back to the main screen, and any other value shares the current
 * wallpaper image as a PNG.
 */
package app.wallpaper.nav

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.content.ContextCompat
import app.media.codec.MultiTypeLoader
import data.AppState
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.ListIslamWallpaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SuccessfullyActivity
import java.io.File
import java.io.FileOutputStream

class SuccessfulActionHandler(
    private val activity: SuccessfullyActivity,
    private val kind: Int,
) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        when (kind) {
            0 -> {
                val intent = ListIslamWallpaperActivity.newIntent(activity)
                // CLEAR_TOP with SINGLE_TOP reuses a list activity already in the task and drops
                // the screens above it, instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
                activity.finish()
            }
            1 -> {
                AppState.wentBackHome = true
                MultiTypeLoader.incrementBackHomeCount(activity)
                activity.startActivity(MainActivity.newIntent(activity, false))
                activity.finish()
            }
            else -> {
                // The drawable resource must be a BitmapDrawable; any other drawable type makes
                // this cast throw.
                val bitmap = (ContextCompat.getDrawable(activity, activity.dataWallPaper.flag) as BitmapDrawable).bitmap
                val cachePath = File(activity.cacheDir, "images")
                cachePath.mkdirs()
                // The file name is the same each time, so every share overwrites the previous
                // image.
                val file = File(cachePath, "shared_image.png")
                FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                }
                // The authority must match a FileProvider declared for this package whose paths
                // cover the images cache folder, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
      
                val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/png"
                // Lets the app picked in the chooser read the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                activity.startActivity(Intent.createChooser(shareIntent, "Share Image"))
            }
        }
    }
}
