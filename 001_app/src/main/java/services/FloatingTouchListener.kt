/*
 * Drag handler for an overlay window: on down it records the window position and the finger's
 * screen position, and on move it offsets the window by the finger's travel and pushes the layout
 * to the window manager.
 */
package services

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.cydenia.wallpaperlabubu.labubutilematch.service.FloatingViewService

/** Drags the floating window: the window follows the finger from where the touch began. */
class FloatingTouchListener(private val service: FloatingViewService) : View.OnTouchListener {
    private var startX = 0
    private var startY = 0
    private var touchX = 0f
    private var touchY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false when dragging is off leaves the touch unconsumed for other handlers.
        if (!service.canDrag) return false
        val params = service.layoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = params.x
                startY = params.y
                // Raw screen coordinates are used because view-relative ones would shift as the
                // window itself moves.
                touchX = event.rawX
                touchY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // A window at x 100 touched at rawX 300 and moved to 350 ends at x 150.
                params.x = startX + (event.rawX - touchX).toInt()
                params.y = startY + (event.rawY - touchY).toInt()
                service.windowManager.updateViewLayout(service.floatingView, params)
            }
        }
        // Every action is consumed while dragging is on, including up and cancel.
        return true
    }
}
