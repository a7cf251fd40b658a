/*
 * Backs a searchable assignee list that shows only the organizations and users whose displayName
 * contains the typed text. The full list is built once in init. SearchFilter produces a new match
 * list, and publishResults swaps it in and redraws, so every position-based method reads
 * filteredItems rather than items. Users and organizations share one row layout but fill in
 * different fields. A tap reports the picked user or organization through onUserSelected, and
 * onFilterResult receives the query and match count after each search.
 */
package app.inspection.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.dto.ChecklistDto
import app.issues.dto.OrganizationDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.UserDto
import app.ui.binding.ItemViewBinding
import mail.ui.SelectableItem
import java.util.Locale

class SearchableUserAdapter(
    potentialAssignees: PotentialAssigneesDto?,
    val onUserSelected: (UserDto?, OrganizationDto?) -> Unit,
    private val onFilterResult: (String, Int) -> Unit
) : RecyclerView.Adapter<SearchableUserAdapter.UserViewHolder>(), Filterable {

    /**
     * Organizations sorted by displayName, followed by users sorted by displayName; every filtered
     * result keeps this order.
     */
    private val items = arrayListOf<SelectableItem>()

    /**
     * Starts empty, so no rows appear until a non-empty query has been filtered.
     */
    private var filteredItems = arrayListOf<SelectableItem>()

    var state: ChecklistDto? = null

    init {
        if (potentialAssignees?.organizations != null && potentialAssignees.organizations.isNotEmpty()) {
            val orgs = potentialAssignees.organizations.sortedBy { it.displayName }
            items.addAll(orgs)
        }

        if (potentialAssignees?.users != null && potentialAssignees.users.isNotEmpty()) {
            val users = potentialAssignees.users.sortedBy { it.displayName }
            items.addAll(users)
        }
    }

    /**
     * An item is ticked when its itemId equals either the assignee id or the reviewer id of the
     * first assignment, so two rows can show a tick when both are set. Later assignments are
     * ignored.
     */
    private fun isSelected(item: SelectableItem): Boolean {
        if (state?.assignments?.isNotEmpty() == true) {
            return when {
                state?.assignments?.get(0)?.assignee?.id == item.itemId -> true
                state?.assignments?.get(0)?.reviewer?.id == item.itemId -> true
                else -> false
            }
        }
        return false
    }

    override fun getFilter(): Filter {
        return SearchFilter()
    }

    /**
     * Anything that is not a UserDto is typed ORG.
     */
    override fun getItemViewType(position: Int): Int {
        val item = filteredItems[position]
        return if (item is UserDto) {
            UserOrgType.USER.ordinal
        } else {
            UserOrgType.ORG.ordinal
        }
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val binding = holder.binding
        val item = filteredItems[position]
        when (getItemViewType(position)) {
            UserOrgType.USER.ordinal -> {
                // A user row shows the full name and the organization trading name. It sets the
                // third line visible again because a recycled holder may come from an organization
                // row that hid it.
                val userItem = item as UserDto
                (binding.secondView as TextView).text = userItem.buildFullName()
                (binding.thirdView as TextView).apply {
                    text = userItem.orgTradingName
                    visibility = View.VISIBLE
                }
                val tickIcon = binding.firstView as ImageView
                tickIcon.isVisible = isSelected(item)

                binding.asRelativeLayout().setOnClickListener {
                    onUserSelected(userItem, null)
                }
            }
            UserOrgType.ORG.ordinal -> {
                // Organization rows hide the third line, which only user rows use.
                val organizationItem = item as OrganizationDto
                (binding.secondView as TextView).text = organizationItem.tradingName
                (binding.thirdView as TextView).visibility = View.GONE
                val tickIcon = binding.firstView as ImageView
                tickIcon.isVisible = isSelected(item)

                binding.asRelativeLayout().setOnClickListener {
                    onUserSelected(null, organizationItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // One layout serves both row types, so viewType is not consulted here.
        val binding = ItemViewBinding.inflateAssigneeItem(inflater, parent)
        return UserViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    class UserViewHolder(val binding: ItemViewBinding): RecyclerView.ViewHolder(binding.asRelativeLayout())

    enum class UserOrgType {
        USER, ORG
    }

    inner class SearchFilter: Filter() {
        /**
         * Android's Filter runs this off the main thread. An empty query yields no rows rather
         * than all rows. Otherwise matching is a case-insensitive substring test on displayName:
         * both sides are lowercased in the default locale, and a null displayName counts as empty.
         * For example, the query "AN" matches "Plant" and "Annex".
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A fresh list is built on every call, so results from an earlier query never carry
            // over.
            val filteredItems = arrayListOf<SelectableItem>()

            val value = constraint.toString()
            if (value.isEmpty()) {
                filteredItems.clear()
            } else {
                items.forEach { item ->
                    if ((item.displayName ?: "").lowercase(Locale.getDefault()).contains(value.lowercase(Locale.getDefault()), false)) {
                        filteredItems.add(item)
                    }
                }
            }

            return FilterResults().apply {
                values = filteredItems
                count = filteredItems.size
            }
        }

        /**
         * Android's Filter calls this on the main thread after performFiltering returns.
         */
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
            // The results list becomes filteredItems here; the rows and the count reported come from
            // filteredItems. onFilterResult gets the query and the match count so the empty state
            // can be updated.
            filteredItems = (results?.values as? ArrayList<SelectableItem>) ?: arrayListOf()
            // The whole list is redrawn because matches can change at any position.
            notifyDataSetChanged()

            onFilterResult(constraint.toString(), filteredItems.size)
        }
    }
}
