/*
 * Builds one flat RecyclerView list of potential assignees: organizations under their header, then
 * a divider row, then users under their header, with each group sorted by its own comparator.
 * getItemViewType works out each row's kind from its display name, and onCreateViewHolder uses
 * that kind to pick the layout. onBindViewHolder then fills in headers or assignee rows and shows
 * the check only on the row matching the issue's current assignee. Clicking a row hands it to
 * selectionListener as either a user or an organization.
 */
package app.inspection.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.issues.dto.OrganizationDto
import app.issues.dto.PotentialAssigneesDto
import app.issues.dto.UserDto
import app.issues.ui.ItemFieldComparator
import app.issues.ui.ValueComparator
import app.ui.binding.AssigneeHeaderBinding
import app.ui.binding.AssigneeSelectionItemBinding
import app.ui.binding.RecyclerViewSeparatorBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import mail.ui.SelectableItem

class AssigneeAdapter(
    context: Context?,
    dto: PotentialAssigneesDto?,
    val selectionListener: (UserDto?, OrganizationDto?) -> Unit
) :
    RecyclerView.Adapter<AssigneeAdapter.AssigneeViewHolder>() {

    /**
     * The ordinals of these constants are the Int view types that getItemViewType returns and
     * onCreateViewHolder switches on.
     */
    enum class ViewType {
        NONE,
        ITEM,
        HEADER,
        DIVIDER
    }

    class AssigneeViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object{
            val unknownViewType:Int = 0
        }
        var itemBinding: AssigneeSelectionItemBinding? = null
        var headerBinding: AssigneeHeaderBinding? = null

        /**
         * The binding is kept in whichever typed field matches its class. A separator binding
         * leaves both fields null, so the safe-call blocks in onBindViewHolder skip it.
         */
        init {
            when (binding) {
                is AssigneeSelectionItemBinding -> itemBinding = binding
                is AssigneeHeaderBinding -> headerBinding = binding
                is RecyclerViewSeparatorBinding -> {
                }
            }
        }
    }

    /**
     * Only init fills this list and nothing changes it afterwards, so getItemCount always matches
     * the DTO as given at construction.
     */
    private val items = mutableListOf<SelectableItem>()

    private val dividerTag = "DIVIDER"
    /**
     * Header labels come from string resources. With a null context both labels stay as empty
     * strings.
     */
    private var usersHeader = ""
    private var organizationsHeader = ""

    var issue: Issue? = null

    /**
     * Example: with 2 organizations and 3 users the list holds 8 entries: 0 is the organizations
     * header, 1–2 are organizations, 3 is the divider, 4 is the users header and 5–7 are users.
     * The divider follows only a non-empty organization group and appears even when there are no
     * users.
     */
    init {
        usersHeader = context?.getString(R.string.my_organization_users) ?: ""
        organizationsHeader = context?.getString(R.string.organizations) ?: ""

        dto?.organizations.let { orgs ->
            if (!orgs.isNullOrEmpty()) {
                items += Header(organizationsHeader)
                items += orgs.sortedWith(ItemFieldComparator<OrganizationDto>())
                items += Header(dividerTag)
            }
        }

        dto?.users.let { users ->
            if (!users.isNullOrEmpty()) {
                items += Header(usersHeader)
                items += users.sortedWith(ValueComparator<UserDto>())
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Rows are classified by display name alone. A name equal to either header label gives HEADER,
     * the divider tag gives DIVIDER, and any other name gives ITEM. The enum's ordinal is returned
     * as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].displayName) {
            organizationsHeader, usersHeader -> ViewType.HEADER
            dividerTag -> ViewType.DIVIDER
            else -> ViewType.ITEM
        }.ordinal
    }

    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        val item = items[position]
        val itemViewType = getItemViewType(position)
        when (itemViewType) {
            ViewType.HEADER.ordinal -> {
                holder.headerBinding?.apply {
                    val context = root.context


                    val headerName = item.displayName
                    headerTitle.text = headerName
                    // Both group headers use the same content-description string, formatted with
                    // that header's own name.
                    headerTitle.contentDescription =
                        context?.getString(R.string.assignee_dialog_org_header, item.displayName)
                }
            }
            ViewType.ITEM.ordinal -> {
                holder.itemBinding?.apply {
                    val itemName = item.displayName
                    assigneeLabel.text = itemName

                    // the assigned user wins over the assigned organization
                    val assigneeCheckedId = if (issue?.assignedToUser != null) {
                        issue?.assignedToUser?.id
                    } else {
                        issue?.assignedOrganization?.id
                    }

                    // Example: if assignedToUser has id "u7", only the row whose itemId is "u7"
                    // shows the check, even when an organization is also assigned.
                    checkbox.visibility = if (assigneeCheckedId == item.itemId) View.VISIBLE else View.GONE

                    root.setOnClickListener {
                        // The safe casts split the selection: a UserDto arrives as the first
                        // argument and an OrganizationDto as the second, with the other argument
                        // null.
                        selectionListener.invoke(item as? UserDto, item as? OrganizationDto)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AssigneeViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            ViewType.HEADER.ordinal -> AssigneeViewHolder(
                AssigneeHeaderBinding.inflate(
                    inflater,
                    parent
                )
            )
            // NONE and any unrecognised view type fall back to the assignee row layout.
            ViewType.ITEM.ordinal, ViewType.NONE.ordinal -> AssigneeViewHolder(
                AssigneeSelectionItemBinding.inflate(
                    inflater,
                    parent
                )
            )
            ViewType.DIVIDER.ordinal -> AssigneeViewHolder(
                RecyclerViewSeparatorBinding.inflate(inflater, parent)
            )
            else -> AssigneeViewHolder(AssigneeSelectionItemBinding.inflate(inflater, parent))
        }
    }
}
