package app.lobby

/**
 * The instance dropdown's callbacks under the names the discovery screen uses; closing without a
 * new pick is its dismissInstanceDropDown.
 */
interface InstanceDropdownCallbacks : InstanceSelectionListener {
    fun dismissInstanceDropDown()

    override fun onDismiss() = dismissInstanceDropDown()
}
