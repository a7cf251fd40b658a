/*
 * Handles the two buttons of a delete-row dialog for the header fragment, working on the static
 * group state shared through DailyReportsHeaderFragment. Confirming finds the row whose id matches
 * rowId in the first table of the edited group. It marks a marshalled form of that row as a
 * DELETE, then writes it into the group returned by roundTripGroup. A row that is a not-yet-synced
 * ADD is removed outright; any other row is replaced by its DELETE form. The new group and the
 * saved ids are stored back and the views rebuilt, and the dialog is dismissed in every case.
 */
package app.dailyreports2

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

internal class FragmentDeleteRowListener(private val fragment: DailyReportsHeaderFragment,
                                         private val rowId: String?
) : TwoActionListener {

  override fun onNegative(dialog: AlertDialogFragment) {
    dialog.dismiss()
  }

  override fun onPositive(dialog: AlertDialogFragment) {
    if (DailyReportsHeaderFragment.editedGroup == null) {
      // Seeds the edited group from the original only on the first edit; it stays null when
      // originalGroup is null, and then nothing below runs.
      DailyReportsHeaderFragment.editedGroup = DailyReportsHeaderFragment.originalGroup?.let { fragment.roundTripGroup(it) }
    }
    DailyReportsHeaderFragment.editedGroup?.let { localCopyGroup ->
      if (!localCopyGroup.tableDtos.isNullOrEmpty()) {
        val rows: List<DailyReportsRowsDto>? = localCopyGroup.tableDtos!![0]?.rows
        if (!rows.isNullOrEmpty()) {
          rows.firstOrNull { it.id == rowId }?.let { iterRow ->
            val rowList = fragment.marshaller.toDailyReportRows(listOf(iterRow))
            val tableRow: DailyReportsRowsDto? = fragment.marshaller.toDailyReportArrayList(rowList)[0]
            tableRow?.let {

              // Computed before eventType and rowSyncStatus are overwritten, so it reflects the
              // row's state before deletion.
              val isAdd = (it.eventType == "ADD" && it.rowSyncStatus == 1)

              it.eventType = "DELETE"
              it.rowSyncStatus = 1

              val localCopy = fragment.roundTripGroup(localCopyGroup)
              // Looks the row up again by id in the round-tripped group; if it is not found, the
              // index falls back to 0.
              val rowIndex = localCopy.tableDtos?.firstOrNull()?.rows?.let { rows -> rows.firstOrNull { row -> row.id == it.id }?.let { rows.indexOf(it) } } ?: 0
              val localCopyRows = localCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>
              if (isAdd) {
                localCopyRows.removeAt(rowIndex)
              } else {
                localCopyRows[rowIndex] = it
              }

              DailyReportsHeaderFragment.editedGroup = localCopy
              DailyReportsHeaderFragment.savedReportId = localCopyGroup.id
              DailyReportsHeaderFragment.savedTableId = localCopy.id
              fragment.initViews()
            }
          }
        }
      }
    }
    dialog.dismiss()
  }
}
