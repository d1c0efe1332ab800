// Stand-in for a library's prioritised segment.
package delegate

class Segment(val priority: Int)
