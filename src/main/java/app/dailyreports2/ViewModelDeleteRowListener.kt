/*
 * Handles the two buttons of the dialog that deletes the current weather row, writing the result
 * into DailyReportsHeaderFragment's static edited-group state. On confirm, one of three group
 * sources is chosen, and the row whose id equals getWeatherRowIndex() is looked up in the first
 * table. That row is converted and marked DELETE, then either removed from or swapped into the
 * group produced by convertGroup. The new group and the saved ids are then stored. The dialog is
 * dismissed and the activity's back press is run whichever branch ran, even when no row matched.
 */
package app.dailyreports2

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto

class ViewModelDeleteRowListener(private val viewModel: WeatherUpdateFragment) : TwoActionListener {

  override fun onNegative(dialog: AlertDialogFragment) {
    dialog.dismiss()
  }

  override fun onPositive(dialog: AlertDialogFragment) {

    // Branch order decides precedence: isSaving wins over hasPendingChanges, and findWeatherGroup
    // is used only when neither is true.
    when {
      viewModel.isSaving ->
        DailyReportsHeaderFragment.editedGroup?.let { localCopyGroup ->
          if (!localCopyGroup.tableDtos.isNullOrEmpty() && !localCopyGroup.tableDtos!![0].rows.isNullOrEmpty()) {
            localCopyGroup.tableDtos!![0].rows?.firstOrNull { it.id == viewModel.getWeatherRowIndex() }?.let { iterRow ->

              viewModel.convertRowDto(iterRow)?.let {

                // In this branch only an ADD with rowSyncStatus 1 is removed, and the status is
                // set to 1 for the DELETE. The two branches below do not check or set the status.
                val isAdd = (it.eventType == "ADD" && it.rowSyncStatus == 1)
                it.eventType = "DELETE"
                it.rowSyncStatus = 1

                val localCopy = viewModel.convertGroup(localCopyGroup)
                val rowIndex = viewModel.findRowIndex(localCopy, it.id)

                if (isAdd) {
                  (localCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).removeAt(rowIndex)
                } else {
                  (localCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[rowIndex] = it
                }

                DailyReportsHeaderFragment.editedGroup = localCopy
                DailyReportsHeaderFragment.savedReportId = localCopyGroup.id
                DailyReportsHeaderFragment.savedTableId = localCopy.id
              }
            }
          }
        }
      viewModel.hasPendingChanges -> {
        // The shared view model must be set whenever hasPendingChanges is true; the !! throws
        // otherwise.
        val sharedViewModel = viewModel.sharedDailyReportsViewModel!!

        val entries = sharedViewModel.cacheManager.entries
        // The cache entry keyed by pendingTime is cast to DRGroupDto?, so a null value skips the
        // rest of this branch.
        if (entries.containsKey(viewModel.pendingTime)) {
          (entries[viewModel.pendingTime]?.value as DRGroupDto?)?.let { localCopyGroup ->
            if (!localCopyGroup.tableDtos.isNullOrEmpty() && !localCopyGroup.tableDtos!![0].rows.isNullOrEmpty()) {
              localCopyGroup.tableDtos!![0].rows?.firstOrNull { it.id == viewModel.getWeatherRowIndex() }?.let { iterRow ->

                viewModel.convertRowDto(iterRow)?.also {

                  // Any ADD row is removed here whatever its sync status, and rowSyncStatus is
                  // left as it was.
                  val isAdd = (it.eventType == "ADD")
                  it.eventType = "DELETE"

                  val localCopy = viewModel.convertGroup(localCopyGroup)
                  val rowIndex = viewModel.findRowIndex(localCopy, it.id)

                  if (isAdd) {
                    (localCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).removeAt(rowIndex)
                  } else {
                    (localCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[rowIndex] = it
                  }

                  DailyReportsHeaderFragment.editedGroup = localCopy
                  // In this branch the pending time key, not the group's id, is recorded as the
                  // saved report id.
                  DailyReportsHeaderFragment.savedReportId = viewModel.pendingTime
                  DailyReportsHeaderFragment.savedTableId = localCopy.id
                }
              }
            }
          }
        }
      }
      else -> {
        // This branch takes its group from findWeatherGroup instead of the static edited group or
        // the cache.
        viewModel.findWeatherGroup()?.let { localCopyGroup ->
          if (!localCopyGroup.tableDtos.isNullOrEmpty() && !localCopyGroup.tableDtos!![0].rows.isNullOrEmpty()) {
            localCopyGroup.tableDtos!![0].rows?.firstOrNull { it.id == viewModel.getWeatherRowIndex() }?.let { iterRow ->

              viewModel.convertRowDto(iterRow)?.also {

                val isAdd = (it.eventType == "ADD")
                it.eventType = "DELETE"

                val localCopy = viewModel.convertGroup(localCopyGroup)
                val rowIndex = viewModel.findRowIndex(localCopy, it.id)

                if (isAdd) {
                  (localCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>).removeAt(rowIndex)
                } else {
                  (localCopy.tableDtos?.get(0)?.rows as ArrayList<DailyReportsRowsDto>)[rowIndex] = it
                }

                DailyReportsHeaderFragment.editedGroup = localCopy
                DailyReportsHeaderFragment.savedReportId = localCopyGroup.id
                DailyReportsHeaderFragment.savedTableId = localCopy.id
              }
            }
          }
        }
      }
    }

    dialog.dismiss()
    // Runs after every branch, including when no group or row was found.
    viewModel.activity?.onBackPressed()
  }
}
