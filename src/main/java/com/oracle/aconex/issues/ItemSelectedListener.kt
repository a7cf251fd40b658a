/*
 * On a pick of an issue type in the selection dialog, it closes the dialog and passes the type to
 * the fragment.
 */
package com.oracle.aconex.issues

import app.issues.dto.IssueTypeDto
import mail.ui.SelectableItem
import app.assignee.ItemCallback
import app.assignee.AssigneeSelectionDialog

class ItemSelectedListener(val dialog: AssigneeSelectionDialog, val f: IssueDetailBaseFragment<*>) : ItemCallback<IssueTypeDto> {
    override fun onItem(selectableItem: SelectableItem) {
        // The cast throws ClassCastException if the item is not an IssueTypeDto.
        val value = selectableItem as IssueTypeDto
        dialog.dismiss()
        f.onIssueTypeSelected(value)
    }

}
