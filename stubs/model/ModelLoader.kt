// Stand-in for an image library's uncaught-throwable strategy of its executors.
package model

interface ModelLoader {
    fun handle(throwable: Throwable)
}
