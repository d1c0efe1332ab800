// Stand-in for a library's stored record, read by partition name and raw statistics.
package y1

interface Record {
    fun partitionName(): Any?

    fun rawStatistics(): Any?
}
