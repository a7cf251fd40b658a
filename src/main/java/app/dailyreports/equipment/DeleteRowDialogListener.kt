/*
 * Handles the delete-row dialog: confirming marks the selected row of the first table as deleted,
 * or drops it if it is a pending add, stores the rebuilt group in ReportCache, then closes the
 * dialog and navigates back.
 */
package app.dailyreports.equipment

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import app.dailyreports.util.ReportCache

class DeleteRowDialogListener(
    private val viewModel: DailyReportsModuleUpdateFragment
) : TwoActionListener {

    override fun onPositive(dialog: AlertDialogFragment) {
        viewModel.reportCacheGroup?.let { group ->
            val equipmentTable = group.tableDtos?.getOrNull(0)
            // If no row matches getRowId, the let block ends without changing anything, but the
            // dialog is still dismissed and back is still pressed.
            val row = equipmentTable?.rows
                ?.firstOrNull { it.id == viewModel.getRowId() }
                ?: return@let
            // Round-trip the row through the marshaller to work on a detached copy
            val realmRows = viewModel.marshaller.toDailyReportRows(listOf(row))
            val dto = viewModel.marshaller.toDailyReportArrayList(realmRows)[0] ?: return@let
            // Read before the flags are overwritten: a row with event ADD and sync status 1 is
            // removed outright below, and any other row is replaced by its DELETE copy.
            val isAdded = dto.eventType == "ADD" && dto.rowSyncStatus == 1
            dto.eventType = "DELETE"
            dto.rowSyncStatus = 1
            val updated = viewModel.convertGroup(group)
            val index = dto.id?.let {
                viewModel.indexOfRow(updated, it)
            }
            index?.let { i ->
                val rows = updated.tableDtos?.get(0)?.rows as ArrayList
                if (isAdded) {
                    rows.removeAt(i)
                } else {
                    rows[i] = dto
                }
            }
            ReportCache.updatedGroup = updated
            ReportCache.groupId = viewModel.title ?: group.id
            ReportCache.updatedGroupId = updated.id
        }

        dialog.dismiss()

        viewModel.activity?.onBackPressed()
    }

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }
}
