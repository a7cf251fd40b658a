package app.base

import android.view.MotionEvent
import android.view.View
import app.common.ReAuthUiUpdateData

class SnackbarDragListener(private val host: BaseReAuthDialogFragment<*>,
                           private val options: ReAuthUiUpdateData
) : View.OnTouchListener {

    private var touchY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Stays at 0,0 when there is no snackbar, so the dismiss branch cannot trigger.
                val params: IntArray = intArrayOf(0, 0)
                host.snackbarWrapper?.view?.getLocationOnScreen(params)
                val height = host.resources.displayMetrics.heightPixels
                // Move the view by how far the touch has shifted from where it went down within the view.
                val dY = event.y - touchY
                view.y += dY
                // Dragged below the bottom of the screen: dismiss the snackbar.
                if (params[1] > height + 80) {
                    host.component!!.updateUserSettings(options.isFirstAlert, !(options.isFirstAlert))
                    host.snackbarWrapper?.dismiss()
                    host.snackbarWrapper = null
                }
            }
        }
        // Every event is consumed, including ones other than ACTION_MOVE.
        return true
    }
}
