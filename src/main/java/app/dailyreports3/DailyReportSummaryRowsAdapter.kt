/*
 * Shows report rows as summary items. Each item is a DailyReportsRowsDto whose cells are sorted by
 * cellIndex; its organization cell fills the header and its name cell the description. Every item
 * view carries its DTO as its tag and shares one click listener, so that listener can read the
 * tapped DTO from the view. The companion lookup finds a cell whose code is exactly
 * VISITORS_ORGANIZATION.
 */
package app.dailyreports3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class SummaryRowsAdapter(
        val items: ArrayList<DailyReportsRowsDto>,
        val itemClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Returns the first cell coded exactly VISITORS_ORGANIZATION, or null when rows is null or
         * holds no such cell.
         */
        fun findVisitorOrganization(summaryRowsAdapter: SummaryRowsAdapter, dtoIndex: DailyReportsRowsDto): DailyReportsRowDto? {
            var returnRow: DailyReportsRowDto? = null
            dtoIndex.rows?.let {
                for (row in it) {
                    if (row.code == "VISITORS_ORGANIZATION") {
                        returnRow = row
                        break
                    }
                }
            }
            return returnRow
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = (viewHolder as RowViewHolder)
        val dto = items[pos]

        // Runs on every bind and sorts the DTO's own list in place, so the new order stays for
        // anyone else who reads it.
        dto.rows?.sortWith(CellIndexComparator())

        var descText = ""
        // Cleared first, so a recycled view does not keep an earlier item's header when this item
        // has no usable organization value.
        HeapInternal.suppress_android_widget_TextView_setText(holder.headerView, "")
        // rows and each code must be non-null here. Codes match by prefix, so when several cells
        // match, the last one in cellIndex order wins.
        for (i in dto.rows!!) {
            if (i.code!!.startsWith("VISITORS_ORGANIZATION")) {
                // The value holds parts split by "###", and the header shows the second part, e.g.
                // "12###North gate" gives "North gate". Without a separator the header stays empty.
                val index = i.value?.split("###")
                if (index != null && index.size > 1) {
                    HeapInternal.suppress_android_widget_TextView_setText(holder.headerView, index[1])
                }
            }
            if (i.code!!.startsWith("VISITORS_NAME")) {
                descText = i.value.toString()
            }
        }
        HeapInternal.suppress_android_widget_TextView_setText(holder.descriptionView, descText)

        holder.itemView.apply {
            tag = dto
            setOnClickListener(itemClickListener)
        }

        // The hint is cleared only when a description is shown; an empty description leaves the
        // hint as it was.
        if (!holder.descriptionView.text.isNullOrEmpty()) {
            holder.descriptionView.hint = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, pos: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.daily_report_summary_list_item, parent, false)
        return RowViewHolder(view)
    }

    inner class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views must be in the layout, or the !! throws when the holder is created.
         */
        val headerView = view.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        val descriptionView = view.findViewById<TextView>(R.id.item_detail_chevron_description)!!
    }
}
