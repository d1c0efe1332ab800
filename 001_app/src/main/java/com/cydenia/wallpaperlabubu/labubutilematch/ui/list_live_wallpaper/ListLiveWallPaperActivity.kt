package com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper

import app.wallpaper.adapter.AdapterItemListener
import app.wallpaper.adapter.WallpaperAdapter
import ads.AdState
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import base.BaseActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper.LiveWallPaperActivity
import data.AppState
import databinding.ListLiveWallpaperBinding
import model.VideoWallpaperData
import app.media.codec.MultiTypeCodec

class ListLiveWallPaperActivity : BaseActivity(2) {
    private var adapter: WallpaperAdapter? = null
    private val items = ArrayList<VideoWallpaperData>()

    private val wallpaperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Rebinds position 11, the slot taken by the third placeholder when isAds3 is set,
            // once the detail screen returns.
            adapter?.notifyItemChanged(11)
        }

    override fun setupContent() {
        (binding as ListLiveWallpaperBinding).ivBack.setOnClickListener { onBackPressed() }
        // Cleared first so that a repeated setupContent does not append AppState.list twice.
        items.clear()
        items.addAll(AppState.list)
        // Placeholder entries for inline ads
        if (AdState.isAds) {
            // Indices 1, 6 and 11 are positions in the final list. Each insert shifts later items,
            // so the three inserts must run in this order. ArrayList.add(index) throws if the
            // index exceeds the current size, so slot 6 needs at least 6 items and slot 11 needs
            // at least 11 items already present.
            items.add(1, VideoWallpaperData("", -1, 0))
        }
        if (AdState.isAds2) {
            items.add(6, VideoWallpaperData("", -2, 0))
        }

        if (AdState.isAds3) {
            items.add(11, VideoWallpaperData("", -3, 0))
        }
        adapter = WallpaperAdapter(this, items, object : AdapterItemListener {
            override fun onVideoItemClicked(item: VideoWallpaperData?) {
                wallpaperLauncher.launch(
                    Intent(this@ListLiveWallPaperActivity, LiveWallPaperActivity::class.java)
                        .putExtra(
                            "dataLiveWallPaper", item
                        ))
            }
        }, 0).apply { (binding as ListLiveWallpaperBinding).rcvLabubu.adapter = this }
    }


    override fun onBackPressed() {
        // Back is routed through the exit ad rather than the default finish.
        MultiTypeCodec.showExitAd(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding =
        ListLiveWallpaperBinding.inflate(layoutInflater)
}
