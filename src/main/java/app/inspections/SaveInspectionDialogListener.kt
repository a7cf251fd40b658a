/*
 * Handles the two buttons of an inspection save alert: the negative button only dismisses, and the
 * positive button reverts some edits before saving. It first finds the first top-level hold point
 * item that has no response value and no change comment. Then it walks the top-level items,
 * followed by the items of each group, sharing one pastHoldPoint flag across both passes. Once
 * that flag is set, any item whose response, comment, line item issues or attachments differ from
 * the presenter's original checklist is restored from it.
 */
package app.inspections

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import app.dto.ItemDto
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment

class SaveInspectionDialogListener(private val owner: InspectionFormFragment) :
    TwoActionListener {

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        // Find the first hold point item that has neither a response value nor a change comment
        val listDto = owner.requirePresenter().checklist
        var holdPointItemDto: ItemDto? = null

        run loop@{
            listDto?.itemDtos?.forEach { itemDto ->
                if (itemDto.holdPoint && (itemDto.response == null || itemDto.response?.value.isNullOrEmpty()) &&
                    itemDto.hpChangeComment.isNullOrEmpty()
                ) {
                    holdPointItemDto = itemDto
                    // Returning to the run label ends the forEach at the first match.
                    return@loop
                }
            }
        }

        // Changed items that come after an unanswered hold point get their original values back
        var pastHoldPoint = false
        listDto?.itemDtos?.forEach { itemDto ->
            val originalItemDto = owner.requirePresenter().originalChecklist?.findItem(itemDto.itemId ?: "")
            if (itemDto.response != originalItemDto?.response
                || itemDto.comment != originalItemDto?.comment
                || itemDto.lineItemIssuesDto != originalItemDto?.lineItemIssuesDto
                || itemDto.attachments != originalItemDto?.attachments
            ) {
                if (pastHoldPoint) {
                    itemDto.response = originalItemDto?.response
                    itemDto.responseValue = originalItemDto?.responseValue
                    itemDto.lineItemIssuesDto = originalItemDto?.lineItemIssuesDto
                    itemDto.comment = originalItemDto?.comment
                    itemDto.attachments = originalItemDto?.attachments
                }
            }
            // Items after the unanswered hold point are reverted
            if (holdPointItemDto != null && itemDto.itemId == holdPointItemDto?.itemId) {
                // The flag is set after that item's own check, so the hold point item keeps its
                // edits and only the items after it are reverted.
                pastHoldPoint = true
            }
        }

        // pastHoldPoint carries over from the top-level pass, so a top-level hold point reverts
        // every changed group item. Here, though, any unanswered group hold point sets it, not
        // just the first.
        listDto?.groupDtos?.forEach { groupDto ->
            groupDto.itemDtos?.forEach { itemDto ->
                val originalItemDto =
                    owner.requirePresenter().originalChecklist?.findItem(itemDto.itemId ?: "")
                if (itemDto.response != originalItemDto?.response
                    || itemDto.comment != originalItemDto?.comment
                    || itemDto.lineItemIssuesDto != originalItemDto?.lineItemIssuesDto
                    || itemDto.attachments != originalItemDto?.attachments
                ) {
                    if (pastHoldPoint) {
                        itemDto.response = originalItemDto?.response
                        itemDto.responseValue = originalItemDto?.responseValue
                        itemDto.lineItemIssuesDto = originalItemDto?.lineItemIssuesDto
                        itemDto.comment = originalItemDto?.comment
                        itemDto.attachments = originalItemDto?.attachments
                    }
                }
                // Any unanswered hold point in a group reverts the items after it
                if (itemDto.holdPoint && (itemDto.response == null || itemDto.response?.value.isNullOrEmpty()) &&
                    itemDto.hpChangeComment.isNullOrEmpty()
                ) {
                    pastHoldPoint = true
                }
            }
        }
        // Saving comes after the reverts, so the restored values are in place when
        // saveEditInspection runs.
        dialog.dismiss()
        owner.saveEditInspection()
        owner.hideKeyboard()
    }
}
