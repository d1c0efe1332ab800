// Stand-in for a crash-report library's report kinds.
package reporting

enum class CrashType { CrashShield }
