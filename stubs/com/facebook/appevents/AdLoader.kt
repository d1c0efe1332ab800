// Stand-in for a library's precondition helper: checkState throws IllegalStateException on false.
package com.facebook.appevents

object AdLoader {
    @JvmStatic
    fun checkState(expression: Boolean) {
        check(expression)
    }
}
