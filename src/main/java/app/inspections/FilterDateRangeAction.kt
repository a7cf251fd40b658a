/*
 * Callback for a chosen created-on date range. When both dates are present it shows the cancel
 * control in place of the calendar, writes the formatted range in black, and stores both dates as
 * epoch milliseconds on the presenter's filter.
 */
package app.inspections

import android.view.View
import androidx.emoji2.text.TextAndSchemaHelper
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import java.util.Date

class FilterDateRangeAction(private val activity: InspectionsFilterActivity) : Function2<Date?, Date?, Unit> {

    override fun invoke(p1: Date?, p2: Date?) {
        // A range with either end null is ignored.
        if (p1 != null && p2 != null) {
            activity.getBinding().createdOnValueCancel.visibility = View.VISIBLE
            activity.getBinding().createdOnValueCalender.visibility = View.GONE
            activity.getBinding().createdOnValue.setTextColor(activity.getColor(R.color.black))
            activity.getBinding().createdOnValue.setText(TextAndSchemaHelper.concat(activity.formatDate(p1), " - ", activity.formatDate(p2)))
            activity.filterPresenter.filter.createdOnFromDate = p1.time
            activity.filterPresenter.filter.createdOnToDate = p2.time
        }
    }
}
