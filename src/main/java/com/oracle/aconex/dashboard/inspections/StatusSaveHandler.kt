/*
 * Applies the status chosen in the status dialog to the inspection form. Not started and in
 * progress are passed straight to updateStatus. Closed is allowed only if the mandatory fields are
 * filled or the form has none. Otherwise an alert is shown instead. When it is allowed, the status
 * label, its background, style and accessibility text, the edited inspection and pendingChanges
 * are all set to closed before refreshState runs. The dialog is dismissed on every path.
 */
package com.oracle.aconex.dashboard.inspections

import app.dialog.AlertDialogBuilder
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.dto.Status
import app.inspections.StatusUpdateAction

internal class StatusSaveHandler(private val inspectionFragment: InspectionPropertyFragment,
                                 private val dialog: InspectionStatusFragment) :
        InspectionStatusFragment.SaveClickListener {

        override fun onSaveClick(status: String?, comment: String?) {
            // The when has no else branch, so a null or unrecognised status changes nothing and
            // only reaches the dismiss below.
            when (status) {
                Status.NOT_STARTED.status -> {
                    inspectionFragment.updateStatus(comment, Status.NOT_STARTED)
                }
                Status.IN_PROGRESS.status -> {
                    inspectionFragment.updateStatus(comment, Status.IN_PROGRESS)
                }
                Status.CLOSED.status -> {
                    val closedStatus = Status.CLOSED.status
                    // This falls back to an empty string when there is no original inspection or
                    // it has no status. The value feeds buildKey below.
                    val previousStatus = inspectionFragment.originalInspection?.checklistStatus?.status ?: ""
                    // Closing status - only allowed once all mandatory fields are filled.
                    if (!inspectionFragment.mandatoryFieldsFilled && !inspectionFragment.noMandatoryFields) {
                        // This is a one-action alert whose listener is a StatusUpdateAction on the
                        // form fragment, and the status is left unchanged here.
                        val builder = AlertDialogBuilder(OneActionDialogBuilder())
                        builder.setTitle(inspectionFragment.getString(R.string.incompleteinspection))
                        builder.setMessage(inspectionFragment.getString(R.string.inspection_mandatory_field_required_msg))
                        builder.setPositiveText(inspectionFragment.getString(R.string.ok))
                        builder.setListener(StatusUpdateAction(inspectionFragment))
                        val alert = builder.build()
                        // The title is set again on the built alert. build may return null, so
                        // both calls are safe calls.
                        alert?.title = inspectionFragment.getString(R.string.incompleteinspection)
                        alert?.show(inspectionFragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                    } else {
                        inspectionFragment.fragmentInspectionPropertyBinding?.inspectionStatus?.let {
                            HeapInternal.suppress_android_widget_TextView_setText(it, inspectionFragment.getString(R.string.closed))
                        }
                        // The content description reads the label text just set above, so it must
                        // run after the setText call.
                        inspectionFragment.fragmentInspectionPropertyBinding?.statusContainer?.let {
                            val label = inspectionFragment.getString(R.string.status)
                            it.contentDescription = label + " " + inspectionFragment.fragmentInspectionPropertyBinding?.inspectionStatus?.text
                        }
                        val background = inspectionFragment.statusBackground(Status.CLOSED)
                        inspectionFragment.fragmentInspectionPropertyBinding?.inspectionStatus?.setBackgroundResource(background)
                        val textAppearance = inspectionFragment.statusStyle(Status.CLOSED)
                        inspectionFragment.fragmentInspectionPropertyBinding?.inspectionStatus?.setTextAppearance(textAppearance)
                        inspectionFragment.editedInspection?.checklistStatus = Status.CLOSED
                        // The closed status and the comment are recorded as pending changes, with
                        // a null comment stored as an empty string.
                        inspectionFragment.pendingChanges[InspectionFormBaseFragment.DetailField.STATUS] = Status.CLOSED
                        inspectionFragment.pendingChanges[InspectionFormBaseFragment.DetailField.STATUS_COMMENT] = comment ?: ""
                        // The status comment becomes the key built from the comment, the closed
                        // status and the previous status, not the raw comment.
                        inspectionFragment.editedInspection?.statusComment =
                                inspectionFragment.inspectionPropertyPresenter.buildKey(comment, closedStatus, previousStatus)
                        // The form is refreshed only after every closed-state field above has been
                        // written.
                        inspectionFragment.refreshState()
                    }
                }
            }
            // Close the dialog
            dialog.dismiss()
        }

}
