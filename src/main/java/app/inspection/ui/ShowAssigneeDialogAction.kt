/*
 * Opens a note dialog for the picked user or organization. Once a note is entered, it passes the
 * pick and the note back through AssigneeSelectionDialog and closes that dialog.
 */
package app.inspection.ui

import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.inspections.ChangeAssigneeInfoFragment

class ShowAssigneeDialogAction(
    private val fragment: AssigneeSelectionDialog
) : Function2<UserDto?, OrganizationDto?, Unit> {

    override fun invoke(p1: UserDto?, p2: OrganizationDto?) {
        val dialog = ChangeAssigneeInfoFragment()
        if (p1 != null) {
            dialog.noteText = p1.fullName ?: ""
        } else if (p2 != null) {
            dialog.noteText = p2.name ?: ""
        }

        // Without a parent fragment, the note dialog is never shown.
        fragment.parentFragment?.childFragmentManager?.let {
            dialog.show(it, "DialogFragment")
        }

        dialog.noteChangeListener = {
            fragment.onAssigneeSelected?.invoke(p1, p2, it)

            fragment.dismiss()
        }
    }
}
