/*
 * Callback that stores each managers list it receives as the owner dialog's selectedActions,
 * replacing the earlier value.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpReviewerAction

internal class ItpManagersListUpdater(private val owner: SelectManagerDialogFragment): (ArrayList<ItpReviewerAction>)->Unit {
    override fun invoke(managers: ArrayList<ItpReviewerAction>) {
        owner.selectedActions = managers
    }
}
