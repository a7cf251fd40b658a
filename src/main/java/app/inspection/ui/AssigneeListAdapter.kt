/*
 * Lists potential assignees, organisations and then users, in a RecyclerView that shows rows only
 * once its filter has run. The constructor fills allItems with organisations sorted by
 * ItemFieldComparator and users sorted by ValueComparator. AssigneeFilter matches a query against
 * display names and publishes the matches into visibleItems, which the count, view type and bind
 * methods all read. Binding shows firstView on the row whose id matches the issue's assigned
 * organisation or user, and sends taps to onAssigneeClick. onFilterChanged receives the query and
 * match count after each filter pass.
 */
package app.inspection.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.issues.dto.OrganizationDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.UserDto
import app.issues.ui.ItemFieldComparator
import app.issues.ui.ValueComparator
import app.ui.binding.ItemViewBinding
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import java.util.Locale
import mail.ui.SelectableItem

/**
 * Class for showing and search assignee
 */
class AssigneeListAdapter(
    organization: PotentialAssigneesDto?,
    val onAssigneeClick: (UserDto?, OrganizationDto?) -> Unit,
    private val onFilterChanged: (String, Int) -> Unit
) :
    RecyclerView.Adapter<AssigneeListAdapter.AssigneeViewHolder>(), Filterable {

    /**
     * A new filter is built on each call; it keeps no state of its own and reads allItems from the
     * adapter.
     */
    override fun getFilter(): Filter {
        return AssigneeFilter()
    }

    /**
     * publishResults replaces this list rather than editing it, so it stays empty until the first
     * non-empty query.
     */
    private var visibleItems: ArrayList<SelectableItem> = arrayListOf()
    private val allItems: ArrayList<SelectableItem> = arrayListOf()
    /**
     * Each bind reads the issue to decide selection, so setting it does not redraw rows that are
     * already bound.
     */
    var issue: Issue? = null

    init {
        // The filter keeps allItems order, so matching organisations always come before matching
        // users.
        organization?.organizations?.let {
            if (it.size > 0)
                allItems.addAll(
                    it.sortedWith(ItemFieldComparator<OrganizationDto>())
                )
        }
        organization?.users?.let {
            if (it.size > 0)
                allItems.addAll(
                    it.sortedWith(ValueComparator<UserDto>())
                )
        }
    }

    /**
     * Selection is by id alone, checked against both the assigned organisation and the assigned
     * user.
     */
    private fun isSelected(item: SelectableItem): Boolean {
        return issue?.assignedOrganization?.id == item.itemId || issue?.assignedToUser?.id == item.itemId
    }

    /**
     * Type of assignee
     */
    enum class AssigneeType {
        USER,
        ORG
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    /**
     * Any item that is not a UserDto gets ORG's ordinal, and onBindViewHolder casts such items to
     * OrganizationDto.
     */
    override fun getItemViewType(position: Int): Int {
        return if (visibleItems[position] is UserDto) {
            AssigneeType.USER.ordinal
        } else {
            AssigneeType.ORG.ordinal
        }
    }

    /**
     * Both types share one layout, so the ORG branch hides thirdView and the USER branch shows it
     * again, because a recycled holder may come from the other type.
     */
    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        val item = visibleItems[position]
        if (getItemViewType(position) == AssigneeType.USER.ordinal) {
            val user: UserDto = item as UserDto
            val itemViewBinding = holder.binding
            (itemViewBinding.secondView as TextView).text = user.buildFullName()
            (itemViewBinding.thirdView as TextView).text = user.orgTradingName
            (itemViewBinding.thirdView as TextView).visibility = View.VISIBLE
            (itemViewBinding.firstView as ImageView).visibility = if (isSelected(item)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemViewBinding.asRelativeLayout().setOnClickListener {
                // A user tap passes the user together with its organisation, while an organisation
                // tap passes null for the user.
                onAssigneeClick(item, item.organization)
            }
        } else if (getItemViewType(position) == AssigneeType.ORG.ordinal) {
            val organization: OrganizationDto = item as OrganizationDto
            val itemViewBinding = holder.binding
            (itemViewBinding.thirdView as TextView).visibility = View.GONE
            (itemViewBinding.secondView as TextView).text = organization.tradingName
            (itemViewBinding.firstView as ImageView).visibility = if (isSelected(item)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemViewBinding.asRelativeLayout().setOnClickListener {
                onAssigneeClick(null, item)
            }
        }
    }

    /**
     * Assignee Filter
     */
    inner class AssigneeFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A fresh list is built for the results. An empty query yields no items rather
            // than all of them.
            val filtered = arrayListOf<SelectableItem>()
            val charString = constraint.toString()
            if (charString.isEmpty()) {
                filtered.clear()
            } else {
                // Matching is a case-insensitive substring test in the default locale, so "ac"
                // matches both "Acme" and "Jack". A null display name becomes "" and never
                // matches.
                for (item in allItems) {
                    val itemName = item.displayName?.lowercase(Locale.getDefault()).orEmpty()
                    if (itemName.contains(charString.lowercase(Locale.getDefault()))) {
                        filtered.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            filterResults.count = filtered.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // visibleItems is replaced with the filtered results here, then the list is refreshed
            // and the query and match count are reported.
            visibleItems = (results?.values as? ArrayList<SelectableItem>) ?: arrayListOf()
            notifyDataSetChanged()
            onFilterChanged(constraint.toString(), visibleItems.size)
        }
    }

    /**
     * Every view type inflates the same assignee item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        return AssigneeViewHolder(
            ItemViewBinding.inflateAssigneeItem(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    class AssigneeViewHolder(val binding: ItemViewBinding) :
        RecyclerView.ViewHolder(binding.asRelativeLayout())
}
