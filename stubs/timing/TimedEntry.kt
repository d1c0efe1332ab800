// Stand-in for a library's entry whose timestamp may be unknown.
package timing

class TimedEntry(val timestamp: Long?)
