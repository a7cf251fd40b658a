package app.itp.ui

/**
 * Clears the toggle when the binding exists, then refreshes the assignee summary from list.
 */
internal class SwitchResetCallback(private val fragment: ItpTaskFilterFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(list: ArrayList<*>) {
        (fragment.getBinding()?.toggle)?.isChecked = false
        fragment.updateAssigneeSummary(list)
    }
}
