/*
 * Live wallpaper service that hands out a new VideoWallpaperEngine bound to itself for each engine
 * requested.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper

import android.service.wallpaper.WallpaperService
import wallpaper.VideoWallpaperEngine

class MyWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        return VideoWallpaperEngine(this)
    }
}
