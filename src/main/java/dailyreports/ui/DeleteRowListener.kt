/*
 * Handles the two dialog actions for a DailyReportsUpdateFragment. On confirm, it finds the row in
 * the group's first table whose id equals getRowId and marks a copy of it as a DELETE with status
 * 1. It then rebuilds the group, drops or replaces that row, and publishes the group and a title
 * through WorkforceDetailFragment's static fields. If any lookup finds nothing, nothing is
 * published, but the dialog is still dismissed and the activity goes back.
 */
package dailyreports.ui

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class DeleteRowListener(private val fragment: DailyReportsUpdateFragment) : TwoActionListener {
    override fun onPositive(dialog: AlertDialogFragment) {
        fragment.drGroupDto?.let { groupDto ->
            groupDto.tableDtos?.takeIf { it.isNotEmpty() }?.let { tables ->
                tables[0].rows?.takeIf { it.isNotEmpty() }?.let { rowList ->
                    val row = rowList.find { it.id == (fragment.getRowId()) }
                    row?.let { persisted ->
                        // Work on a detached copy of the row made through the marshaller.
                        val persisted = fragment.marshaller.toDailyReportArrayList(
                            fragment.marshaller.toDailyReportRows(listOf(persisted))
                        )[0]
                        persisted?.let { p ->
                            val hadPendingAdd = p.eventType == "ADD" && p.rowSyncStatus == 1
                            p.eventType = "DELETE"
                            p.rowSyncStatus = 1

                            val updated = fragment.convertGroup(groupDto)
                            p.id?.let { rowId ->
                                fragment.findRowIndex(updated, rowId)?.let { idx ->
                                    if (hadPendingAdd) {
                                        (updated.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).removeAt(idx)
                                    } else {
                                        (updated.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).set(idx, p)
                                    }
                                }
                            }
                            // The title falls back to the group id, then to an empty string.
                            val savedTitle = fragment.rowTitle ?: groupDto.id
                            WorkforceDetailFragment.currentGroup = updated
                            WorkforceDetailFragment.pendingItemId = savedTitle ?: ""
                        }
                    }
                }
            }
        }
        dialog.dismiss()
        fragment.activity?.onBackPressed()
    }

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }
}
