/*
 * Confirms deletion of one visitor row in a daily report and passes the edited group back to the
 * visitor detail screen through static fields on DailyReportVisitorDetailFragment. The row is
 * found in the first table by getRowId and converted through the marshaller. It is marked DELETE,
 * then either dropped from or replaced in a freshly converted copy of the group. A missing group,
 * table, rows or row only closes the dialog and navigates back.
 */
package app.dailyreports3

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class DRVisitorDeleteConfirmListener(
    private val viewModel: DailyReportsModuleUpdateFragment,
) : TwoActionListener {

    override fun onPositive(dialog: AlertDialogFragment) {
        val vm = viewModel
        val group = vm.groupDto

        if (group?.tableDtos.isNullOrEmpty()) {
            dialog.dismiss()
            vm.activity?.onBackPressed()
            return
        }

        val rows = group!!.tableDtos!![0].rows   // safe due to check above
        if (rows.isNullOrEmpty()) {
            dialog.dismiss()
            vm.activity?.onBackPressed()
            return
        }

        // Find the row and convert it
        val converted = rows
            .firstOrNull { it.id == vm.getRowId() }
            ?.let { row ->
                // Convert row → model object
                val modelRow = vm.marshaller.toDailyReportRows(listOf(row))
                vm.marshaller.toDailyReportArrayList(modelRow)[0]
            }
            ?: run {
                dialog.dismiss()
                vm.activity?.onBackPressed()
                // Non-local return: leaves onPositive, not just the run block.
                return
            }

        // Example: a row with eventType ADD and rowSyncStatus 1 gives true and is removed
        // outright. A row with ADD and status 0, or any other event type, stays in the list as a
        // DELETE entry.
        val wasAdd =
            converted.eventType == "ADD" && converted.rowSyncStatus == 1

        converted.eventType = "DELETE"
        converted.rowSyncStatus = 1

        // Convert the group
        val updatedGroup = vm.convertGroup(group)

        // Find the row's index, then remove or replace it
        val index = converted.id?.let { id ->
            vm.findRowIndex(updatedGroup, id)
        }

        if (index != null) {
            val list = updatedGroup.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>
            if (wasAdd) list.removeAt(index) else list.set(index, converted)
        }

        DailyReportVisitorDetailFragment.currentGroup = updatedGroup
        // A non-null title takes precedence over the original group's id.
        DailyReportVisitorDetailFragment.currentGroupId =
            vm.title ?: group.id

        updatedGroup.id
        DailyReportVisitorDetailFragment.pendingRefresh = true
        dialog.dismiss()
        vm.activity?.onBackPressed()
    }

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }
}
