/*
 * Declares the two calls a screen must handle. ClickListener's leave button calls onExitConfirmed,
 * always with true.
 */
package app.dialog

/** A screen that the go-back and rating dialogs report to; true asks it to leave. */
interface ExitCallback {
    fun onExitRequested(showAd: Boolean)

    fun onExitConfirmed(isExit: Boolean)
}
