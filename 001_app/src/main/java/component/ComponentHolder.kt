package component

import dagger.hilt.internal.GeneratedComponentManager

/** An Android part that holds (or builds) its dependency component. */
interface ComponentHolder : GeneratedComponentManager<Any>
