// Stand-in for a library's timed record.
package records

class Record(val time: Long)
