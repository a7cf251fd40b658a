package issues.ui

import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.databinding.StatusCommentPanelBinding

/**
 * Lists status keys for a status change with a comment. A row click (AdapterClickListener mode 7)
 * stores the pick in [selectedStatus], tells [statusSelectedListener] and shows the comment field
 * of [fragment] when the pick differs from [currentStatus]; a read-only list ignores clicks.
 */
abstract class StatusListAdapter(
    @JvmField val fragment: Host,
    @JvmField val statuses: List<String>,
    @JvmField val currentStatus: String?,
    @JvmField val isReadOnly: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The screen holding the list and its comment panel. */
    interface Host {
        fun getBinding(): StatusCommentPanelBinding?
    }

    interface OnStatusSelectedListener {
        fun onStatusSelected(status: String)
    }

    @JvmField
    var selectedStatus: String? = null

    @JvmField
    var statusSelectedListener: OnStatusSelectedListener? = null

    override fun getItemCount(): Int = statuses.size
}
