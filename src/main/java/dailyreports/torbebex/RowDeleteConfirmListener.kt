/*
 * Handles the two buttons of a confirmation dialog that deletes one row, found by its id in the
 * first table of the fragment's edited group. The negative button only dismisses the dialog. The
 * positive button passes the row through the fragment's marshaller to get a separate row object,
 * then marks it DELETE. It then either removes the row from a copy of the group or puts the marked
 * row in its place. The copy becomes editedGroup before the report and toolbar are rebuilt, and
 * the dialog is dismissed on every path.
 */
package dailyreports.torbebex

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class RowDeleteConfirmListener(
    private val owner: DailyReportsMaterialDetailFragment,
    private val rowId: String
) : TwoActionListener
{

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        with(owner) {
            with(DailyReportsMaterialDetailFragment) {
                // editedGroup is built from savedGroup on first use. If both are null, nothing
                // is deleted.
                if (editedGroup == null) {
                    editedGroup = savedGroup?.let {
                        copyGroup(it)
                    }
                }
                editedGroup?.let {
                    if (!it.tableDtos.isNullOrEmpty()) {
                        val currentRow =
                            it.tableDtos!![0].rows?.firstOrNull { row -> row.id == rowId }
                        if (currentRow != null) {
                            // The marshaller round trip gives a row object apart from the one held
                            // in editedGroup. [0] requires the converted list to hold at least one
                            // entry.
                            val delta = marshaller.toDailyReportRows(listOf(currentRow))
                            val updatedGroup =
                                marshaller.toDailyReportArrayList(delta)[0]
                            if (updatedGroup != null) {
                                // A row added but never synced is dropped instead of marked deleted
                                val result = updatedGroup.eventType == "ADD" && updatedGroup.rowSyncStatus == 1
                                // These fields are overwritten only after result has read the
                                // original event type and sync status.
                                updatedGroup.eventType = "DELETE"
                                updatedGroup.rowSyncStatus = 1
                                // Changes go into a fresh copy, which replaces editedGroup only
                                // once the row has been removed or replaced.
                                val masked = copyGroup(it)
                                // The index is looked up in the copy by id. For row ids a, b, c,
                                // deleting b gives 1. If no row matches, or the table or its rows
                                // are empty, the index falls back to 0.
                                val index =
                                    if (!masked.tableDtos.isNullOrEmpty() && !masked.tableDtos!![0].rows.isNullOrEmpty()) {
                                        masked.tableDtos!![0].rows
                                            ?.firstOrNull { row -> row.id == updatedGroup.id }
                                            ?.let { row -> masked.tableDtos!![0].rows?.indexOf(row) } ?: 0
                                    } else {
                                        0
                                    }
                                // Both branches cast the rows list to ArrayList, so the copy's
                                // rows must be a mutable ArrayList.
                                if (result) {
                                    (masked.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).removeAt(index)
                                } else {
                                    (masked.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).set(index, updatedGroup)
                                }
                                editedGroup = masked
                                selectedRowIndex = it.id
                                selectedRowTitle = masked.id
                                // The reload runs after editedGroup is reassigned, so the rebuilt
                                // report shows the deletion.
                                loadDailyReport()
                                setUpToolbar()
                            }
                        }
                    }
                }
            }
        }

        dialog.dismiss()
    }
}
