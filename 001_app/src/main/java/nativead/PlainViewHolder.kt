/*
 * RecyclerView row holder for a WallpaperItemBinding, using its rootLayout as the item view;
 * VIEW_TYPE is 0.
 */
package nativead

import app.wallpaper.adapter.WallpaperAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WallpaperItemBinding

class PlainViewHolder(val adapter: WallpaperAdapter, val binding: WallpaperItemBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
