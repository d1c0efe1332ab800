/*
 * Shows a list that combines the videos in AppState.videos with up to three ad placeholder entries
 * and binds it to the recycler view through a WallpaperAdapter. setupContent rebuilds the list
 * each time it runs. When a screen started through wallpaperLauncher returns, only the row at
 * index 11 is rebound. Back presses and the companion's intent factory both go through
 * MultiTypeCodec.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper

import app.wallpaper.adapter.AdapterItemListener
import app.wallpaper.adapter.WallpaperAdapter
import ads.AdState
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper.LiveWallPaperActivity
import data.AppState
import databinding.ListLiveWallpaperBinding
import model.VideoItem
import android.content.Context
import app.media.codec.MultiTypeCodec

class ListLiveWallPaperActivity : BaseActivity<ListLiveWallpaperBinding>(2) {
    private var adapter: WallpaperAdapter? = null
    private val items = ArrayList<VideoItem>()

    val wallpaperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Rebinds position 11, the slot taken by the third placeholder when liveAd3Enabled is set,
            // once the detail screen returns.
            adapter?.notifyItemChanged(11)
        }

    override fun setupContent() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Clearing first keeps a repeated setupContent call from adding the videos a second time.
        items.clear()
        items.addAll(AppState.videos)
        // Placeholder entries for inline ads
        if (AdState.liveAd1Enabled) {
            // Each placeholder has an empty name and its own negative number. The inserts run in
            // ascending order, so 6 and 11 are final indexes in the combined list. With 20 videos
            // and all three flags set, the list holds 23 entries and the placeholders sit at 1, 6
            // and 11. Each insert needs the list to already have at least that many entries.
            items.add(1, VideoItem("", -1, 0))
        }
        if (AdState.liveAd2Enabled) {
            items.add(6, VideoItem("", -2, 0))
        }

        if (AdState.liveAd3Enabled) {
            items.add(11, VideoItem("", -3, 0))
        }
        adapter = WallpaperAdapter(this, items, AdapterItemListener(this, 0), 0).apply { binding.rcvLabubu.adapter = this }
    }


    override fun onBackPressed() {
        MultiTypeCodec.showExitAd(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ListLiveWallpaperBinding =
        ListLiveWallpaperBinding.inflate(layoutInflater)

    companion object {
        fun newIntent(context: Context) = MultiTypeCodec(8).createIntent(context)
    }
}
