// Stand-in for an image library's ModelLoader: a loader built by a factory.
package model

interface ModelLoaderInstance
