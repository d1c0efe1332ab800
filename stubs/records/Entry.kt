// Stand-in for a library's ordered group entry.
package records

class Entry(val order: Int)
