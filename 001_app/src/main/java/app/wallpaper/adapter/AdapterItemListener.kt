package app.wallpaper.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.mainscreen.IntentForwarder
import app.media.codec.MultiTypeCodec
import base.BaseActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper.LiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity
import model.LanguageItem
import model.VideoItem

/**
 * A tap on a list's item: kind 0 opens the live wallpaper's preview, kind 2 the wallpaper's, each
 * after the wallpaper ad when it is due.
 */
class AdapterItemListener(private val target: BaseActivity<*>, private val kind: Int) {
    fun onWallpaperSelect(holder: RecyclerView.ViewHolder, item: LanguageItem) {
        if (kind == 2) {
            val intent = Intent(target, SetAsWallpaperActivity::class.java).putExtra("DATA_WALLPAPER", item)
            MultiTypeCodec.startActivityWithAd(target, intent, IntentForwarder(target, 1))
        }
    }

    fun onVideoSelect(holder: RecyclerView.ViewHolder, item: VideoItem) {
        if (kind == 0) {
            val intent = Intent(target, LiveWallPaperActivity::class.java).putExtra("dataLiveWallPaper", item)
            MultiTypeCodec.startActivityWithAd(target, intent, IntentForwarder(target, 0))
        }
    }
}
