package data

import model.CharacterItem
import model.LanguageItem
import model.VideoItem

/** The lists the splash screen seeds, shared by all screens, and the back-home flag. */
object AppState {
    val items = ArrayList<CharacterItem>()
    val wallpaperList = ArrayList<LanguageItem>()
    val videos = ArrayList<VideoItem>()

    /** Set when a screen sends the user back home; home then may ask for a rating. */
    var wentBackHome = false
}
