/*
 * Shows a list of schedule delay entries as rows with the delay type as a header and an hours line
 * using the plural form for that count. Each row's view is tagged with a ScheduleDelayTagItem, so
 * the one shared click listener can read from the clicked view which row and delay type was
 * tapped.
 */
package app.dailyreports.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R

class DailyReportSummaryAdapter(
    val items: ArrayList<ScheduleDelayListDisplayItem>,
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    data class ScheduleDelayListDisplayItem(val delayType: String, var hours: String, val rowId: String)

    data class ScheduleDelayTagItem(val rowId: String, val delayType: String)

    inner class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val chevronHeader = view.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        val description = view.findViewById<TextView>(R.id.item_detail_chevron_description)!!
    }

    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SummaryViewHolder.
        val vh = holder as SummaryViewHolder
        val item = items[position]
        val title = item.delayType
        with(vh.chevronHeader) {
            text = title
            contentDescription = title
        }
        // Hours that are not a whole number fall back to 1 for choosing the plural, so "2.5" still
        // shows "2.5" but with the quantity-one word.
        val hours = try {
            item.hours.toInt()
        } catch (e: NumberFormatException) {
            1
        }
        val description = "${item.hours} ${vh.chevronHeader.context.resources.getQuantityString(R.plurals.hours_text, hours)}"
        vh.description.run {
            text = description
            hint = null
        }
        with(vh.itemView) {
            tag = ScheduleDelayTagItem(item.rowId, title)
            setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Passing false leaves adding the row to the parent to RecyclerView.
        val v = LayoutInflater.from(group.context)
            .inflate(R.layout.daily_report_summary_list_item, group, false)
        return SummaryViewHolder(v)
    }
}
