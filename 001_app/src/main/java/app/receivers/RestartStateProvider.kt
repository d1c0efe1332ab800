/*
 * Provides saved state in one of two modes fixed by its constructor: kind 0 calls a BaseActivity's
 * registry() on every save and returns an empty Bundle, while kind 1 saves its own string set as
 * classes_to_restore. The primary constructor is private, so each kind always gets its matching
 * target type.
 */
package app.receivers

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import base.BaseActivity

class RestartStateProvider private constructor(val kind: Int, val target: Any) : SavedStateRegistry.SavedStateProvider {

    constructor(holder: BaseActivity<*>) : this(0, holder) {
    }

    /**
     * Registers itself during construction under the Restarter key; the set starts empty, and
     * nothing in this class adds to it.
     */
    constructor(registry: SavedStateRegistry) : this(1, mutableSetOf<String>()) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when (this.kind) {
            0 -> {
                val bundle = Bundle()
                val activity = this.target as BaseActivity<*>
                activity.registry()
                return bundle
            }
            else -> {
                val bundle = Bundle()
                bundle.putStringArrayList("classes_to_restore", ArrayList(target as MutableSet<String>))
                return bundle
            }
        }
    }

}
