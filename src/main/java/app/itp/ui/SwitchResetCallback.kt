/*
 * Turns off the current-user switch when the fragment's binding exists, then refreshes the
 * assignee summary with the given list.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpAssignee

internal class SwitchResetCallback(private val fragment: ItpTaskFilterFragment) : (ArrayList<ItpAssignee>) -> Unit {
    override fun invoke(list: ArrayList<ItpAssignee>) {
        (fragment.fragmentBinding?.currentUserSwitch)?.isChecked = false
        fragment.updateAssigneeSummary(list)
    }
}
