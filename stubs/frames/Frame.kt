// Stand-in for a library's ranked, weighted frame with a key and a label.
package frames

class Frame(val rank: Int, val weight: Float, val key: String, val label: String)
