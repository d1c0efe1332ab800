/*
 * Shows a result screen: first the ad container is filled in one of three ways depending on
 * AdState, then the chosen video's first frame is shown as a preview and the three text buttons
 * get SuccessClickListener instances that differ only by index 0, 1 or 2. Every view access casts
 * binding to SuccessfulBinding, which matches what inflateBinding returns.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import app.ui.binding.SuccessfulBinding

import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.l_2

import listener.SuccessClickListener

import ads.AdState

import base.BaseActivity

import app.dialog.NativeAdCallback

import model.VideoItem

class SuccessfullyActivity : BaseActivity<ViewBinding>() {
    lateinit var videoData: VideoItem;
    companion object {
        const val defaultValue = 0;
    }

    override fun setupContent() {
        if (AdState.showSuccessNative) {
            if (AdState.preloadedNativeAd != null) {
                // The result of l_2.g().m() picks between the full-width and the small native
                // layout; both are cast to NativeAdView, so each layout's root must be one.
                val adView: NativeAdView = if (l_2.g().m()) {
                    LayoutInflater.from(this).inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
                } else {
                    LayoutInflater.from(this).inflate(R.layout.layout_native_admod_small, null) as NativeAdView
                }
                (binding as SuccessfulBinding).adContainer.removeAllViews();
                (binding as SuccessfulBinding).adContainer.addView(adView);
                // The container is cleared before adding, so repeated setup never stacks two ad
                // views.
                l_2.g().p(AdState.preloadedNativeAd, adView);
            } else {
                // When nothing is preloaded, a shimmer layout fills the slot while a new load is
                // requested with the native_all string and a NativeAdCallback.
                val shimmerView = LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null);
                (binding as SuccessfulBinding).adContainer.removeAllViews();
                (binding as SuccessfulBinding).adContainer.addView(shimmerView);
                l_2.g().o(this, NativeAdCallback(this, 9), getString(R.string.native_all));
            }
        } else {
            (binding as SuccessfulBinding).adContainer.removeAllViews();
            // With the success native ad turned off, the emptied container is handed to c_2.e0.
            c_2.e0((binding as SuccessfulBinding).adContainer);
        }

        val appLinkIntent: Intent? = intent
        appLinkIntent?.data?.let {
            // Bạn có thể xử lý URI ở đây
        }
        // videoData is assigned only when IS_LIVE_WALLPAPER is true; otherwise the lateinit read
        // below throws, so callers must set the flag together with the extra.
        if (intent.getBooleanExtra("IS_LIVE_WALLPAPER", false)) {
            videoData = intent.getSerializableExtra("dataLiveWallPaper") as VideoItem;
        }
        val videoUri: Uri = Uri.parse("android.resource://" + packageName + "/" + videoData.resourceId)
        val retriever = MediaMetadataRetriever();
        retriever.setDataSource(this, videoUri);
        // Asks for the frame nearest time 0; a null result leaves the image view empty.
        val bitmap: Bitmap? = retriever.getFrameAtTime(0);
        retriever.release()

        (binding as SuccessfulBinding).wallpaperImage.setImageBitmap(bitmap);
        (binding as SuccessfulBinding).backToHomeText.setOnClickListener(SuccessClickListener(this, 0))
        (binding as SuccessfulBinding).moreText.setOnClickListener(SuccessClickListener(this, 1))
        (binding as SuccessfulBinding).shareText.setOnClickListener(SuccessClickListener(this, 2))
    }

    /**
     * The return type is the general ViewBinding, which is why setupContent casts on each access.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return SuccessfulBinding.inflate(layoutInflater);
    }
}
