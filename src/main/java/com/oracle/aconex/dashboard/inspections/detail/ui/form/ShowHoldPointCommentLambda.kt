/*
 * Receives the text from a hold-point comment dialog and closes the dialog. For non-empty text, it
 * stores the comment on the item and on the edited inspection's copy, records the item id in
 * hpCommentChangeList, and calls onCommentAdded with true.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter.ChecklistAdapterItem
import app.dto.ItemDto

class ShowHoldPointCommentLambda(
    val holdPointFragment: HoldPointCommentFragment,
    val item: ItemDto,
    val formFragment: ChecklistFormBaseFragment,
    val onCommentAdded: (ChecklistAdapterItem, Boolean) -> Unit,
    val checklistAdapterItem: ChecklistAdapterItem
) : (String) -> Unit {

    override fun invoke(text: String) {
        holdPointFragment.dismiss()
        // Empty text only dismisses the dialog. For non-empty text, item.itemId must be non-null,
        // or the add below throws.
        if (text.isNotEmpty()) {
            item.hpChangeComment = text
            formFragment.hpCommentChangeList.add(item.itemId!!)
            formFragment.viewModel.userEditingInspection?.findItem(item.itemId ?: "")?.let { editedItem ->
                editedItem.hpChangeComment = text
            }
            onCommentAdded(checklistAdapterItem, true)
        }
    }
}
