/*
 * Lists the issues that match a typed query. At construction each primary issue becomes a search
 * entry labelled "number title" and each secondary issue one labelled by its title alone.
 * SearchFilter matches the query against those labels, ignoring case, then swaps the matches in as
 * displayItems and reports the query and count through onQueryChanged. A row shows a check icon
 * when its record id appears in allIssues. A tap looks the id up in issues, then secondaryIssues,
 * before calling onItemClick. Until a non-empty query has been filtered, the list is empty.
 */
package app.issues.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.data.issues.issuesmodel.IssueListingSource
import app.common.AccessibilityHelper
import app.ui.binding.ItemViewBinding
import mail.ui.SelectableItem
import app.issues.dto.UserDto
import java.util.Locale

class SearchResultAdapter(
    val context: Context,
    val issues: ArrayList<IssueListingSource>?,
    val secondaryIssues: ArrayList<IssueListingSource>?,
    private val allIssues: ArrayList<IssueListingSource>,
    val onItemClick: (item: IssueListingSource) -> Unit,
    private val onQueryChanged: (query: String, resultCount: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * searchItems is fixed after init; displayItems is replaced as a whole on each filter publish.
     */
    private val searchItems: ArrayList<SourceSearchItem> = ArrayList()
    private var displayItems: ArrayList<SelectableItem> = ArrayList()

    init {
        // An issue numbered 12 titled "Leak" gets the label "12 Leak", so a query on either the
        // number or the title finds it.
        issues?.forEach {
            searchItems.add(
                SourceSearchItem(
                    it.recordId ?: "",
                    "${it.number} ${it.title}"
                )
            )
        }

        secondaryIssues?.forEach {
            searchItems.add(SourceSearchItem(it.recordId ?: "", it.title ?: ""))
        }
    }

    override fun getFilter() = SearchFilter()

    override fun getItemViewType(position: Int): Int {
        // A UserDto gets USER's ordinal 0 and anything else ORG's ordinal 1. Both branches below
        // bind the row the same way.
        return if (displayItems[position] is UserDto) ItemType.USER.ordinal else ItemType.ORG.ordinal
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemViewBinding.inflateAssigneeItem(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = displayItems[position]
        val itemViewType = getItemViewType(position)
        val binding = itemHolder.binding

        if (itemViewType == ItemType.USER.ordinal) {
            // The label goes in the second view, the third view is hidden, and the icon in the
            // first view shows only for a linked issue.
            val userDto = item as SourceSearchItem
            (binding.secondView as TextView).text = userDto.displayName
            (binding.thirdView as TextView).visibility = View.GONE
            (binding.firstView as ImageView).visibility =
                if (isIssueLinked(item)) View.VISIBLE else View.GONE
            binding.asRelativeLayout().setOnClickListener {
                // The item's id is matched against recordId in issues first, then in
                // secondaryIssues. With no match the tap does nothing.
                val source = issues?.firstOrNull { it.recordId == item.itemId }
                    ?: secondaryIssues?.firstOrNull { it.recordId == item.itemId }
                if (source != null) {
                    // The check icon is shown and described before the callback runs.
                    bindIcon(context, binding, true)
                    onItemClick(source)
                }
            }
        } else if (itemViewType == ItemType.ORG.ordinal) {
            val dto = item as SourceSearchItem
            (binding.thirdView as TextView).visibility = View.GONE
            (binding.secondView as TextView).text = dto.displayName
            (binding.firstView as ImageView).visibility =
                if (isIssueLinked(item)) View.VISIBLE else View.GONE
            binding.asRelativeLayout().setOnClickListener {
                val source = issues?.firstOrNull { it.recordId == item.itemId }
                    ?: secondaryIssues?.firstOrNull { it.recordId == item.itemId }
                if (source != null) {
                    bindIcon(context, binding, true)
                    onItemClick(source)
                }
            }
        }
    }

    fun bindIcon(
        context: Context,
        binding: ItemViewBinding,
        hasValue: Boolean
    ) {
        // The icon's content description is set from the second view's text, whether the icon is
        // shown or hidden.
        val visibility = if (hasValue) View.VISIBLE else View.GONE
        (binding.firstView as ImageView).visibility = visibility
        AccessibilityHelper.ContentDescriptionHelper.setCheckContentDescription(
            context,
            binding.firstView as ImageView,
            (binding.secondView as TextView).text.toString()
        )
    }

    fun isIssueLinked(searchItem: SelectableItem): Boolean {
        // Linked means at least one allIssues entry has the same record id; the list is scanned in
        // full for each bound row.
        val linkedIssues = allIssues
            .filter { it.recordId == searchItem.itemId }
        return linkedIssues.isNotEmpty()
    }

    class ItemViewHolder(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.asRelativeLayout())

    inner class SearchFilter : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val filteredItems: ArrayList<SelectableItem> = arrayListOf()
            val searchQuery = query.toString()
            // An empty query gives no results, so clearing the search empties the list instead of
            // showing every entry.
            if (searchQuery.isEmpty()) {
                filteredItems.clear()
            } else {
                searchItems.forEach {
                    // Plain substring match in the default locale's lowercase: the query "LEA"
                    // matches "12 Leak".
                    if (it.displayName.lowercase(Locale.getDefault())
                            .contains(searchQuery.lowercase(Locale.getDefault()))
                    ) {
                        filteredItems.add(it)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredItems
            filterResults.count = filteredItems.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            @Suppress("UNCHECKED_CAST")
            displayItems = results.values as ArrayList<SelectableItem>
            notifyDataSetChanged()
            onQueryChanged.invoke(constraint.toString(), displayItems.size)
        }
    }

    enum class ItemType {
        USER,
        ORG
    }
}
