package com.oracle.aconex.dashboard.inspections.detail.ui.form

/** Proceeds to drawings or docs listing after attaching a drawing vs document. */
internal class ProceedAfterAttachment(
    private val isFromDrawing: Boolean,
    private val fragment: ChecklistFormBaseFragment,
) : () -> Unit {
    override fun invoke() {
        // Only the flag fixed at construction decides which listing opens.
        if (isFromDrawing) fragment.proceedToDrawingsListing() else fragment.proceedToDocsListing()
    }
}
