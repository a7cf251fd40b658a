/*
 * Shows a searchable list built from issue listings, each reduced to its record id and title as a
 * ListedInSearchItem. The list starts empty. Only IssueFilter fills filteredItems, matching titles
 * case-insensitively against the query, and publishResults swaps them in, redraws and reports the
 * query with the match count. Each row binds the display name, hides the third view, and shows the
 * first view only when the item's id matches a record id in originalIssues.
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
import app.common.AccessibilityHelper
import app.issues.dto.UserDto
import app.lobby.ClickHandler
import app.ui.binding.ItemViewBinding
import app.ui.clicks.SwitchingClickListener
import com.oracle.aconex.data.issues.issuesmodel.IssueListings
import mail.ui.SelectableItem

class IssueListAdapter(
    val context: Context,
    val issues: ArrayList<IssueListings>?,
    val originalIssues: ArrayList<IssueListings>,
    val onItemClick: (IssueListings) -> Unit,
    val onSearchResult: (String, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Filled once in init from issues; it is the pool that IssueFilter searches.
     */
    private val items = ArrayList<ListedInSearchItem>()

    /**
     * Holds what the list displays; it stays empty until a filter result is published, so
     * getItemCount starts at 0.
     */
    private var filteredItems = ArrayList<SelectableItem>()

    enum class AssigneeType { USER, ORG }

    init {
        // A null issues list leaves items empty; null record ids and titles become empty strings,
        // and an empty title never contains a non-empty query.
        issues?.forEach { item: IssueListings ->
            items.add(
                ListedInSearchItem(
                    item.recordId ?: "",
                    item.title ?: ""
                )
            )
        }
    }

    class ItemViewHolder(val binding: ItemViewBinding) : RecyclerView.ViewHolder(binding.asRelativeLayout())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemViewBinding = ItemViewBinding.inflateAssigneeItem(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ItemViewHolder
        val item = filteredItems[position]
        val binding: ItemViewBinding = holder.binding
        // The view type only picks which click listener the row gets; the two branches bind the
        // views the same way.
        val type = getItemViewType(position)

        if (type == AssigneeType.USER.ordinal) {
            val user = item as ListedInSearchItem
            (binding.secondView as TextView).setText(user.displayName)
            (binding.thirdView as View).visibility = View.GONE
            (binding.firstView as View).visibility = if (containsRecord(item)) View.VISIBLE else View.GONE
            binding.asRelativeLayout().setOnClickListener(ClickHandler(this, binding, item, 4))
        } else if (type == AssigneeType.ORG.ordinal) {
            val organization = item as ListedInSearchItem
            (binding.thirdView as View).visibility = View.GONE
            (binding.secondView as TextView).setText(organization.displayName)
            (binding.firstView as View).visibility = if (containsRecord(item)) View.VISIBLE else View.GONE
            binding.asRelativeLayout().setOnClickListener(
                SwitchingClickListener(
                    this,
                    binding,
                    item,
                    3
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * Collects every listing whose recordId equals item.itemId and reports whether any was found,
     * so each bind scans all of originalIssues.
     */
    fun containsRecord(item: SelectableItem): Boolean {
        val filter = ArrayList<IssueListings>()
        for (i in 0 until originalIssues.size) {
            if (originalIssues[i].recordId == item.itemId) {
                filter.add(originalIssues[i])
            }
        }
        return filter.isNotEmpty()
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a UserDto is treated as ORG.
        return if (filteredItems[position] is UserDto) AssigneeType.USER.ordinal else AssigneeType.ORG.ordinal
    }

    override fun getFilter(): Filter {
        // Each call returns a new filter object.
        return IssueFilter()
    }

    /**
     * Shows the first view for people with records and labels it for accessibility with the second
     * view's current text, so the name must be bound before this call.
     */
    fun bindAvatar(context: Context, binding: ItemViewBinding, isPeopleWithRecords: Boolean) {
        if (isPeopleWithRecords) {
            (binding.firstView as ImageView).visibility = View.VISIBLE
        } else {
            (binding.firstView as ImageView).visibility = View.GONE
        }
        AccessibilityHelper.setCheckContentDescription(
            context,
            binding.firstView as ImageView,
            (binding.secondView as TextView).text.toString()
        )
    }

    inner class IssueFilter : Filter() {

        /**
         * Builds the list into the results; publishResults assigns it. An empty query yields an
         * empty list, not every item.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val result = java.util.ArrayList<SelectableItem>()
            val charString: String = charSequence.toString()
            if (charString.isEmpty()) {
                result.clear()
            } else {
                for (item in items) {
                    // Both sides are lowercased, so the title "Crack" matches the query "rAC".
                    if (item.displayName.lowercase().contains(charString.lowercase(), false)) {
                        result.add(item)
                    }
                }
            }
            var filterResults = FilterResults()
            filterResults.values = result
            filterResults.count = result.size

            return filterResults
        }

        /**
         * Takes filteredItems from results and reports its size with the query.
         */
        override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            filteredItems = (results?.values as? ArrayList<SelectableItem>) ?: ArrayList()
            notifyDataSetChanged()
            // Runs after the list is replaced, so the callback gets the new count, for example 3
            // when three titles match.
            onSearchResult(charSequence.toString(), filteredItems.size)
        }


    }
}
