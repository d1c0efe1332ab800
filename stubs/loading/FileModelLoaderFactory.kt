// Stand-in for an image library's file-opener factory that refers back to the object creating it.
package loading

class FileModelLoaderFactory(val target: Any, val kind: Int)
