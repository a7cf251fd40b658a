package app.issues.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.issues.dto.FilterAssigneeDto
import app.issues.dto.OrganizationDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.UserDto
import app.ui.binding.AssigneeSelectionItemBinding
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.R
import mail.ui.SelectableItem

/**
 * Full list of the assignee selection dialog. With shouldFetchRemote null it shows the potential
 * assignees; otherwise the filter assignees under a "none" row. Organisations come first, then
 * users, each sorted by name. A row is checked while its name or id is selected; a tap marks it
 * (replacing the marks unless allowMultiple) and reports the user or organisation, both null for
 * the none row, with the row's label.
 */
class AssigneeListAdapter(
    context: Context?,
    potentialAssignees: PotentialAssigneesDto?,
    filterAssignees: FilterAssigneeDto?,
    selectedNames: ArrayList<String>,
    selectedIds: ArrayList<String>?,
    private val allowMultiple: Boolean,
    shouldFetchRemote: Boolean?,
    private val onSelected: (UserDto?, OrganizationDto?, String) -> Unit
) : RecyclerView.Adapter<AssigneeListAdapter.ItemViewHolder>() {

    // Label of the none row; the "not assigned" text when null.
    var noneLabel: String? = null
    private val notAssigned = context?.getString(R.string.not_assigned).orEmpty()
    private val items = ArrayList<SelectableItem?>()
    private val checked = LinkedHashSet<String>()

    init {
        checked.addAll(selectedNames)
        selectedIds?.let { checked.addAll(it) }
        if (shouldFetchRemote == null) {
            potentialAssignees?.organizations?.let { items.addAll(it.sortedWith(ItemFieldComparator<OrganizationDto>())) }
            potentialAssignees?.users?.let { items.addAll(it.sortedWith(ValueComparator<UserDto>())) }
        } else {
            // null stands for the none row.
            items.add(null)
            filterAssignees?.organizations?.filterNotNull()?.let { items.addAll(it.sortedWith(ItemFieldComparator<OrganizationDto>())) }
            filterAssignees?.users?.filterNotNull()?.let { items.addAll(it.sortedWith(ValueComparator<UserDto>())) }
        }
    }

    class ItemViewHolder(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.asRelativeLayout())

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemViewBinding.inflateAssigneeItem(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val label = labelOf(item)
        val nameView = holder.binding.secondView as TextView
        val orgView = holder.binding.thirdView as TextView
        nameView.text = label
        // Only users show their organisation; set on every bind since holders are reused.
        if (item is UserDto) {
            orgView.visibility = View.VISIBLE
            orgView.text = item.orgTradingName
        } else {
            orgView.visibility = View.GONE
        }
        (holder.binding.firstView as ImageView).visibility = if (isChecked(item)) View.VISIBLE else View.GONE
        holder.binding.asRelativeLayout().setOnClickListener {
            val key = keyOf(item)
            if (allowMultiple) {
                if (isChecked(item)) checked.removeAll(listOf(key, label)) else checked.add(key)
            } else {
                checked.clear()
                checked.add(key)
            }
            notifyDataSetChanged()
            onSelected(item as? UserDto, item as? OrganizationDto, label)
        }
    }

    private fun labelOf(item: SelectableItem?): String = when (item) {
        null -> noneLabel ?: notAssigned
        is UserDto -> item.buildFullName().orEmpty()
        else -> item.displayName.orEmpty()
    }

    private fun keyOf(item: SelectableItem?): String = item?.itemId ?: labelOf(item)

    private fun isChecked(item: SelectableItem?): Boolean =
        labelOf(item) in checked || (item?.itemId?.let { it in checked } ?: false)

    // The selection callback, check state and check icon under the names the inspection click handler's kind 2 uses.
    @JvmField
    val onSelect: (UserDto?, OrganizationDto?, String) -> Unit = onSelected

    fun isSelected(item: SelectableItem): Boolean = isChecked(item)

    fun updateSelectionIcon(context: Context, itemBinding: AssigneeSelectionItemBinding, isSelected: Boolean) {
        itemBinding.checkbox.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}
