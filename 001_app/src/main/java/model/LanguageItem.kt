package model

import java.io.Serializable

/** One wallpaper: its index (negative for an ad slot), its drawable id and its file name. */
class LanguageItem(val index: Int, val flag: Int, val fileName: String) : Serializable
