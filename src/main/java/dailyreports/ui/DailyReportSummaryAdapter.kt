/*
 * Binds each DailyReportsRowsDto to a summary list row, with the header taken from its
 * organization row and the description built from its people and total-hours rows. Binding sorts
 * the item's rows in place by cellIndex, then scans them once, so for each code the last matching
 * row wins. The bound item is stored as the row view's tag, and the shared click listener is
 * attached to that view.
 */
package dailyreports.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import java.util.Locale

class DailyReportSummaryAdapter(
    val items: ArrayList<DailyReportsRowsDto>,
    private val itemClickListener: View.OnClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Matches the code exactly and returns the first such row, or null when rows is null or
     * nothing matches.
     */
    fun findOrganizationRow(item: DailyReportsRowsDto): DailyReportsRowDto? {
        return item.rows?.find { it.code == "WORKFORCE_ORGANIZATION" }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        with(holder as SummaryViewHolder) {
            val item = items[pos]
            item.rows?.let { rows ->
                rows.sortWith(CellIndexComparator())
            }
            var peopleValue = ""
            var hoursValue = ""
            // Cleared first because a recycled holder still shows the previous item's header.
            header.text = ""
            for (rowDTO in item.rows.orEmpty()) {
                if (rowDTO.code.equals(
                        "WORKFORCE_ORGANIZATION",
                        false
                    )
                ) {
                    // The header uses the text after the first "###". Without a separator, the
                    // header stays empty.
                    val parts = rowDTO.value?.split("###")
                    if (parts != null && parts.size > 1) {
                        header.text = parts[1]
                    }
                }

                if (rowDTO.code.equals("WORKFORCE_PEOPLE", false)) {
                    val p = rowDTO.value?.toIntOrNull()
                    val peopleText = p?.let { context.resources.getQuantityString(R.plurals.workforce_summary_people, it) } ?: ""
                    // For value "5", getQuantityString picks the plural form for 5, giving "5
                    // <plural text>, "; a non-numeric value is kept but gets an empty unit.
                    peopleValue = if (rowDTO.value.isNullOrEmpty()) {
                        ""
                    } else {
                        rowDTO.value + " " + peopleText + ", "
                    }
                }

                if (rowDTO.code.equals("WORKFORCE_TOTAL_HOURS", false)) {
                    val hasHoursRow = !rowDTO.value.isNullOrEmpty()
                    // An empty or null hours value shows "0" with the lowercased hours label; with
                    // no hours row at all, hoursValue stays empty.
                    hoursValue = if (hasHoursRow) {
                        val p = rowDTO.value?.toIntOrNull()
                        val hp = p?.let {
                            context.resources.getQuantityString(R.plurals.hours_text, it).lowercase(Locale.getDefault())
                        } ?: ""
                        rowDTO.value + " " + hp
                    } else {
                        "0" + " " + header.context.getString(R.string.hours_label).lowercase(Locale.getDefault())
                    }
                }
            }
            description.text = peopleValue + hoursValue
            with(itemView) {
                tag = item
                setOnClickListener(itemClickListener)
            }
            // The hint is cleared only when some description text was produced; an empty
            // description leaves the hint as it was.
            description.apply {
                val currentContent = description.text?.toString()
                if (!currentContent.isNullOrEmpty()) {
                    hint = null
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SummaryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.daily_report_summary_list_item, parent, false)
    )

    inner class SummaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The !! makes holder creation fail at once if the layout lacks either id.
        val header = itemView.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        val description = itemView.findViewById<TextView>(R.id.item_detail_chevron_description)!!
    }

    /**
     * Casts both arguments to DailyReportsRowDto; compareValues orders a null cellIndex before any
     * non-null one.
     */
    internal class CellIndexComparator : Comparator<Any> {
        override fun compare(first: Any, second: Any): Int {
            val i0 = (first as DailyReportsRowDto).cellIndex
            val i1 = (second as DailyReportsRowDto).cellIndex
            return compareValues(i0, i1)
        }

    }
}
