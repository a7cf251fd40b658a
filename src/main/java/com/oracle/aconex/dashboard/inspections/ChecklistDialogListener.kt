package com.oracle.aconex.dashboard.inspections

/**
 * Hands the checklist screen back to the user once the info dialog is closed.
 */
class ChecklistDialogListener(private val fragment: InspectionChecklistFragment) {

    fun onDialogClosed() {
        fragment.onUserInteractionChange(false)
    }
}
