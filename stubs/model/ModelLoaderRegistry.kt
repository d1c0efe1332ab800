// Stand-in for an image library's MultiModelLoaderFactory: factories registered per model and data class.
package model

class ModelLoaderRegistry {
    private val factories = LinkedHashMap<Pair<Class<*>, Class<*>>, ModelLoaderFactory>()

    fun register(modelClass: Class<*>, dataClass: Class<*>, factory: ModelLoaderFactory) {
        // Replaces an earlier factory for the pair, where Glide keeps both.
        factories[modelClass to dataClass] = factory
    }

    /** Builds the loader registered for the pair; throws IllegalStateException when there is none. */
    fun buildLoader(modelClass: Class<*>, dataClass: Class<*>): ModelLoaderInstance {
        val factory = factories[modelClass to dataClass]
            ?: throw IllegalStateException("No loader for ${modelClass.name} to ${dataClass.name}")
        return factory.build(this)
    }
}
