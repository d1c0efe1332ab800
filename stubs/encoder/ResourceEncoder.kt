// Stand-in for an image library's Encoder: writes data to a file, true on success.
package encoder

import options.FileWriterOptions
import java.io.File

interface ResourceEncoder {
    fun encode(data: Any?, file: File, options: FileWriterOptions): Boolean
}
