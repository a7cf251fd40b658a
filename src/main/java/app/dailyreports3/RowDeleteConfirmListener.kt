package app.dailyreports3

import android.view.View
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener

/**
 * Confirms deletion of one visitor row in the detail fragment's static currentGroup, then rebinds
 * the table.
 */
class RowDeleteConfirmListener(val presenter: DailyReportVisitorDetailFragment, val rowId: String?) : TwoActionListener {

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }

    override fun onPositive(dialog: AlertDialogFragment) {
        val p = presenter
        // With no working copy yet, a copy of originalGroup is made so originalGroup itself is not
        // edited.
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
            if (!entry.getTableDtos().isNullOrEmpty()) {
                // Only the first table of the group is searched for the row.
                val entry2 = entry.getTableDtos()!![0]
                if (entry2.getRows()?.isNotEmpty() == true) {
                    val row = entry2.getRows()?.firstOrNull { it.getId() == rowId }

                    row?.let {
                        // The row is passed through the converter in both directions. The
                        // converted result, not the row found in entry, is the one edited below.
                        val entries = p.getMarshaller().toDailyReportRows(listOf(row))
                        val items = p.getMarshaller().toDailyReportArrayList(entries)
                        val item = items[0]
                        item?.let {
                            // A row that was added and is not synced yet is removed, any other row is marked as deleted
                            val canRemove = (item.getEventType() == "ADD" && item.getRowSyncStatus() == 1)
                            item.setEventType("DELETE")
                            item.setRowSyncStatus(1)

                            // The index is looked up in a fresh copy of entry. When no row matches
                            // it becomes 0, so the first row is the one removed or replaced. If
                            // copyGroup returns null, nothing is changed and currentGroup becomes
                            // null.
                            var rowIdx: Int? = null
                            val rowId = item.getId()
                            val currentEntry = p.convertGroup(entry)
                            if (currentEntry != null) {
                                if (!currentEntry.getTableDtos().isNullOrEmpty()) {
                                    val currentEntry2 = currentEntry.getTableDtos()!![0]
                                    if (currentEntry2.getRows()?.isNotEmpty() == true) {
                                        val rowMatch =
                                            currentEntry2.getRows()?.find { it.getId() == rowId }
                                        if (rowMatch != null) {
                                            rowIdx =
                                                currentEntry.getTableDtos()!![0].getRows()
                                                    ?.indexOf(rowMatch)
                                        }
                                    }
                                }

                                if (rowIdx == null) {
                                    rowIdx = 0
                                }
                            }
                            if (canRemove) {
                                rowIdx?.let {
                                    currentEntry?.getTableDtos()?.get(0)?.getRows()?.removeAt(it)
                                }
                            } else {
                                rowIdx?.let {
                                    currentEntry?.getTableDtos()?.get(0)?.getRows()?.set(it, item)
                                }
                            }

                            // The stored group id is reportEntryId when set, otherwise the entry's
                            // own id.
                            val isFromSelfString = entry.getId()
                            val isFromSelfString2 = p.reportEntryId
                            val parameter = isFromSelfString2 ?: isFromSelfString

                            DailyReportVisitorDetailFragment.currentGroup = currentEntry
                            DailyReportVisitorDetailFragment.currentGroupId = parameter
                            currentEntry?.getId()
                        }
                    }
                }
            }
        }

        // Attachment count of the VISITORS_ATTACHMENTS item, or 0 when that item or its list is
        // absent.
        val imageSize: Int = DailyReportVisitorDetailFragment.currentGroup?.getItemDtos()?.firstOrNull { it.getItemCode() == "VISITORS_ATTACHMENTS" }?.getAttachments()?.size ?: 0
        var entry = DailyReportVisitorDetailFragment.currentGroup?.getTableDtos()?.get(0)

        p.updateSummary(entry, imageSize)
        // currentGroup is read again after bindTable, so refreshTable sees the group as it is
        // after binding.
        entry = DailyReportVisitorDetailFragment.currentGroup?.getTableDtos()?.get(0)
        p.updateVisitorList(entry)

        p.getBinding().toolbar.visibility = View.GONE
        p.reloadDetail()

        dialog.dismiss()
    }
}
