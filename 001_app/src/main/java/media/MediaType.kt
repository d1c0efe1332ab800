package media

import java.nio.charset.Charset

class MediaType(
    /** Returns the encoded media type, like "text/plain; charset=utf-8", appropriate for use in a
     * Content-Type header.  */
    val mediaType: String,
    /** The high-level media type, such as "text", "image", "audio", "video", or "application".  */
    type: String,
    /** Parameter names and values, alternating.  */
    val parameterNamesAndValues: Array<String>,
    /** A specific media subtype, such as "plain" or "png", "mpeg", "mp4" or "xml".  */
    subtype: String
) {
    /**
     * Returns the charset value of a request media type. If the contentType media type provides no
     * charset, or if the charset isn't recognized, `defaultValue` is returned.
     */
    fun charsetOrDefault(defaultValue: Charset): Charset {
        // Names sit at even indices and values at the next odd index, so stepping by 2 visits only
        // names; ["charset","utf-8"] checks index 0 and reads index 1.
        for (i in parameterNamesAndValues.indices step 2) {
            // Case is ignored, and the first charset parameter wins.
            if (parameterNamesAndValues[i].equals("charset", true)) {
                try {
                    return Charset.forName(parameterNamesAndValues[i + 1])
                } catch (iae: IllegalArgumentException) {
                    return defaultValue
                }
            }
        }
        return defaultValue
    }

    /** Two media types are equal when their encoded forms are equal.  */
    override fun equals(other: Any?): Boolean {
        // Only encoded strings are compared, so different parameter order makes types unequal.
        return other is MediaType && (other.mediaType == mediaType)
    }

    /**
     * Hashes the string equals compares, so equal types hash equally.
     */
    override fun hashCode(): Int {
        return mediaType.hashCode()
    }

    override fun toString(): String {
        return mediaType
    }
}
