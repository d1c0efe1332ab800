// Stand-in for AndroidX Lifecycle's CreationExtras: values keyed for a view model's creation.
package viewmodel

abstract class CreationExtras {
    val map: MutableMap<Key<*>, Any?> = LinkedHashMap()
}
