/*
 * RecyclerView row holder keeping its WallpaperAdapter and an ActivityBinding whose root is the
 * row's view.
 */
package nativead

import app.wallpaper.adapter.WallpaperAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityBinding

class BindingViewHolder(val adapter: WallpaperAdapter, val binding: ActivityBinding) :
    RecyclerView.ViewHolder(binding.root)
