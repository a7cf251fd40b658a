/*
 * Answers the confirm dialog for deleting one row from the group held in
 * DailyReportVisitorDetailFragment's static state. Cancel only closes the dialog. Confirm restores
 * the current group from the saved one if needed, finds the row by id in the first table, and then
 * removes it or puts it back marked DELETE in the group from convertGroup. It then stores that
 * group as current and refreshes the summary, the visitor list and the detail before closing the
 * dialog.
 */
package app.dailyreports3

import android.view.View
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class RowDeleteConfirmListener(val presenter: DailyReportVisitorDetailFragment, val rowId: String?) : TwoActionListener {

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        val p = presenter
        // With no current group, the saved one is converted and used; if there is none either, the
        // group stays null and everything up to the refresh is skipped.
        if (DailyReportVisitorDetailFragment.currentGroup == null) {
            val originalGroup = DailyReportVisitorDetailFragment.savedGroup
            if (originalGroup != null) {
                DailyReportVisitorDetailFragment.currentGroup = p.convertGroup(originalGroup)
            }
            else {
                DailyReportVisitorDetailFragment.currentGroup = null
            }
        }

        DailyReportVisitorDetailFragment.currentGroup?.let { entry ->
            if (!entry.tableDtos.isNullOrEmpty()) {
                // Only the first table of the group is searched for the row.
                val entry2 = entry.tableDtos!![0]
                if (entry2.rows?.isNotEmpty() == true) {
                    val row = entry2.rows?.firstOrNull { it.id == rowId }

                    row?.let {
                        // The one row goes through the marshaller to become an editable item, read
                        // back at index 0.
                        val entries = p.getMarshaller().toDailyReportRows(listOf(row))
                        val items = p.getMarshaller().toDailyReportArrayList(entries)
                        val item = items[0]
                        item?.let {
                            // A row that was added and is not synced yet is removed, any other row is marked as deleted
                            val canRemove = (item.eventType == "ADD" && item.rowSyncStatus == 1)
                            // Both flags are set even when the row will be removed, since only in
                            // the other branch is the item put back.
                            item.eventType = "DELETE"
                            item.rowSyncStatus = 1

                            var rowIdx: Int? = null
                            val rowId = item.id
                            // The index is looked up in the group from convertGroup, since that is
                            // the group edited and stored below.
                            val currentEntry = p.convertGroup(entry)
                            if (currentEntry != null) {
                                if (!currentEntry.tableDtos.isNullOrEmpty()) {
                                    val currentEntry2 = currentEntry.tableDtos!![0]
                                    if (currentEntry2.rows?.isNotEmpty() == true) {
                                        val rowMatch =
                                            currentEntry2.rows?.find { it.id == rowId }
                                        if (rowMatch != null) {
                                            rowIdx =
                                                currentEntry.tableDtos!![0].rows
                                                    ?.indexOf(rowMatch)
                                        }
                                    }
                                }

                                // When the row is not found there, rowIdx falls back to 0.
                                if (rowIdx == null) {
                                    rowIdx = 0
                                }
                            }
                            // The rows list must be an ArrayList; otherwise the as? cast gives
                            // null and the list is left as it is.
                            if (canRemove) {
                                rowIdx?.let {
                                    (currentEntry?.tableDtos?.get(0)?.rows as? ArrayList<DailyReportsRowsDto>)?.removeAt(it)
                                }
                            } else {
                                rowIdx?.let {
                                    (currentEntry?.tableDtos?.get(0)?.rows as? ArrayList<DailyReportsRowsDto>)?.set(it, item)
                                }
                            }

                            val isFromSelfString = entry.id
                            val isFromSelfString2 = p.reportEntryId
                            // The fragment's reportEntryId takes precedence over the group's own
                            // id as currentGroupId.
                            val parameter = isFromSelfString2 ?: isFromSelfString

                            // The edited group becomes the static current group, which the refresh
                            // calls below read.
                            DailyReportVisitorDetailFragment.currentGroup = currentEntry
                            DailyReportVisitorDetailFragment.currentGroupId = parameter
                            currentEntry?.id
                        }
                    }
                }
            }
        }

        // Counts the attachments of the VISITORS_ATTACHMENTS item; it is 0 when the group, the
        // item or its list is missing.
        val imageSize: Int = DailyReportVisitorDetailFragment.currentGroup?.itemDtos?.firstOrNull { it.itemCode == "VISITORS_ATTACHMENTS" }?.attachments?.size ?: 0
        var entry = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)

        p.updateSummary(entry, imageSize)
        // The first table is read again after updateSummary, before it goes to the visitor list.
        entry = DailyReportVisitorDetailFragment.currentGroup?.tableDtos?.get(0)
        p.updateVisitorList(entry)

        p.getBinding().toolbar.visibility = View.GONE
        p.reloadDetail()

        // The dialog closes only after the group is stored and the screen refreshed.
        dialog.dismiss()
    }
}
