/*
 * Reads the VideoItem passed in the launching intent and starts a LoadingProgressStep on the main
 * thread, giving it this activity, the same handler and the value 10; counter starts at 0 and is
 * public so other code can read or change it.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import runnables.LoadingProgressStep

import databinding.LoadingBinding

import base.BaseActivity

import model.VideoItem

class LoadingWallpaperActivity : BaseActivity<LoadingBinding>() {
    var counter: Int = defaultValue;
    lateinit var videoData: VideoItem;
    companion object { const val defaultValue = 0 };

    override fun setupContent() {
        val appLinkIntent: Intent? = intent
        appLinkIntent?.data?.let {
            // Bạn có thể xử lý URI ở đây
        }

        // The cast throws when the extra is missing or is not a VideoItem, so callers must always
        // supply it.
        videoData = intent.getSerializableExtra("dataLiveWallPaper") as VideoItem;
        val handler = Handler(Looper.getMainLooper());
        handler.post(LoadingProgressStep(this, handler, 10));
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): LoadingBinding {
        return LoadingBinding.inflate(layoutInflater);
    }

    override fun onDestroy() {
        super.onDestroy();
    }
}
