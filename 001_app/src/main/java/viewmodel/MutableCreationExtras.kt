/*
 * Keeps creation extras in a writable map keyed by Key, optionally starting from a copy of another
 * CreationExtras' entries.
 */
package viewmodel

class MutableCreationExtras : CreationExtras {
    constructor() : this(Empty)

    constructor(initialExtras: CreationExtras) {
        this.map.putAll(initialExtras.map)
    }

    fun <T> put(key: Key<T>, t: T) {
        this.map.put(key, t)
    }

    fun <T> get(key: Key<T>): T? {
        return this.map[key] as? T
    }
}
