/*
 * Feeds a RecyclerView from a mixed list in one of two modes chosen by kind: live wallpapers built
 * from VideoItem, or still wallpapers built from LanguageItem. getItemViewType marks any item with
 * a negative index as an ad row. onCreateViewHolder turns that type into a BindingViewHolder and
 * every other type into a PlainViewHolder. onBindViewHolder then either shows the wallpaper image
 * with a click callback or requests a native ad. Ads load only at layout positions 1, 6 and 11,
 * and each of those is gated by its own AdState flag.
 */
package app.wallpaper.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutItemNativeAdsBinding
import app.ui.binding.WallpaperItemBinding
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.Glide
import com.nlbn.ads.util.AdsManager
import ads.AdState
import model.LanguageItem
import model.VideoItem
import nativead.BindingViewHolder
import nativead.NativeAdListener
import nativead.PlainViewHolder

/**
 * items must hold only VideoItem when kind is KIND_LIVE_WALLPAPER and only LanguageItem otherwise;
 * the casts in getItemViewType and onBindViewHolder throw ClassCastException on any other element.
 */
class WallpaperAdapter(
    val context: Context,
    private val items: List<Any>,
    private val clickListener: AdapterItemListener,
    private val kind: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type returned for ad rows; normal rows use 0.
     */
    private val adViewType = 1
    var selectedPosition = -1

    /**
     * The row type comes from the item's index alone: an item with index -1 yields 1 (ad), while
     * index 3 yields 0 (wallpaper).
     */
    override fun getItemViewType(position: Int): Int {
        return when (kind) {
            KIND_LIVE_WALLPAPER -> {
                val item = items[position] as VideoItem
                if (item.index < 0) adViewType else 0
            }

            else -> {
                val item = items[position] as LanguageItem
                if (item.index < 0) adViewType else 0
            }
        }
    }

    /**
     * Each mode picks its own item layout; any view type other than 0 or adViewType falls back to
     * the same plain holder as type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (kind) {
            KIND_LIVE_WALLPAPER -> {
                if (viewType == 0) {
                    val binding =
                        WallpaperItemBinding.inflateLive(LayoutInflater.from(context))
                    PlainViewHolder(this, binding)
                } else if (viewType == adViewType) {
                    val binding = LayoutItemNativeAdsBinding.inflate(LayoutInflater.from(context))
                    BindingViewHolder(this, binding)
                } else {
                    val binding =
                        WallpaperItemBinding.inflateLive(LayoutInflater.from(context))
                    PlainViewHolder(this, binding)
                }
            }

            else -> {
                if (viewType == 0) {
                    val binding =
                        WallpaperItemBinding.inflateWallpaper(LayoutInflater.from(context))
                    PlainViewHolder(this, binding)
                } else if (viewType == adViewType) {
                    val binding = LayoutItemNativeAdsBinding.inflate(LayoutInflater.from(context))
                    BindingViewHolder(this, binding)
                } else {
                    val binding =
                        WallpaperItemBinding.inflateWallpaper(LayoutInflater.from(context))
                    PlainViewHolder(this, binding)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Binding recomputes the row type with getItemViewType, so each holder cast matches the holder
     * that was created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            KIND_LIVE_WALLPAPER -> {
                if (getItemViewType(position) == 0) {
                    val videoHolder: PlainViewHolder = holder as PlainViewHolder
                    val item = items[position] as VideoItem

                    val videoFile = Uri.parse(
                        "android.resource://${context.packageName}/${item.resourceId}"
                    )

                    // The first frame is extracted synchronously and the retriever is released
                    // right after; if no frame is found, the bitmap is null and the image stays
                    // cleared until Glide finishes.
                    val retrieveFile = MediaMetadataRetriever()
                    retrieveFile.setDataSource(context, videoFile)

                    val bitmap = retrieveFile.getFrameAtTime(0)
                    retrieveFile.release()

                    with(videoHolder.binding) {
                        imageView.setImageBitmap(bitmap)

                        // Glide then loads frame 0 of the same URI into the view, replacing the
                        // bitmap set just above once its request completes.
                        Glide.with(context).asBitmap().load(videoFile).frame(0).into(imageView)

                        // The inner check always matches here, since this branch only runs for
                        // KIND_LIVE_WALLPAPER.
                        rootLayout.setOnClickListener {
                            when (kind) {
                                KIND_LIVE_WALLPAPER -> clickListener.onVideoSelect(
                                    videoHolder,
                                    item
                                )
                            }
                        }
                    }

                } else {
                    // Only rows of type adViewType reach this branch, so the holder is a
                    // BindingViewHolder.
                    val adHolder = holder as BindingViewHolder

                    val item = items[position] as VideoItem
                    val binding = adHolder.binding

                    // Ad rows use a 7:9.5 width-to-height ratio, which requires rootLayout's
                    // params to be ConstraintLayout.LayoutParams.
                    val layoutParams =
                        binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = "7:9.5"

                    // Ads are keyed by the holder's layout position: 1, 6 and 11 map to slot
                    // indices 0, 1 and 2 with the native_livewallpaper_1..3 units; any other
                    // position loads nothing and leaves the frame as it was.
                    when (adHolder.layoutPosition) {
                        1 -> {
                            if (AdState.liveAd1Enabled) {
                                AdsManager.getInstance().loadNativeAd( context, NativeAdListener( this, adHolder, 0
                            ), context.getString(R.string.native_livewallpaper_1))
                            } else {
                                // With the slot's flag off, the frame is emptied so a reused
                                // holder does not keep an ad from an earlier bind.
                                binding.frameLayout.removeAllViews()
                            }
                        }

                        6 -> {
                            if (AdState.liveAd2Enabled) {
                                AdsManager.getInstance().loadNativeAd(context, NativeAdListener(
                                    this, adHolder, 1
                                ), context.getString(R.string.native_livewallpaper_2))
                            } else {
                                binding.frameLayout.removeAllViews()
                            }
                        }

                        11 -> {
                            if (AdState.liveAd3Enabled) {
                                AdsManager.getInstance().loadNativeAd(context, NativeAdListener(
                                    this, adHolder, 2
                                ), context.getString(R.string.native_livewallpaper_3))
                            } else {
                                binding.frameLayout.removeAllViews()
                            }
                        }
                    }
                }
            }

            else -> {
                // Still-wallpaper rows show the LanguageItem's flag drawable and report clicks
                // through onWallpaperSelect.
                if (getItemViewType(position) == 0) {
                    val plainHolder: PlainViewHolder = holder as PlainViewHolder
                    val item = items[position] as LanguageItem

                    with(plainHolder.binding) {
                        imageView.setImageResource(item.flag)

                        rootLayout.setOnClickListener {
                            clickListener.onWallpaperSelect(plainHolder, item)
                        }
                    }

                } else {
                    val adHolder = holder as BindingViewHolder

                    val item = items[position] as LanguageItem
                    val binding = adHolder.binding

                    val layoutParams =
                        binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = "7:9.5"

                    // This uses the same position-to-slot mapping as the live branch, but gated by
                    // showListNative1..3 and using the native_wallpaper_1..3 units.
                    when (adHolder.layoutPosition) {
                        1 -> {
                            if (AdState.showListNative1) {
                                AdsManager.getInstance().loadNativeAd( context, NativeAdListener(
                                    this, adHolder, 0
                                ), context.getString(R.string.native_wallpaper_1))
                            } else {
                                // The frame is emptied when the flag is off, as in the live
                                // branch.
                                binding.frameLayout.removeAllViews()
                            }
                        }

                        6 -> {
                            if (AdState.showListNative2) {
                                AdsManager.getInstance().loadNativeAd( context, NativeAdListener(
                                    this, adHolder, 1
                                ), context.getString(R.string.native_wallpaper_2))
                            } else {
                                binding.frameLayout.removeAllViews()
                            }
                        }

                        11 -> {
                            if (AdState.showListNative3) {
                                AdsManager.getInstance().loadNativeAd( context, NativeAdListener(
                                    this, adHolder, 2
                                ), context.getString(R.string.native_wallpaper_3))
                            } else {
                                binding.frameLayout.removeAllViews()
                            }
                        }
                    }
                }
            }
        }

    }

    companion object {
        /**
         * Any other kind value, not just one, selects the LanguageItem mode.
         */
        const val KIND_LIVE_WALLPAPER = 0
    }

}
