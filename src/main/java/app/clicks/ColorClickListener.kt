package app.clicks

import android.view.View
import app.markup3.MarkupPropertyDialog
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.utils.MarkUpWids.ColorView

/**
 * A tap on a colour swatch. Type 10: the swatch at the index in the markup property sheet's grid
 * becomes the selected colour, the other swatches are drawn unselected, and the sheet's listener
 * is told the new colour.
 */
class ColorClickListener(private val index: Int, private val type: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            10 -> with(target as MarkupPropertyDialog) {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
                val grid = markupColorDrawerBinding?.colorGrid ?: return
                for (i in 0 until grid.childCount) {
                    (grid.getChildAt(i) as? ColorView)?.setSelectedView(i == index)
                }
                val colour = colorNames.getOrNull(index) ?: return
                selectedColour = colour
                listener?.onColorSelected(colour)
            }
        }
    }
}
