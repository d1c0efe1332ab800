/*
 * Builds the wallpaper list screen by copying AppState.wallpaperList, inserting ad slots at fixed
 * indexes and handing the list to WallpaperAdapter. Back presses go through
 * MultiTypeCodec.showInterstitialOrFinish, and the result launcher is registered as a field so it
 * exists before the activity starts.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper

import android.content.Context
import android.view.LayoutInflater

import callback.AppResultCallback

import app.ui.binding.ListLayoutBinding

import androidx.activity.result.contract.ActivityResultContracts

import data.AppState

import ads.AdState

import extensions.setOnSafeClick

import model.LanguageItem

import base.BaseActivity

import callback.LanguageSelectCallback

import app.wallpaper.adapter.AdapterItemListener
import app.wallpaper.adapter.WallpaperAdapter

import app.media.codec.MultiTypeCodec

class ListIslamWallpaperActivity : BaseActivity<ListLayoutBinding>(9) {
    lateinit var adapter: WallpaperAdapter;
    val wallpapers = ArrayList<LanguageItem>();
    companion object {
        /**
         * Exposes codec as a plain static field to Java callers.
         */
        @JvmField
        val codec = MultiTypeCodec(13, 0);

        fun newIntent(context: Context) = codec.createIntent(context)
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED; a field initializer
     * meets that.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AppResultCallback(this, 7))

    override fun onBackPressed() {
        MultiTypeCodec.showInterstitialOrFinish(this);
    }

    override fun setupContent() {
        binding.frameLayout.setOnSafeClick(LanguageSelectCallback(this, 3));
        // Clearing first keeps a repeated setupContent from duplicating entries.
        wallpapers.clear();
        wallpapers.addAll(AppState.wallpaperList);
        // Placeholder items for native ads at fixed list positions
        if (AdState.showListNative1) { wallpapers.add(1, LanguageItem(-1, 0, "")); }
        if (AdState.showListNative2) { wallpapers.add(6, LanguageItem(-2, 0, "")); }
        if (AdState.showListNative3) { wallpapers.add(11, LanguageItem(-3, 0, "")); }
        // Created only after all inserts, so the adapter sees the final list.
        adapter = WallpaperAdapter(this, wallpapers, AdapterItemListener(this, 2), 1);
        binding.recyclerView.adapter = adapter;
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ListLayoutBinding {
        return ListLayoutBinding.inflate(layoutInflater);
    }
}
