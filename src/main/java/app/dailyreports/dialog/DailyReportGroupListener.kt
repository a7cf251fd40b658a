/*
 * Handles both buttons of a daily report group dialog. The negative button only closes the dialog.
 * The positive button converts the view model's group, marks a row deleted in its first table,
 * saves the pending state on the fragment and then leaves the screen.
 */
package app.dailyreports.dialog

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.data.dailyReports.model.DRGroup

class DailyReportGroupListener(val fragment: DailyReportsUpdateFragment) : TwoActionListener {
    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        // Convert the selected group into a fresh DTO through the marshaller
        val selectedGroup = fragment.scheduleDelaysSummaryFragmentViewModel.group
        val drGroupDto = selectedGroup?.let {
            val group: DRGroup = fragment.resourceHelper!!.toGroup(it)
            fragment.resourceHelper!!.toDrGroupDtoFromGroup(group)
        }

        if (drGroupDto?.tableDtos.isNullOrEmpty().not()) {
            val tableDto = drGroupDto!!.tableDtos?.get(0)
            // A missing row_id argument yields an empty string, which is still passed to
            // markRowDeleted.
            val rowId = fragment.arguments?.takeIf { it.containsKey("row_id") }
                ?.getString("row_id") ?: ""
            ScheduleDelaysFragment.markRowDeleted(tableDto, rowId)
        }

        // push group to cache
        fragment.savePendingState(drGroupDto)

        // Dismiss dialog...
        dialog.dismiss()
        fragment.activity?.onBackPressed()
    }
}
