/*
 * Shows one list row per section, with the header taken from the section's SAFETY_ORGANIZATION row
 * and the description taken from its SAFETY_TYPE row. The adapter does not load anything itself:
 * SummaryStateObserver replaces the contents of `sections` and `columns` in place, sorts them, and
 * then calls notifyDataSetChanged. Binding reads the current `sections` list. Each bound row's
 * container gets a DispatchingClickListener that carries this adapter, the section, the holder and
 * the code 1.
 */
package app.issues.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.DispatchingClickListener
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class SummaryAdapter(
    val listener: SelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SelectionListener {
        fun onSelected(rowId: String, title: String)
    }
    /**
     * Stays null until the observer creates it, and getItemCount reports 0 while it is null. The
     * observer then clears and refills this same list instance, so other code that holds a
     * reference to it sees the new contents.
     */
    var sections: ArrayList<DailyReportsRowsDto>? = null
    var columns: ArrayList<DailyReportsColumnDto>? = null

    /**
     * Returns the first row whose code exactly matches SAFETY_ORGANIZATION. It returns null when
     * the section's rows are null or no row matches.
     */
    fun findSafetyOrganizationRow(section: DailyReportsRowsDto): DailyReportsRowDto? {
        return section.rows?.find { it.code == "SAFETY_ORGANIZATION" }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The `!!` makes holder creation throw if the inflated layout lacks any of these ids.
         */
        val chevronButtonContainer: LinearLayout = view.findViewById<LinearLayout>(R.id.item_detail_chevron_header_description_button_container)!!
        val headerText: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        val descriptionText: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_description)!!
    }

    override fun getItemCount(): Int {
        return sections?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sections = this.sections
        // Guards against a bind arriving after the sections were cleared or never set, which
        // avoids an index error on `sections[position]`.
        if (sections.isNullOrEmpty()) return
        // onCreateViewHolder only ever builds HeaderViewHolder, so this cast holds for every
        // holder this adapter creates.
        holder as HeaderViewHolder
        val section = sections[position]
        val rows = section.rows
        // A section with null or empty rows has its texts and click listener cleared and returns
        // here.
        if (rows.isNullOrEmpty()) {
            holder.headerText.text = null
            holder.descriptionText.text = null
            holder.descriptionText.hint = null
            holder.chevronButtonContainer.setOnClickListener(null)
            return
        }
        val chevronButtonContainer = holder.chevronButtonContainer
        val descriptionText = holder.descriptionText
        // Every row is visited, so when several rows share a code the last matching row decides
        // the text.
        rows.forEach { row ->
            if (row.code.equals("SAFETY_ORGANIZATION", ignoreCase = false)) {
                row.value?.let {
                    // Only the second "###"-separated part is shown, the part RowValueComparator sorts by
                    val filtered = if (it.isNotEmpty() && it.contains("###")) it.split("###")[1] else it
                    holder.headerText.text = filtered
                }
            }
            if (row.code.equals("SAFETY_TYPE", ignoreCase = false)) {
                descriptionText.text = row.value
                // An empty or null type shows the "select" hint in place of text, prompting the
                // user to choose one.
                descriptionText.hint = if (row.value.isNullOrEmpty()) chevronButtonContainer.context?.getString(R.string.select) else null
            }
        }
        // INVISIBLE rather than GONE keeps the description's space, so rows with and without a
        // type line up the same way.
        if (rows.filter { it.code.equals("SAFETY_TYPE", ignoreCase = false) }.isNotEmpty()) {
            descriptionText.visibility = View.VISIBLE
        } else {
            descriptionText.visibility = View.INVISIBLE
        }
        // A fresh listener is set on every bind, so a recycled holder always dispatches for the
        // section it currently shows.
        chevronButtonContainer.setOnClickListener(DispatchingClickListener(this, section, holder, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.daily_report_summary_list_item, parent, false)
        return HeaderViewHolder(view)
    }
}
