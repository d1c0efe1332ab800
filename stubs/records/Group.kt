// Stand-in for a library's group, ordered by its entry.
package records

class Group(val entry: Entry)
