// Stand-in for a crash-report store's constants: file-name charset and the length of the sortable name prefix.
package storage

import java.nio.charset.Charset

object Constants {
    @JvmField
    val charset: Charset = Charsets.UTF_8

    /** "event" followed by a 10-digit counter. */
    const val prefixLength: Int = 15
}
