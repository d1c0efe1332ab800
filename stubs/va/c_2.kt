// Stand-in for an obfuscated multi-kind Runnable; kind 1 runs a token refresher's refresh.
package va

class c_2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as d_2).refresh()
        }
    }
}
