// Stand-in for a library's database handle, read by name, owner and dimensions.
package y1

interface DatabaseHandle {
    fun simpleName(): Any?

    fun ownerName(): Any?

    fun dimensions(): Any?
}
