// Stand-in for a library's sample with an order and a score.
package samples

class Sample(val order: Int, val score: Float)
