/*
 * Cancel action of the hold-point comment dialog: it reports that no comment was added for the
 * item, then closes the dialog with nothing selected.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment

internal class ShowHoldPointCommentDialogAction(
    private val onCommentAdded: (InspectionDetailAdapter.ChecklistAdapterItem, Boolean) -> Unit,
    private val checklistAdapterItem: InspectionDetailAdapter.ChecklistAdapterItem,
    private val fragment: HoldPointCommentFragment
) : () -> Unit {

    override fun invoke() {
        // The callback learns of the cancel before the dialog closes.
        onCommentAdded(checklistAdapterItem, false)
        fragment.dismissWithResult(
            isHoldPointSelected = false,
            commentAdded = false
        )
    }
}
