// Stand-in for a reflection library's storage manager (the cache factory of resolvers).
package si

interface StorageManager
