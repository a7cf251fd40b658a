/*
 * Handles filter screen clicks: action 0 toggles the in-progress filter, and any other value
 * finishes the activity.
 */
package app.inspections

import android.view.View
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity

class FilterClickListener(
    private val activity: InspectionsFilterActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // A check-mark tag means the filter is on, so the new value is its opposite.
            0 -> activity.setInProgressFilter(activity.getBinding().inProgressCheckBox.tag != R.drawable.ic_check_mark)
            else -> activity.finish()
        }
    }
}
