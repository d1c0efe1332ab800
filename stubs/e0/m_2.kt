// Stand-in for an obfuscated multi-kind Runnable; kind 5 applies a state to a side sheet.
package e0

import com.google.android.material.sidesheet.SideSheetBehavior

class m_2(val state: Int, val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as SideSheetBehavior<*>).s(state)
        }
    }
}
