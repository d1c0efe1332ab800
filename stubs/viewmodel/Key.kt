// Stand-in for AndroidX Lifecycle's CreationExtras.Key: a typed key, compared by identity.
package viewmodel

interface Key<T>
