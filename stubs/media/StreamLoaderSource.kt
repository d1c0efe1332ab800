// Stand-in for an image library's FileLoader.FileOpener: opens a file as data of one class and closes it.
package media

import java.io.File

interface StreamLoaderSource {
    fun getDataClass(): Class<*>

    fun open(file: File): Any?

    fun close(data: Any?)
}
