package descriptors.storage

import cg.EmptyList
import java.util.concurrent.ConcurrentHashMap
import si.RatingCallback
import si.StorageManager

class SamResolverHolder(storageManager: StorageManager, samWithReceiverResolvers: EmptyList) {
    val resolvers: Iterable<Any?> = samWithReceiverResolvers

    init {
        // Throws ClassCastException during construction unless the storage manager also implements
        // RatingCallback.
        storageManager as RatingCallback
        // Backing map of a cache whose result is not kept.
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }
}
