package app.lobby

/**
 * Told by [ScpInstanceAdapter] when a row of the SCP instance dropdown is picked, or when the
 * dropdown is closed without a new pick.
 */
interface InstanceSelectionListener {
    fun onInstanceSelected(position: Int, instance: ScpInstanceDto)

    fun onDismiss()
}
