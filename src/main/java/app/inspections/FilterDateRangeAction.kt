package app.inspections

import android.view.View
import androidx.emoji2.text.h_2
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import java.util.Date

class FilterDateRangeAction(private val activity: InspectionsFilterActivity) : Function2<Date?, Date?, Unit> {

    override fun invoke(p1: Date?, p2: Date?) {
        // Only a complete range updates the view and filter; a single picked date is ignored.
        if (p1 != null && p2 != null) {
            activity.binding.dateRangeSelectedView.visibility = View.VISIBLE
            activity.binding.dateRangeEmptyView.visibility = View.GONE
            activity.binding.dateRangeText.setTextColor(activity.getColor(R.color.black))
            activity.binding.dateRangeText.setText(h_2.f(activity.formatDate(p1), " - ", activity.formatDate(p2)))
            // Bounds are stored as epoch milliseconds from Date.time.
            activity.filterPresenter.filter.setCreatedOnFromDate(p1.time)
            activity.filterPresenter.filter.setCreatedOnToDate(p2.time)
        }
    }
}
