/*
 * Handles confirmation of deleting one row from the first table of the workforce group held in
 * WorkforceDetailFragment's static state. On confirm, it finds the row by id, passes it through
 * the presenter's marshaller and marks it as a pending DELETE. In a copy of the group, it then
 * either removes that row or replaces it with the marked version. The copy becomes currentGroup,
 * and the presenter refreshes its list, rows, save button and toolbar before the dialog closes. On
 * cancel, the dialog is only dismissed.
 */
package dailyreports.ui

import android.view.View
import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class DeleteRowConfirmListener(
    private val presenter: WorkforceDetailFragment,
    private val rowId: String?
) : TwoActionListener {

    override fun onPositive(dialog: AlertDialogFragment) {
        // When no working group exists yet, editing starts from a copy of savedGroup.
        if (WorkforceDetailFragment.currentGroup == null) {
            val group = WorkforceDetailFragment.savedGroup
            if (group != null) {
                WorkforceDetailFragment.currentGroup = presenter.copyGroup(group)
            }
        }
        val group = WorkforceDetailFragment.currentGroup
        if (group != null) {
            // Only the first table is searched; if no row matches rowId nothing is edited, but the
            // views below are still refreshed.
            val dailyReport = group.tableDtos
                ?.getOrNull(0)
                ?.rows
                ?.firstOrNull { it.id == rowId }

            if (dailyReport != null) {
                val converted = presenter.marshaller.toDailyReportRows(listOf(dailyReport))
                // Only the first element of the marshalled list is used.
                val dr = presenter.marshaller.toDailyReportArrayList(converted)[0] as DailyReportsRowsDto?
                if (dr != null) {
                    // A row added locally and not yet synced is dropped; any other row is kept and marked as deleted
                    val wasLocalAdd = dr.eventType == "ADD" &&
                            dr.rowSyncStatus == 1

                    // These are set only after wasLocalAdd has been read, because that check needs
                    // the old eventType and status.
                    dr.eventType = "DELETE"
                    dr.rowSyncStatus = 1

                    val workingGroup = presenter.copyGroup(group)

                    // Position of the row in the copied group: 0 when no row there matches, and
                    // null when copyGroup returns null.
                    val index = if (workingGroup != null) {
                        val id = dr.id
                        workingGroup.tableDtos
                            ?.getOrNull(0)
                            ?.rows
                            ?.let { rows -> rows.firstOrNull { it.id == id }?.let { rows.indexOf(it) } }
                            ?: 0
                    } else {
                        null
                    }

                    if (wasLocalAdd) {
                        (workingGroup?.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).removeAt(index!!)
                    } else {
                        (workingGroup?.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[index!!] = dr
                    }

                    // The presenter's selection is preferred; pendingItemId becomes an empty
                    // string when both it and the group id are null.
                    val targetId = presenter.selectedId ?: group.id

                    WorkforceDetailFragment.currentGroup = workingGroup
                    WorkforceDetailFragment.pendingItemId = targetId ?: ""
                    WorkforceDetailFragment.currentGroup?.id
                }
            }
        }

        // Counts the attachments on the WORKFORCE_ATTACHMENTS item, giving 0 when the group, the
        // item or its list is absent.
        val existingAttachmentsCount = WorkforceDetailFragment.currentGroup
            ?.itemDtos
            ?.find { it.itemCode == "WORKFORCE_ATTACHMENTS" }
            ?.attachments
            ?.size ?: 0

        presenter.showListState(
            WorkforceDetailFragment.currentGroup?.tableDtos?.get(0),
            existingAttachmentsCount
        )

        WorkforceDetailFragment.currentGroup?.tableDtos
            ?.get(0)
            ?.let { presenter.bindRows(it) }

        presenter.dailyReportsModuleRecyclerViewLayoutBinding.itemList.visibility = View.GONE
        presenter.updateSaveButtonVisibility()

        // Read-only mode also hides the swipe container.
        if (presenter.isReadOnly()) {
            presenter.dailyReportsModuleRecyclerViewLayoutBinding.swipeContainer.visibility = View.GONE
        }

        presenter.updateToolbarState()
        dialog.dismiss()
    }

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }
}
