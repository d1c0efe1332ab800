package model

import android.graphics.drawable.Drawable

/** One of the characters: its name and picture. */
class CharacterItem(val name: String, val drawable: Drawable)
