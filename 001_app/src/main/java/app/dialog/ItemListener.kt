/*
 * The click handler is empty on purpose: setting any listener makes the panel consume the tap, and
 * that is all this needs.
 */
package app.dialog

import android.view.View

/** Takes taps on a permission dialog's panel, so that they don't reach the background, which closes it. */
class ItemListener(private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {}
}
