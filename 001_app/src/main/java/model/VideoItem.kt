/*
 * Serializable, so instances can go into intent extras; filePath is the only mutable field and
 * starts null.
 */
package model

import java.io.Serializable

/**
 * One live wallpaper: its file name, its number (negative for an ad slot) and its raw video id;
 * filePath is where it is stored once set.
 */
class VideoItem(val name: String, val index: Int, val resourceId: Int) : Serializable {
    var filePath: String? = null
}
