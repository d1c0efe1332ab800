// Stand-in for a library's rank value.
package ranking

class Rank(val value: Int)
