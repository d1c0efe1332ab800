// Stand-in for ExoPlayer's supplier of a part that is already made (kind: 2 renderers, 1 load
// control, 0 track selector).
package playback

import com.google.common.base.Supplier

class InstanceSupplier<T>(private val instance: T, private val kind: Int) : Supplier<T> {
    override fun get() = instance
}
