// Stand-in for an obfuscated Assertions helper: checkArgument.
package com.facebook.appevents

object i_2 {
    @JvmStatic
    fun b(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }
}
