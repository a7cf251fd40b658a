/*
 * Handles the two buttons of a confirmation dialog for DailyReportsCreationFragment: the positive
 * button sends the cached entries from the activity-shared view model back to the fragment as a
 * DialogSectionsState and closes the dialog, while the negative button only closes it.
 */
package app.issues.ui2

import app.dialog.AlertDialogFragment
import app.dialog.TwoActionListener
import dailyreports.viewmodel.DailyReportsDialogState

class ConfirmDialogListener(private val fragment: DailyReportsCreationFragment) : TwoActionListener {

    override fun onPositive(dialog: AlertDialogFragment) {
        val entries = fragment.sharedDailyReportsViewModel.cacheManager.entries
        fragment.dispatchAction(
            DailyReportsDialogState.DialogSectionsState(
                entries
            )
        )
        dialog.dismiss()
    }

    override fun onNegative(dialog: AlertDialogFragment) {
        dialog.dismiss()
    }
}
