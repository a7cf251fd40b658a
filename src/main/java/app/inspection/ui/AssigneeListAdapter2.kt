/*
 * Builds a flat list of rows for picking one assignee: an optional "none" row, a sorted block of
 * organizations and a sorted block of users, separated by label headers and divider rows. Each
 * row's view type is worked out from its displayName alone, by comparing it with the three
 * localized labels and the divider tag. That type picks which binding onCreateViewHolder inflates
 * and what onBindViewHolder fills in. The tick on each row comes from the first assignment in
 * state. A tap reports the chosen user or organization through onAssigneeSelected, or two nulls
 * for "none".
 */
package app.inspection.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.dto.ChecklistDto
import app.issues.dto.OrganizationDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.UserDto
import app.ui.binding.AssigneeHeaderBinding
import app.ui.binding.AssigneeSelectionItemBinding
import app.ui.binding.RecyclerViewSeparatorBinding
import com.oracle.aconex.R
import androidx.viewbinding.ViewBinding
import mail.ui.SelectableItem
import java.util.ArrayList

class AssigneeListAdapter2(
    context: Context?,
    potentialAssignees: PotentialAssigneesDto?,
    showNone: Boolean,
    val onAssigneeSelected: (UserDto?, OrganizationDto?) -> Unit
) : RecyclerView.Adapter<AssigneeListAdapter2.AssigneeViewHolder>() {
    /**
     * Holds headers, dividers, organizations and users in display order. For example, showNone
     * true with two organizations and three users gives ten rows: none, divider, organizations
     * header, the two organizations, divider, users header, then the three users.
     */
    private val rows = ArrayList<SelectableItem>()

    // This tag is not for display purposes - this is here so we can double check if a row is a divdier or not
    private val dividerTag = "DIVIDER"

    private var noneLabel = ""
    private var orgUsersLabel = ""
    private var organizationsLabel = ""

    /**
     * Read only by isSelected during binding; assigning it does not trigger a rebind, so ticks
     * change only when rows are bound again.
     */
    var state: ChecklistDto? = null

    /**
     * The labels are loaded first because the header rows added below and getItemViewType both
     * compare displayName against them.
     */
    init {
        noneLabel = context?.getString(R.string.none) ?: ""
        orgUsersLabel = context?.getString(R.string.my_organization_users) ?: ""
        organizationsLabel = context?.getString(R.string.organizations) ?: ""

        if (showNone) {
            rows.add(InspectionHeader(noneLabel))
            rows.add(InspectionHeader(dividerTag))
        }

        // A missing or empty list adds no header, so a section never appears without members.
        if (potentialAssignees?.organizations != null && potentialAssignees.organizations.isNotEmpty()) {
            rows.add(InspectionHeader(organizationsLabel))

            val items = potentialAssignees.organizations.sortedBy { it.displayName }
            rows.addAll(items)
            // Row type comes from displayName alone, so this header row, named by the divider tag,
            // is drawn as a divider.
            rows.add(InspectionHeader(dividerTag))
        }

        // The users block comes last, so no divider follows it.
        if (potentialAssignees?.users != null && potentialAssignees.users.isNotEmpty()) {
            rows.add(InspectionHeader(orgUsersLabel))

            val items = potentialAssignees.users.sortedBy { it.displayName }
            rows.addAll(items)
        }
    }

    /**
     * Only the first assignment is consulted. The none row is ticked when there are no
     * assignments, or when the first one has neither a reviewer nor an assignee. Any other row is
     * matched by itemId against the reviewer when one is set, and otherwise against the assignee.
     * For example, reviewer id 7 with assignee id 3 ticks only the row whose itemId is 7.
     */
    private fun isSelected(item: SelectableItem): Boolean {
        if (item.displayName == noneLabel) {
            return state?.assignments?.isNotEmpty() != true
                    || (state?.assignments?.get(0)?.reviewer == null
                    && state?.assignments?.get(0)?.assignee == null)
        }
        return when {
            state?.assignments?.isNotEmpty() != true -> {
                return false
            }
            state?.assignments?.get(0)?.reviewer != null -> {
                state?.assignments?.get(0)?.reviewer?.id == item.itemId
            }
            else -> {
                state?.assignments?.get(0)?.assignee?.id == item.itemId
            }
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * Returns an ordinal that onCreateViewHolder and onBindViewHolder compare against. Both header
     * labels map to HEADER, and any displayName that matches neither a label nor the tag is an
     * ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rows[position].displayName) {
            noneLabel -> AssigneeRowType.NONE
            organizationsLabel -> AssigneeRowType.HEADER
            orgUsersLabel -> AssigneeRowType.HEADER
            dividerTag -> AssigneeRowType.DIVIDER
            else -> AssigneeRowType.ITEM
        }.ordinal
    }

    /**
     * Divider rows match no branch and stay as inflated.
     */
    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        val item = rows[position]
        val viewType = getItemViewType(position)
        when {
            viewType == AssigneeRowType.HEADER.ordinal -> {
                holder.headerBinding?.apply {
                    val resources = root.context
                    val headerText = item.displayName

                    headerTitle.text = headerText
                    headerTitle.contentDescription = resources?.getString(
                        R.string.assignee_dialog_org_header,
                        item.displayName
                    )
                }
            }
            viewType == AssigneeRowType.NONE.ordinal -> {
                holder.rowBinding?.apply {
                    checkbox.isVisible = isSelected(item)
                    assigneeLabel.text = item.displayName

                    // A tap on none reports no user and no organization.
                    root.setOnClickListener {
                        onAssigneeSelected(null, null)
                    }
                }
            }
            viewType == AssigneeRowType.ITEM.ordinal -> {
                holder.rowBinding?.apply {
                    assigneeLabel.text = item.displayName
                    checkbox.isVisible = isSelected(item)

                    root.setOnClickListener {
                        // For an organization row the user argument is null, and for a user row
                        // the organization argument is null.
                        onAssigneeSelected(item as? UserDto, item as? OrganizationDto)
                    }
                }
            }
        }
    }

    /**
     * Inflates a header, a separator or the selection row layout; NONE and ITEM share the
     * selection row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            AssigneeRowType.HEADER.ordinal -> {
                val binding = AssigneeHeaderBinding.inflate(inflater, parent)
                AssigneeViewHolder(binding)
            }
            AssigneeRowType.DIVIDER.ordinal -> {
                val binding = RecyclerViewSeparatorBinding.inflate(inflater, parent)
                AssigneeViewHolder(binding)
            }
            else -> {
                val isNoneOrItemType = viewType == AssigneeRowType.NONE.ordinal || viewType == AssigneeRowType.ITEM.ordinal
                val binding = AssigneeSelectionItemBinding.inflate(inflater, parent)
                if (isNoneOrItemType) {
                    AssigneeViewHolder(binding)
                } else {
                    AssigneeViewHolder(binding)
                }
            }
        }
    }

    /**
     * Keeps the binding that matches its type in one of two nullable fields; a separator binding
     * leaves both null, so binding a divider touches nothing.
     */
    class AssigneeViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
        var headerBinding: AssigneeHeaderBinding? = null
        var rowBinding: AssigneeSelectionItemBinding? = null

        companion object {
            const val defaultViewType = 0
        }

        init {
            when (binding) {
                is AssigneeHeaderBinding -> headerBinding = binding
                is AssigneeSelectionItemBinding -> rowBinding = binding
                is RecyclerViewSeparatorBinding -> {
                    // Do nothing
                }
            }
        }
    }

    enum class AssigneeRowType {
        NONE, ITEM, HEADER, DIVIDER
    }
}
