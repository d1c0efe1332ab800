// Stand-in for an obfuscated Remote Config ConfigContainer: the active configs and rollouts.
package jc

class g_2(val configs: Map<String, String>, val rollouts: List<Any?>)
