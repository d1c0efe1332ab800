// Stand-in for an image library's loader that loads nothing.
package model

class EmptyModelLoader(val kind: Int) : ModelLoaderInstance
