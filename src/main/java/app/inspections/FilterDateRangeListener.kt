/*
 * Handles a chosen date range on the inspections filter screen. Once both ends are set, it shows
 * the range in the modified-on field and stores both ends in the presenter's filter as epoch
 * milliseconds.
 */
package app.inspections

import android.view.View
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import java.util.Date

class FilterDateRangeListener(private val activity: InspectionsFilterActivity
) : Function2<Date?, Date?, Unit> {
    override fun invoke(startDate: Date?, endDate: Date?) {
        // If either end is null, nothing changes, so the field and the filter keep their earlier
        // values.
        if (startDate != null && endDate != null){
            activity.getBinding().modifiedOnValueCancel.visibility = View.VISIBLE
            activity.getBinding().modifiedOnValueCalender.visibility = View.GONE
            activity.getBinding().modifiedOnValue.setTextColor(activity.getColor(R.color.black))
            activity.getBinding().modifiedOnValue.text = "${activity.formatDate(startDate)} - ${activity.formatDate(endDate)}"
            activity.filterPresenter.filter.apply {
                modifiedOnFromDate = startDate.time
                modifiedOnToDate = endDate.time
            }
        }
    }
}
