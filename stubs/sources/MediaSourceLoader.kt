// Stand-in for an image library's VideoDecoder.MediaInitializer: points an extractor or retriever at the data.
package sources

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

interface MediaSourceLoader {
    fun initializeExtractor(extractor: MediaExtractor, data: Any?)

    fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?)
}
