// Stand-in for an obfuscated library helper: the second mapping of a write context, which keeps it.
package com.facebook.applinks

import mj.WriteContext

object b_2 {
    @JvmStatic
    fun A(context: WriteContext): WriteContext? = context
}
