/*
 * Handles a pick from the assignee list. The none choice, with both arguments null, is reported at
 * once with a null note. A user or organization first goes through the note dialog and is reported
 * together with the entered note.
 */
package app.inspection.ui

import app.inspections.ChangeAssigneeInfoFragment
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

class ShowAssigneeDialogOrClearAction(
    private val fragment: AssigneeSelectionDialog
) : Function2<UserDto?, OrganizationDto?, Unit> {

    override fun invoke(p1: UserDto?, p2: OrganizationDto?) {
        if (p2 == null && p1 == null) {
            // When user selects 'none' - just send empty data back
            fragment.onAssigneeSelected?.invoke(null, null, null)
            fragment.dismiss()
            return
        }

        val dialog = ChangeAssigneeInfoFragment()
        if (p1 != null) {
            dialog.noteText = p1.fullName ?: ""
        } else if (p2 != null) {
            dialog.noteText = p2.name ?: ""
        }

        // The selection dialog is dismissed only after the note has been delivered.
        dialog.noteChangeListener = {
            fragment.onAssigneeSelected?.invoke(p1, p2, it)

            fragment.dismiss()
        }

        fragment.parentFragment?.childFragmentManager?.let {
            dialog.show(it, "DialogFragment")
        }
    }

}
