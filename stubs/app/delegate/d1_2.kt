// Stand-in for an obfuscated ExoPlayer MediaItem.RequestMetadata: uri, search query and extras.
package app.delegate

import g.c_2 as RequestMetadataBuilder

class d1_2(builder: RequestMetadataBuilder) : h_2 {
    val mediaUri: android.net.Uri? = builder.c
    val searchQuery: String? = builder.d
    val extras: android.os.Bundle? = builder.f

    companion object {
        @JvmField val d = d1_2(RequestMetadataBuilder(22, 0))
        @JvmField val f: String = "0"
        @JvmField val g: String = "1"
        @JvmField val h: String = "2"
        @JvmField val i: g_2 = ActionDispatcher(4)
    }
}
