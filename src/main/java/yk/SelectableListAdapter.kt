package yk

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.ui.binding.AssigneeSelectionItemBinding
import listeners.ItemClickListener

/**
 * Selection list for the assignee selection dialog. A row is checked while its text is in
 * mSelected. With multiSelect a tap toggles the row; otherwise the tapped row replaces the
 * selection. After each tap the listener hears whether the selection differs from the one given
 * at construction. The filter narrows the shown rows to those containing the typed text, ignoring
 * case; items always keeps every row.
 */
class SelectableListAdapter<T>(
    context: Context?,
    items: List<T>,
    selected: List<String>,
    private val itemClickListener: ItemClickListener<Any>?,
    private val multiSelect: Boolean,
    private val showRecentIcon: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    val items: MutableList<T> = ArrayList(items)
    val mSelected: ArrayList<String> = ArrayList(selected)
    private val initialSelected: ArrayList<String> = ArrayList(selected)

    /** The selection given at construction, which a cleared selection is compared against. */
    val initialItems: ArrayList<String>
        get() = initialSelected
    private var shownItems: MutableList<T> = ArrayList(items)
    var listener: ItemClickListener<String>? = null

    /** The rows shown now (all rows, or the filter's matches). */
    val visibleItems: MutableList<T>
        get() = shownItems

    /** A copy of every row, whatever the filter shows. */
    fun allItems(): List<T> = ArrayList(items)

    class SelectableViewHolder(val binding: AssigneeSelectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = shownItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectableViewHolder(AssigneeSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SelectableViewHolder).binding
        val item = shownItems[position]
        val name = item.toString()
        binding.assigneeLabel.text = name
        binding.recentIcon.visibility = if (showRecentIcon) VISIBLE else GONE
        bindCheckmark(binding, mSelected.contains(name))
        binding.root.setOnClickListener {
            if (mSelected.contains(name)) {
                mSelected.remove(name)
            } else {
                if (!multiSelect) mSelected.clear()
                mSelected.add(name)
            }
            itemClickListener?.onItemClick(name, holder.bindingAdapterPosition)
            notifyDataSetChanged()
            listener?.onChangeMade(!mSelected.containsAll(initialSelected) || !initialSelected.containsAll(mSelected))
        }
    }

    private fun bindCheckmark(binding: AssigneeSelectionItemBinding, isChecked: Boolean) {
        binding.checkbox.visibility = if (isChecked) VISIBLE else GONE
        AccessibilityHelper.setCheckContentDescription(binding.root.context, binding.checkbox, binding.assigneeLabel.text.toString())
    }

    // Shows every row again.
    fun clearFilter() {
        shownItems = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim().orEmpty()
            val matches = if (text.isEmpty()) ArrayList(items)
            else items.filterTo(ArrayList()) { it.toString().contains(text, ignoreCase = true) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shownItems = (results?.values as? MutableList<T>) ?: ArrayList()
            notifyDataSetChanged()
            if (shownItems.isEmpty()) listener?.onNoResult(constraint?.toString()) else listener?.onSearchSuccess()
        }
    }
}
