/*
 * Second wallpaper service, built the same way as the first: each onCreateEngine call returns a
 * fresh VideoWallpaperEngine.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper

import android.service.wallpaper.WallpaperService
import wallpaper.VideoWallpaperEngine

class MyWallpaperService2 : WallpaperService() {
    override fun onCreateEngine(): Engine {
        return VideoWallpaperEngine(this)
    }

}
