// Stand-in for Material's SideSheetBehavior (Material 1.8+ is not built by aapt v1 here): its sheet view and state.
package com.google.android.material.sidesheet

import android.view.View
import java.lang.ref.WeakReference

class SideSheetBehavior<V : View> {
    /** The sheet's view, once laid out. */
    @JvmField var p: WeakReference<V>? = null
    var state: Int = 5

    /** Sets the state: 3 expanded, 4 collapsed, 5 hidden (1 dragging and 2 settling are transient). */
    fun s(state: Int) {
        // Material's setState also moves the sheet; this one only records the state.
        this.state = state
    }
}
