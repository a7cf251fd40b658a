/*
 * Applies the status chosen in the inspection status dialog to the form, then always dismisses the
 * dialog. In progress and not started go through the fragment's applyStatusChange and re-enable
 * the due date fields. Closed updates the form form only when the fragment is an
 * InspectionFormFragment: the status, toolbar and badge are updated, a status summary is written,
 * the checklist becomes read-only and awaits sync, the fields lock, and "Closed" is stored under
 * the status key. Any other status value only dismisses the dialog.
 */
package com.oracle.aconex.dashboard.inspections

import app.dto.ChecklistDto
import app.dto.Status
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.ui4.ViewUtils

class SaveClickListener constructor(
    private val fragment: InspectionFormBaseFragment,
    private val dialog: InspectionStatusFragment) : InspectionStatusFragment.SaveClickListener {
    override fun onSaveClick(status: String?, comment: String?) {
        if (status == Status.IN_PROGRESS.status) {
            fragment.applyStatusChange(comment, Status.IN_PROGRESS)
            fragment.binding2?.inspectionDuedateContainer?.let { ViewUtils.setEnabledRecursive(it, true) }
        } else if (status == Status.CLOSED.status) {

            val checklistDto: ChecklistDto? = fragment.getInspection().checklist
            val closed: String = Status.CLOSED.status
            // The previous status is read before updateInspectionStatus replaces it; with no
            // status it is an empty string.
            val previousStatus: String = checklistDto?.checklistStatus?.status ?: ""

            if (fragment is InspectionFormFragment) {
                fragment.updateInspectionStatus(Status.CLOSED)
                fragment.updateToolbar()
                val statusDrawable: Int = fragment.getStatusBackground(Status.CLOSED)
                fragment?.binding2?.inspectionFormStatus?.setBackgroundResource(statusDrawable)
                val statusTextStyle: Int = fragment.getStatusLabelStyle(Status.CLOSED)
                fragment?.binding2?.inspectionFormStatus?.setTextAppearance(statusTextStyle)
                checklistDto?.checklistStatus = Status.CLOSED
                // The summary is built from the comment (empty when null), the closed status and
                // the previous status.
                checklistDto?.statusComment = fragment.getInspection().buildTaskSummary(comment ?: "", closed, previousStatus)
                checklistDto?.isChecklistReadOnly = true
                // A null item only re-evaluates the Done button against the required items.
                fragment.updateDoneButtonState(null)

                // The sync status is stored as the enum's ordinal.
                checklistDto?.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                checklistDto?.area = fragment.selectedLocation
                // The fields are locked only when there is a checklist.
                checklistDto?.let {
                    fragment.setFieldsEnabled(false)
                    fragment.setTextInputEnabled(false)
                }
                fragment.updatePresenterField(fragment.statusKey, "Closed")
            }
            // The due date fields are disabled for a closed status whatever the fragment type.
            fragment.binding2?.inspectionDuedateContainer?.let { ViewUtils.setEnabledRecursive(it, false) }
        } else if (status == Status.NOT_STARTED.status) {
            fragment.applyStatusChange(comment, Status.NOT_STARTED)
            fragment.binding2?.inspectionDuedateContainer?.let { ViewUtils.setEnabledRecursive(it, true) }
        }
        // Reached for every status, including unmatched ones.
        dialog.dismiss()
    }


}
