package app.clicks

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import app.dailyreports.dialog.DailyReportItemAdapter
import com.heapanalytics.android.internal.HeapInternal

/**
 * Plus/minus button of a number row: mode 1 steps the value up, any other mode steps it down. The
 * button's own accessibility event is sent before the value changes.
 */
class StepClickListener(
    private val holder: DailyReportItemAdapter.EditableViewHolder,
    private val adapter: DailyReportItemAdapter,
    private val container: LinearLayout,
    private val label: String,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        val increment = mode == 1
        val button = if (increment) holder.incrementButton else holder.decrementButton
        button.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        adapter.stepValue(increment, view, container, label)
    }
}
