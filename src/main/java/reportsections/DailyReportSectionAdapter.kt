package reportsections

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of a daily report section; a click on a row reports its id and shown value.
 */
class DailyReportSectionAdapter(val listener: Listener) {

    interface Listener {
        fun onRowClicked(rowId: String?, value: String)
    }

    class ViewHolder(view: View, val valueText: TextView) : RecyclerView.ViewHolder(view)
}
