package app.dailyreports2

import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The row holder and text watcher of a flag row, as the row's focus listener names them: the
 * watcher is on the row's text field only while the field has focus.
 */
class DailyReportFlags {

    class FlagViewHolder(@JvmField val textView: TextView) : RecyclerView.ViewHolder(textView)

    abstract class FlagTextWatcher : TextWatcher

    /** The row kinds of a swipe list by view type: the entry rows, then the comment (response) row. */
    enum class ItemType { ENTRY, COMMENT }
}
