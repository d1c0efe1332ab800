// Stand-in for a library's answer to a corrupt data store: whether it is replaced with defaults.
package a1

data class CorruptionResult(val replaced: Boolean)
