/*
 * Forwards an assignee selection to the fragment's listener unchanged, after first resetting the
 * fragment's search views.
 */
package app.issues.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

class SelectionForwarder(private val fragment: AssigneeSelectionDialogFragment) :
    (UserDto?, OrganizationDto?, String) -> Unit {
    override fun invoke(user: UserDto?, organization: OrganizationDto?, identifier: String) {
        fragment.resetSearchViews()
        fragment.listener.invoke(user, organization, identifier)
    }
}
