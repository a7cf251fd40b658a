/*
 * A selection callback that dismisses the given dialog first and then forwards the user and
 * organization to that dialog's listener.
 */
package app.inspection.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

class DismissingSelectionListener(private val dialog: AssigneeSearchDialog) : (UserDto?, OrganizationDto?) -> Unit {
    override fun invoke(user: UserDto?, organization: OrganizationDto?) {
        dialog.dismiss()
        dialog.listener.invoke(user, organization)
    }
}
