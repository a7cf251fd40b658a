/*
 * Toggles one assignee or organisation in the inspections filter state, or clears every selection,
 * then refreshes both lists. The branches are checked in order: a user, then an organisation, then
 * the "no-organization" value. Anything else clears all four lists and dismisses the selection
 * dialog.
 */
package app.inspections

import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.issues.ui.AssigneeSelectionDialogFragment

class FilterSelectionHandler(
    private val filterState: InspectionsFilterPresenter,
    private val view: AssigneeSelectionDialogFragment
) : (UserDto?, OrganizationDto?, String?) -> Unit {
    override fun invoke(dto: UserDto?, dto2: OrganizationDto?, value: String?) {
        with(filterState) {
            when {
                dto != null -> {
                    // Membership is checked by full name, so choosing the same user again removes
                    // both the name and the id.
                    if (assigneeNames.contains(dto.buildFullName())) {
                        assigneeNames.remove(dto.buildFullName())
                        assigneeIds.remove(dto.id)
                    } else {
                        // Name and id are each added only when non-null, so a user with a null id
                        // adds a name but no id.
                        dto.buildFullName()?.let { assigneeNames.add(it) }
                        dto.id?.let { assigneeIds.add(it) }
                    }
                }
                dto2 != null -> {
                    if (orgNames.contains(dto2.getDisplayName())) {
                        orgNames.remove(dto2.getDisplayName())
                        orgIds.remove(dto2.id)
                    } else {
                        dto2.getDisplayName()?.let { orgNames.add(it) }
                        dto2.id?.let { orgIds.add(it) }
                    }
                }
                // A plain value that stands for the not-assigned organisation entry, with
                // "no-organization" as its id.
                value == "no-organization" -> {
                    val activity = filterState.value as InspectionsFilterActivity?
                    val notAssigned = activity?.getString(R.string.not_assigned)
                    if (orgNames.contains(notAssigned)) {
                        orgNames.remove(notAssigned.toString())
                        orgIds.remove("no-organization")
                    } else {
                        orgNames.add(notAssigned.toString())
                        orgIds.add("no-organization")
                    }
                }
                else -> {
                    // The lists are replaced with new ones, not cleared in place.
                    assigneeIds = ArrayList()
                    assigneeNames = ArrayList()
                    orgNames = ArrayList()
                    orgIds = ArrayList()
                    view.dismiss()
                }
            }
            // Both refreshes run after every branch, including the clear.
            updateAssignees()
            updateOrgs()
        }
    }
}
