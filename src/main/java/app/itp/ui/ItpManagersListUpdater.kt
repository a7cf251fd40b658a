package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpManager

/**
 * Replaces the owner's selectedActions with the given list; it does not merge.
 */
class ItpManagersListUpdater(private val owner: SelectManagerDialogFragment): (ArrayList<ItpManager>)->Unit {
    override fun invoke(managers: ArrayList<ItpManager>) {
        owner.selectedActions = managers
    }
}
