package app.bytes

import app.paths.PathUtils
import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

/**
 * A [ByteString] holding a file system path. Similar to the java.io and
 * java.nio.file APIs.
 */
class FilePath(
        val bytes: ByteString,
) : Comparable<FilePath> {
    /**
     * Splits after the root on both '\\' and '/'. Empty segments from doubled separators are kept,
     * and a trailing separator adds none. For example, "a//b/" gives "a", "", "b".
     */
    fun segments(): ArrayList<ByteString> {
        val result = arrayListOf<ByteString>()

        val rootLength = PathUtils.rootLength(this)
        // A rootLength of -1 means there is no root, so the segments start at 0. A backslash at
        // rootLength is skipped too, so the first segment does not come out empty.
        var segmentStart = when (rootLength) {
            -1 -> 0
            in 0 until bytes.size -> when (bytes[rootLength]) {
                '\\'.code.toByte() -> rootLength + 1
                else -> rootLength
            }
            else -> rootLength
        }
        var i = segmentStart
        val limit = bytes.size
        while (i < limit) {
            when (bytes[i]) {
                '\\'.code.toByte(), '/'.code.toByte() -> {
                    result += bytes.substring(segmentStart, i)
                    segmentStart = i + 1
                }
            }
            i++
        }
        if (segmentStart < bytes.size) {
            result += bytes.substring(segmentStart, bytes.size)
        }
        return result
    }

    fun parent(): FilePath? = when {
        // The current directory does not have a parent.
        bytes == PathUtils.DOT -> null

        // The root directory does not have a parent.
        bytes == PathUtils.SLASH -> null

        // A lone backslash does not have a parent.
        bytes == PathUtils.BACKSLASH -> null

        // A path ending in a ".." segment has no parent here.
        bytes.rangeEquals(bytes.size - PathUtils.DOT_DOT.size, PathUtils.DOT_DOT,
                PathUtils.DOT_DOT.size) &&
                (bytes.size == 2 || bytes.rangeEquals(bytes.size - 3, PathUtils.SLASH, 1) ||
                        bytes.rangeEquals(bytes.size - 3, PathUtils.BACKSLASH, 1)) -> null

        else -> {
            // A forward slash wins. The backslash is searched only when no '/' exists, so mixed
            // paths split at the last '/'.
            var slash = bytes.lastIndexOf(PathUtils.SLASH)
            if (slash == -1) {
                slash = bytes.lastIndexOf(PathUtils.BACKSLASH)
            }
            when {
                // The last slash directly follows a volume letter, as in C:\dir.
                slash == 2 && volumeLetter() != null -> when {
                    // Paths below a volume root like C:\ have that root as their parent.
                    bytes.size != 3 -> FilePath(bytes.substring(0, 3))

                    // The volume root itself does not have a parent.
                    else -> null
                }

                // A UNC prefix like \\server does not have a parent.
                slash == 1 && bytes.rangeEquals(0, PathUtils.BACKSLASH, PathUtils.BACKSLASH.size) -> null

                // This is a volume-relative path like "C:dir", whose parent is "C:".
                slash == -1 && volumeLetter() != null -> when {
                    // Volume letter paths have a parent only if they are longer than the root.
                    bytes.size != 2 -> FilePath(bytes.substring(0, 2))

                    // Drive letter paths like C: do not have a parent!
                    else -> null
                }

                // File is in the current directory or at a relative path.
                slash == -1 -> FilePath(PathUtils.DOT)

                // File is in a Unix root.
                slash == 0 -> FilePath(bytes.substring(0, 1))

                // Otherwise the parent is everything before the last slash.
                else -> FilePath(bytes.substring(0, slash))
            }
        }
    }

    /**
     * Returns this combined with [child].
     */
    fun resolve(child: String): FilePath {
        val childBuffer = Buffer().apply { writeUtf8(child) }
        val childPath = PathUtils.toPath(childBuffer, normalize = false)
        return PathUtils.resolve(this, childPath, normalize = false)
    }

    /**
     * Orders byte by byte over the whole path, not segment by segment.
     */
    override operator fun compareTo(other: FilePath): Int {
        return bytes.compareTo(other.bytes)
    }

    /**
     * Both conversions go through the UTF-8 text form of the bytes.
     */
    fun toFile(): File = File(toString())

    fun toNioPath(): Path =
        Paths.get(toString())

    override fun equals(other: Any?): Boolean {
        return other is FilePath && other.bytes == bytes
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString(): String {
        return bytes.utf8()
    }

    fun volumeLetter(): Char? {
        val slash: ByteString = PathUtils.SLASH
        if (bytes.indexOf(slash) != -1) return null // Paths containing a forward slash have no volume letter.
        if (bytes.size < 2 || bytes[1] != ':'.code.toByte()) return null

        // Reads one byte as a char, so only ASCII letters pass the check below.
        val c = bytes[0].toInt().toChar()
        if (c !in 'a'..'z' && c !in 'A'..'Z') return null

        return c
    }

    companion object {
        @JvmField
        val SEPARATOR = File.separator
    }
}
