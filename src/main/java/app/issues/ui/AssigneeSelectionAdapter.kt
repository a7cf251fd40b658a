/*
 * Lists the issues passed in as selectedIssues under a single header row in a RecyclerView, and
 * shows a checkmark on each one that also appears in allIssues. The init block builds the row list
 * once. getItemViewType then sorts each row into header, divider or item by its display name,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Tapping an item
 * flips its checkmark and passes the matching issue to onItemClick. The row list is never changed
 * after construction.
 */
package app.issues.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.common.AccessibilityHelper
import app.ui.binding.AssigneeHeaderBinding
import app.ui.binding.AssigneeSelectionItemBinding
import app.ui.binding.RecyclerViewSeparatorBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssueListings
import mail.ui.SelectableItem

class AssigneeSelectionAdapter(
    context: Context?,
    val selectedIssues: ArrayList<IssueListings>?,
    private val allIssues: ArrayList<IssueListings>,
    val onItemClick: (IssueListings) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the header followed by one ListedInItem per selected issue, in selectedIssues order.
     * It stays empty when selectedIssues is null or empty, so getItemCount returns 0.
     */
    private val rows = ArrayList<SelectableItem>()
    private val dividerKey = "DIVIDER"
    private var headerTitle = ""
    private val blankLabel = ""

    init {
        // The header title is read before rows are built because getItemViewType compares every
        // row's display name against it. With a null context it is empty, the same as blankLabel.
        headerTitle = context?.getString(R.string.dalvefen).orEmpty()
        if (!selectedIssues.isNullOrEmpty()) {
            val temp = ArrayList<SelectableItem>()
            selectedIssues.forEach { temp.add (ListedInItem(it.recordId.orEmpty(), it.title.orEmpty())) }
            val header = ListedInHeader(headerTitle)
            rows.add(header)
            rows.addAll(temp)
        }
    }

    enum class ItemType { ITEM, HEADER, DIVIDER }

    /**
     * Requires a non-null binding and sets only the field that matches its type, so reading the
     * other field throws UninitializedPropertyAccessException. onBindViewHolder avoids this by
     * using the same view type that chose the layout.
     */
    class BindingViewHolder(binding: ViewBinding?) : RecyclerView.ViewHolder(binding!!.root) {
        lateinit var layoutAssigneeSelectionHeaderBinding: AssigneeHeaderBinding
        lateinit var layoutAssigneeSelectionItemBinding: AssigneeSelectionItemBinding

        init {

            when (binding) {
                is AssigneeHeaderBinding -> layoutAssigneeSelectionHeaderBinding = binding
                // divider rows keep no binding
                is RecyclerViewSeparatorBinding -> Unit
                is AssigneeSelectionItemBinding -> layoutAssigneeSelectionItemBinding = binding
            }
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = rows[position]
        var itemType = ItemType.ITEM
        // The type comes from the label alone, so an item whose title is empty or equals the
        // header title is also laid out as a header.
        when (item.displayName) {
            blankLabel, headerTitle -> {
                itemType = ItemType.HEADER
            }
            dividerKey -> itemType = ItemType.DIVIDER
        }
        return itemType.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = viewHolder as BindingViewHolder
        val row = rows[position]
        val itemType = getItemViewType(position)
        if (itemType == ItemType.HEADER.ordinal) {
            val headerBinding = bindingHolder.layoutAssigneeSelectionHeaderBinding
            val context = headerBinding.root.context
            // An empty header name gets the inspections description, and any other name gets the
            // dalvefen one.
            val titleName = if (row.displayName?.equals(blankLabel, ignoreCase = true) ==
                true) R.string.inspections else R.string.dalvefen
            headerBinding.headerTitle.text = row.displayName
            headerBinding.headerTitle.contentDescription = context.getString(titleName)
            AccessibilityHelper.setViewDescription(
                headerBinding.headerTitle,
                context.getString(
                    R.string.heading_suffix,
                    headerBinding.headerTitle.contentDescription
                )
            )
        } else if (itemType == ItemType.ITEM.ordinal) {
            val itemBinding = bindingHolder.layoutAssigneeSelectionItemBinding
            val context = itemBinding.root.context
            // Checked means the row's itemId matches some recordId in allIssues, not that the
            // issue is in selectedIssues.
            val isChecked = isAssigned(row)
            // The label is set before bindCheckmark because the checkbox's accessibility
            // description is built from the label text.
            itemBinding.assigneeLabel.text = row.displayName
            bindCheckmark(context, itemBinding, isChecked)
            itemBinding.root.setOnClickListener {
                // The toggle reads the current checkmark visibility rather than allIssues, so
                // repeated taps alternate. The callback fires only if an issue in selectedIssues
                // has a recordId equal to the row's itemId.
                val wasChecked = itemBinding.checkbox.visibility == VISIBLE
                bindCheckmark(context, itemBinding, !wasChecked)
                selectedIssues?.firstOrNull { it.recordId == row.itemId }?.let(onItemClick)
            }
        }
    }

    fun bindCheckmark(
        context: Context,
        itemBinding: AssigneeSelectionItemBinding,
        isChecked: Boolean
    ) {
        itemBinding.checkbox.visibility =
            if (isChecked) VISIBLE else GONE
        AccessibilityHelper.setCheckContentDescription(
            context,
            itemBinding.checkbox,
            itemBinding.assigneeLabel.text.toString()
        )
    }

    fun isAssigned(item: SelectableItem): Boolean {
        // Scans the whole of allIssues on each bind; an empty allIssues leaves every row
        // unchecked.
        val filtered = allIssues.filter { it.recordId == item.itemId }
        return filtered.isNotEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingViewHolder: BindingViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Any view type outside the three ordinals falls back to the item layout.
        bindingViewHolder = if (viewType == ItemType.HEADER.ordinal) {
            BindingViewHolder(AssigneeHeaderBinding.inflate(inflater, parent))
        } else if (viewType == ItemType.DIVIDER.ordinal) {
            BindingViewHolder(RecyclerViewSeparatorBinding.inflate(inflater, parent))
        } else if (viewType == ItemType.ITEM.ordinal) {
            BindingViewHolder(AssigneeSelectionItemBinding.inflate(inflater, parent))
        } else {
            BindingViewHolder(AssigneeSelectionItemBinding.inflate(inflater, parent))
        }
        return bindingViewHolder
    }

}
