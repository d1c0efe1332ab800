// Stand-in for an image library's loader built on a file-opening factory.
package model

class FunctionModelLoader(val opener: Any, val kind: Int) : ModelLoaderInstance
