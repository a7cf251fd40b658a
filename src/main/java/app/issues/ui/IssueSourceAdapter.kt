/*
 * Builds a fixed list of header and source rows once at construction, then shows them with the
 * assignee-selection view holders and layouts. getItemViewType tells headers from items by row
 * class, and that choice drives both which binding onCreateViewHolder inflates and which branch
 * onBindViewHolder runs. Whether a row is checked is read from the caller's selectedListings by
 * record id. The row's click listener is handed this adapter so it can reuse isSelected and
 * updateSelectionIcon.
 */
package app.issues.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.AccessibilityHelper
import app.dailyreports.dialog.InspectionClickListener
import app.ui.binding.AssigneeHeaderBinding
import app.ui.binding.AssigneeSelectionItemBinding
import com.oracle.aconex.R
import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource
import mail.ui.SelectableItem

/**
 * Lists the sources an issue can be listed in: the checklist sources under the inspections header,
 * then the other sources under their own header. A row's checkmark shows whether its record id is
 * in selectedListings; a tap flips it and reports the source (InspectionClickListener, default
 * kind).
 */
class IssueSourceAdapter(
    context: Context?,
    val issueSources: ArrayList<IssueListingSource>?,
    val listingSources: ArrayList<IssueListingSource>?,
    private val selectedListings: ArrayList<IssueListingSource>,
    itemClickListener: (IssueListingSource) -> Unit
) : RecyclerView.Adapter<AssigneeSelectionAdapter.BindingViewHolder>() {

    val onItemClick: (IssueListingSource) -> Unit = itemClickListener

    /**
     * Filled only in init, so later changes to issueSources or listingSources do not reach the
     * list.
     */
    private val rows = ArrayList<SelectableItem>()

    init {
        addSection(context?.getString(R.string.inspections).orEmpty(), issueSources)
        addSection(context?.getString(R.string.dalvefen).orEmpty(), listingSources)
    }

    private fun addSection(title: String, sources: List<IssueListingSource>?) {
        // A null or empty list adds nothing, not even its header; with no checklist sources the
        // first row is the second header.
        if (sources.isNullOrEmpty()) return
        rows.add(ListedInHeader(title))
        // A null record id or title is stored as an empty string.
        sources.forEach { rows.add(ListedInItem(it.recordId.orEmpty(), it.title.orEmpty())) }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The ordinal returned here is the viewType onCreateViewHolder compares against to pick the
     * layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (rows[position] is ListedInHeader) AssigneeSelectionAdapter.ItemType.HEADER.ordinal
        else AssigneeSelectionAdapter.ItemType.ITEM.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeSelectionAdapter.BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AssigneeSelectionAdapter.ItemType.HEADER.ordinal) {
            // The holder's header binding is what onBindViewHolder reads for header rows, so this
            // branch must agree with getItemViewType.
            AssigneeSelectionAdapter.BindingViewHolder(AssigneeHeaderBinding.inflate(inflater, parent))
        } else {
            AssigneeSelectionAdapter.BindingViewHolder(AssigneeSelectionItemBinding.inflate(inflater, parent))
        }
    }

    override fun onBindViewHolder(holder: AssigneeSelectionAdapter.BindingViewHolder, position: Int) {
        val row = rows[position]
        if (row is ListedInHeader) {
            val headerBinding = holder.layoutAssigneeSelectionHeaderBinding
            val context = headerBinding.root.context
            headerBinding.headerTitle.text = row.displayName
            AccessibilityHelper.setViewDescription(
                headerBinding.headerTitle,
                context.getString(R.string.heading_suffix, row.displayName)
            )
        } else {
            val itemBinding = holder.layoutAssigneeSelectionItemBinding
            val context = itemBinding.root.context
            itemBinding.assigneeLabel.text = row.displayName
            // The checkmark is worked out again from selectedListings on every bind, so a recycled
            // view never keeps an earlier row's mark.
            updateSelectionIcon(context, itemBinding, isSelected(row))
            itemBinding.root.setOnClickListener(InspectionClickListener(this, context, itemBinding, row, 5))
        }
    }

    fun updateSelectionIcon(context: Context, itemBinding: AssigneeSelectionItemBinding, isSelected: Boolean) {
        itemBinding.checkbox.visibility = if (isSelected) VISIBLE else GONE
        // The description is built from the label text, so the label must be set before this runs,
        // as onBindViewHolder does.
        AccessibilityHelper.setCheckContentDescription(
            context,
            itemBinding.checkbox,
            itemBinding.assigneeLabel.text.toString()
        )
    }

    /**
     * Scans selectedListings on every call; duplicate entries do not change the result.
     */
    fun isSelected(item: SelectableItem): Boolean = selectedListings.any { it.recordId == item.itemId }
}
