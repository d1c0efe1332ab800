// Stand-in for okio's internal path helpers: root length, separators, parsing and resolving for FilePath.
package app.paths

import app.bytes.Buffer
import app.bytes.ByteString
import app.bytes.FilePath

object PathUtils {
    @JvmField val SLASH: ByteString = ByteString.encodeUtf8("/")
    @JvmField val BACKSLASH: ByteString = ByteString.encodeUtf8("\\")
    @JvmField val DOT: ByteString = ByteString.encodeUtf8(".")
    @JvmField val DOT_DOT: ByteString = ByteString.encodeUtf8("..")

    /**
     * Length of the path's root, or -1 when it has none: 1 for "/" or a lone "\", the whole
     * "\\server" for a UNC path, 3 for "C:\" and 2 for a volume-relative "C:".
     */
    @JvmStatic
    fun rootLength(path: FilePath): Int {
        val bytes = path.bytes
        if (bytes.size == 0) return -1
        if (bytes[0] == '/'.code.toByte()) return 1
        if (bytes[0] == '\\'.code.toByte()) {
            if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
                var end = 2
                while (end < bytes.size && bytes[end] != '\\'.code.toByte()) end++
                return end
            }
            return 1
        }
        if (path.volumeLetter() != null) {
            return if (bytes.size > 2 && bytes[2] == '\\'.code.toByte()) 3 else 2
        }
        return -1
    }

    /**
     * Reads the buffer as a path. A trailing separator after the root is dropped; with [normalize],
     * "." segments are dropped and ".." removes the segment before it.
     */
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): FilePath {
        var path = FilePath(buffer.readByteString())
        val root = rootLength(path)
        val bytes = path.bytes
        if (bytes.size > maxOf(root, 1) && isSeparator(bytes[bytes.size - 1])) {
            path = FilePath(bytes.substring(0, bytes.size - 1))
        }
        if (!normalize) return path
        val kept = ArrayList<String>()
        for (segment in path.segments().map { it.utf8() }) {
            when {
                segment == "." || segment.isEmpty() -> {}
                segment == ".." && kept.isNotEmpty() && kept.last() != ".." -> kept.removeAt(kept.size - 1)
                segment == ".." && root != -1 -> {}
                else -> kept += segment
            }
        }
        val rootText = if (root == -1) "" else path.bytes.substring(0, root).utf8()
        val separator = if (path.bytes.indexOf(SLASH) == -1 && path.bytes.indexOf(BACKSLASH) != -1) "\\" else "/"
        // A UNC root ("\\server") needs a separator before its first segment; "/", "C:\" and "C:" don't.
        val joint = if (rootText.startsWith("\\\\") && kept.isNotEmpty()) separator else ""
        val text = rootText + joint + kept.joinToString(separator)
        return FilePath(ByteString.encodeUtf8(text.ifEmpty { "." }))
    }

    /**
     * [child] as seen from [parent]: a child with a root or a volume letter stands alone; else the
     * two are joined with the parent's separator (a backslash only when the parent uses no "/").
     */
    @JvmStatic
    fun resolve(parent: FilePath, child: FilePath, normalize: Boolean): FilePath {
        if (rootLength(child) != -1 || child.volumeLetter() != null) return child
        val parentBytes = parent.bytes
        if (child.bytes.size == 0) return parent
        val separator = if (parentBytes.indexOf(SLASH) == -1 && parentBytes.indexOf(BACKSLASH) != -1) BACKSLASH else SLASH
        val buffer = Buffer().writeUtf8(parentBytes.utf8())
        if (parentBytes.size > 0 && !isSeparator(parentBytes[parentBytes.size - 1])) buffer.writeUtf8(separator.utf8())
        buffer.writeUtf8(child.bytes.utf8())
        return toPath(buffer, normalize)
    }

    private fun isSeparator(b: Byte): Boolean = b == '/'.code.toByte() || b == '\\'.code.toByte()
}
