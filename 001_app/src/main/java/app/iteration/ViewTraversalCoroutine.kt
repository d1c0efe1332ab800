package app.iteration

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

// Yields the view itself, then every view below it depth-first.
fun ViewTraversalCoroutine(v: View): suspend SequenceScope<Any?>.() -> Unit = {
    yield(v)
    if (v is ViewGroup) {
        // Descendants follow depth-first, each parent before its children; the root is not
        // repeated.
        yieldAll(FlatMapIterator(ArrayIterator(v, 0)))
    }
}
