/*
 * Lists each status in selected as a checkbox row and keeps the checked ones in items.
 * FilterCheckListener edits items on user toggles and selectAllItems rebuilds it in one step; each
 * change reports to selectionListener whether any status is checked.
 */
package app.document.background

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.dashboard.documents.LoadingListener
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.data.documents.model.DocumentStatusDto

/**
 * Adapter to get the selected status
 */
class StatusFilterAdapter : RecyclerView.Adapter<StatusFilterAdapter.StatusFilterViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder; binding reads each holder's own binding instead.
     */
    lateinit var layoutFilterListdialogItemBinding: ItemViewBinding

    /**
     * Checked statuses; row count and positions come from selected below.
     */
    var items: MutableList<DocumentStatusDto> = mutableListOf()
    val selected: ArrayList<DocumentStatusDto> = ArrayList()
    var selectionListener: LoadingListener? = null

    override fun getItemCount(): Int = this.selected.size

    override fun onBindViewHolder(holder: StatusFilterViewHolder, position: Int) {
        val status = selected[position] ?: return
        val itemView = holder.itemView
        val layoutFilterListdialogItemBinding = holder.binding

        layoutFilterListdialogItemBinding.textview.text = status.name
        layoutFilterListdialogItemBinding.checkbox.contentDescription = status.name

        // Attached before isChecked is set, so a recycled row's old listener is replaced and never
        // sees this check from code.
        layoutFilterListdialogItemBinding.checkbox.setOnCheckedChangeListener(
            FilterCheckListener(
                this,
                status, itemView
            )
        )
        // Matched by case-sensitive name, not equality: a checked status named Approved checks the
        // row Approved but not approved.
        layoutFilterListdialogItemBinding.checkbox.isChecked =
            items.any { it.name.equals(status.name, false) }

        AccessibilityHelper.setCheckableDescription(itemView.context, layoutFilterListdialogItemBinding.checkbox)
    }

    /**
     * With select true every listed status becomes checked, otherwise none is; the rows are rebound
     * and the listener hears whether any status is checked.
     */
    fun selectAllItems(select: Boolean) {
        // Clearing first means select true yields exactly the listed statuses, with no leftover
        // duplicates.
        items.clear()
        if (select) items.addAll(selected)
        notifyDataSetChanged()
        selectionListener?.onLoadingChanged(items.size > 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        layoutFilterListdialogItemBinding = ItemViewBinding.inflateFilterItem(inflater, parent)

        return StatusFilterViewHolder(layoutFilterListdialogItemBinding)
    }

    /**
     * Document status view holder
     *
     */
    class StatusFilterViewHolder(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.root)
}
