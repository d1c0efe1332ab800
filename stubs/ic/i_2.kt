// Stand-in for an obfuscated Remote Config interop component: its rollouts subscription handler.
package ic

import java.util.concurrent.Executor

class i_2(private val instance: Instance) : lc.a_2 {
    class Instance(@JvmField val k: Rollouts)

    /** Subscribers, the active-config cache and the executor subscribers are told on. */
    class Rollouts(@JvmField val b: jc.d_2, @JvmField val d: Executor) {
        @JvmField val f: MutableSet<cb.d_2> = java.util.LinkedHashSet()
    }

    fun a(): Instance = instance
}
