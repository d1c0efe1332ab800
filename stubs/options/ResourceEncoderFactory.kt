// Stand-in for an image library's DiskCache: look up, store and clear cached files.
package options

import decode.DecodeCallbacks
import java.io.File

interface ResourceEncoderFactory {
    fun getFile(options: EncodeOptions): File?

    fun store(options: EncodeOptions, callbacks: DecodeCallbacks)

    fun clear()
}
