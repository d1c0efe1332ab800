// Stand-in for an obfuscated library helper: an annotation source that also writes is its own write context.
package com.bumptech.glide

import mj.WriteContext
import ug.AnnotationSource

object d_2 {
    @JvmStatic
    fun N(source: AnnotationSource): WriteContext? = source as? WriteContext
}
