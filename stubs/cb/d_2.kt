// Stand-in for an obfuscated Crashlytics rollouts-state subscriber.
package cb

interface d_2 {
    fun onRolloutsStateChanged(rolloutsState: Any?)
}
