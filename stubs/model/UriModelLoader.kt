// Stand-in for an image library's loader that hands a model on to a wrapped loader.
package model

class UriModelLoader(val wrapped: ModelLoaderInstance, val kind: Int) : ModelLoaderInstance
