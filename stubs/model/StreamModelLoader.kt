// Stand-in for an image library's stream loader that hands an address on to a wrapped loader.
package model

class StreamModelLoader(val wrapped: ModelLoaderInstance) : ModelLoaderInstance
