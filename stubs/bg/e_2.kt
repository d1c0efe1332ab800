// Stand-in for an obfuscated library helper that renders a throwable with its stack trace.
package bg

object e_2 {
    @JvmStatic
    fun b(throwable: Throwable): String = throwable.stackTraceToString()
}
