// Stand-in for a data-store library's CorruptionException (a file that cannot be read back).
package x0

import java.io.IOException

class CorruptionException(message: String, cause: Throwable? = null) : IOException(message, cause)
