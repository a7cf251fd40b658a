/*
 * Handles a manager being checked or unchecked. When the manager has a type, it toggles the
 * manager's id in the parent ItpFilterFragment's view model, then resets the dialog's views and
 * replaces selectedManagers with a copy of the given list.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpManager
import itp.ItpFilterFragment

internal class ManagerListHandler(
    private val owner: ItpSelectManagerDialogFragment
) : Function3<Boolean, ItpManager, ArrayList<ItpManager>, Unit> {
    override fun invoke(checked: Boolean, manager: ItpManager, managers: ArrayList<ItpManager>) {
        val type = manager.type
        type?.let {
            (owner.parentFragment as ItpFilterFragment).viewModel.toggleSelection(
                owner.getManagerId(manager),
                it,
                checked
            )
        }
        owner.resetViews()
        owner.selectedManagers = ArrayList(managers)
    }
}
