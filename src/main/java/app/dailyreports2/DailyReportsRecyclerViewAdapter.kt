/*
 * Binds one summary row per weather entry and, after them, one editable row for the group's
 * response. The row kind is chosen by position alone, since every position below the entry count
 * is an entry. Entry rows take their time and the text of their other cells from the entry's cells
 * through cellValue. Taps on an entry and edits to the response are both passed to the listener.
 */
package app.dailyreports2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.R
import com.oracle.aconex.domain.dailyReports.model.DRItemDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

/**
 * Lists the weather entries of a daily report, newest first as the fragment sorts them, and ends
 * with the group's response item. Entry positions match the indexes of [entries], so swipes map
 * straight to entries; the response row comes after them.
 */
class DailyReportsRecyclerViewAdapter(
    val context: Context?,
    val listener: DailyReportsAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are plain vars and nothing here calls notify, so callers set them and then refresh the
     * adapter; null entries count as no entries.
     */
    var entries: ArrayList<DailyReportsRowsDto?>? = null
    var headerColumns: ArrayList<DailyReportsColumnDto>? = null
    var responseItem: DRItemDto? = null
    var readOnly: Boolean = false

    interface DailyReportsAdapterListener {
        fun onResponseChanged(response: String)
        fun onEntryClicked(rowIndex: String?, title: String?)
    }

    class EntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_header)!!
        val description: TextView = view.findViewById<TextView>(R.id.item_detail_chevron_description)!!
    }

    class ResponseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.response_title)!!
        val input: EditText = view.findViewById<EditText>(R.id.response_input)!!
        var watcher: TextWatcher? = null
    }

    private fun entryCount(): Int = entries?.size ?: 0

    /**
     * Example: 3 entries and a response item give 4 rows, positions 0 to 2 for the entries and 3
     * for the response; with no response item the count is 3.
     */
    override fun getItemCount(): Int = entryCount() + if (responseItem != null) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < entryCount()) TYPE_ENTRY else TYPE_RESPONSE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ENTRY) {
            EntryViewHolder(inflater.inflate(R.layout.daily_report_summary_list_item, parent, false))
        } else {
            ResponseViewHolder(inflater.inflate(R.layout.daily_reports_response_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EntryViewHolder) {
            // position is below entryCount here, so entries is non-null; a null element still
            // binds and shows empty texts.
            val entry = entries?.get(position)
            val time = cellValue(entry, "WEATHER_TIME")
            holder.header.text = time
            // The description lists the entry's other filled cells in header column order.
            holder.description.text = headerColumns.orEmpty()
                .mapNotNull { it.code }
                .filter { !it.startsWith("WEATHER_TIME") && !it.startsWith("WEATHER_ATTACHMENTS") }
                .map { cellValue(entry, it) }
                .filter { it.isNotEmpty() }
                .joinToString(", ")
            // The entry's id goes in as the row index argument, with the shown time as the title.
            holder.itemView.setOnClickListener { listener.onEntryClicked(entry?.id, time) }
        } else if (holder is ResponseViewHolder) {
            val item = responseItem
            holder.title.text = item?.description
            // The previous watcher comes off before setText, so a recycled holder neither reports
            // the stored value as an edit nor stacks watchers; the new watcher is kept so the next
            // bind can remove it.
            holder.watcher?.let { holder.input.removeTextChangedListener(it) }
            holder.input.setText(item?.response?.value ?: "")
            // In read-only mode the field only shows the stored response.
            holder.input.isEnabled = !readOnly
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener.onResponseChanged(s?.toString() ?: "")
                }
            }
            holder.input.addTextChangedListener(watcher)
            holder.watcher = watcher
        }
    }

    /**
     * Codes match by prefix and the last non-empty cell wins: cells WEATHER_TIME "08:00" then
     * WEATHER_TIME_END "09:00" give "09:00" for WEATHER_TIME. No match or a null entry gives "".
     */
    private fun cellValue(entry: DailyReportsRowsDto?, code: String): String =
        entry?.rows?.lastOrNull { it.code?.startsWith(code) == true && !it.value.isNullOrEmpty() }?.value ?: ""

    companion object {
        private const val TYPE_ENTRY = 0
        private const val TYPE_RESPONSE = 1
    }
}
