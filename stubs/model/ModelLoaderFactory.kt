// Stand-in for an image library's ModelLoaderFactory: builds a loader, using the registry for the loaders it wraps.
package model

interface ModelLoaderFactory {
    fun build(registry: ModelLoaderRegistry): ModelLoaderInstance
}
