// Stand-in for the logging library's entry point: the one tree that messages go through.
package logging

object Logger {
    @JvmField
    val tree = LogTree()
}
