/*
 * Toggles a tapped user or organization in the presenter's assignee and organization selection
 * lists. When both are null, it clears every selection instead. Either way, it then asks the
 * presenter to refresh both filters.
 */
package app.issues.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

class FilterSelectionHandler(private val filterState: IssueFilterPresenter, private val filterView: AssigneeSelectionDialogFragment) :
    (UserDto?, OrganizationDto?, String?) -> Unit {
    override fun invoke(p1: UserDto?, p2: OrganizationDto?, p3: String?) {
        if (p1 != null) {
            // Membership is decided by full name, so a second tap on the same user removes both
            // its name and its id.
            if(p1.buildFullName() in filterState.assigneeNames) {
                filterState.assigneeNames.remove(p1.buildFullName())
                filterState.assigneeIds.remove(p1.id)
            } else {
                p1.buildFullName()?.let {filterState.assigneeNames.add(it) }
                p1.id?.let { filterState.assigneeIds.add(it) }
            }
        } else if(p2 == null) {
            // Both arguments null means reset: all four lists are replaced and the confirm button
            // is disabled.
            filterState.assigneeNames = ArrayList()
            filterState.assigneeIds = ArrayList()
            filterState.orgNames = ArrayList()
            filterState.orgIds = ArrayList()
            filterView.setConfirmButtonState(enabled = false, showProgress = false)
        } else {
            // True only when orgNames already holds this display name.
            if(filterState.orgNames.filter { _ -> p2.displayName in filterState.orgNames }.isNotEmpty()) {
                filterState.orgNames.remove(p2.displayName)
                filterState.orgIds.remove(p2.id)
            } else {
                p2.displayName?.let { filterState.orgNames.add(it) }
                p2.id?.let { filterState.orgIds.add(it) }
            }
        }
        filterState.updateAssigneeFilter()
        filterState.updateOrgFilter()
    }

}
