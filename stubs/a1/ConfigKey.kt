// Stand-in for a library's typed settings key, printed by its name.
package a1

data class ConfigKey(val key: String)
