/*
 * Reacts to an instance chosen from the dropdown. It puts the selection, text and accessibility
 * description on the dropdown, then maps the shown instance string back to a fixed id by comparing
 * it with localized resource strings. It submits that id to the lobby view model and closes the
 * dropdown. A dismissal only closes the dropdown.
 */
package app.lobby.state

import androidx.annotation.StringRes
import app.lobby.InstanceSelectionListener
import app.lobby.ScpInstanceDto
import app.scp.selection.SessionEvent
import com.oracle.aconex.R

/**
 * @param labelResId resource ID of the label associated with this dropdown (used for accessibility)
 */
class InstanceDropdownListener(
    private val fragment: LobbyDiscoveryFragment,
    @StringRes
    private val labelResId: Int,
) : InstanceSelectionListener {
    override fun onInstanceSelected(position: Int, instance: ScpInstanceDto) {
        fragment.binding.instanceDropdown?.setSelection(position)
        val instanceString = instance.instanceString
        // The false argument turns off filtering of the dropdown's entries for this text change.
        fragment.binding.instanceDropdown?.setText(instanceString, false)
        // The description joins the label text and the instance string with a single space.
        fragment.binding.instanceDropdown?.contentDescription = "${fragment.getString(labelResId)} $instanceString"
        // report the selected instance by its id
        val selectedInstanceId = when (instanceString) {
            // Matching uses the displayed text, so a resource string must equal
            // instance.instanceString exactly; any string that matches none of the four falls back
            // to the commercial id.
            fragment.getString(R.string.scp_instance_commercial) -> "id_scp_commercial_instance"
            fragment.getString(R.string.scp_instance_early_access) -> "id_scp_early_access_instance"
            fragment.getString(R.string.scp_instance_other) -> "id_scp_other_instance"
            fragment.getString(R.string.scp_instance_au2) -> "id_scp_au2_instance"
            else -> "id_scp_commercial_instance"
        }
        fragment.lobbyDiscoveryViewModel.submit(SessionEvent.SessionEventWithText(selectedInstanceId))
        // close the dropdown once an instance is selected.
        fragment.binding.instanceDropdown?.dismissDropDown()
    }

    override fun onDismiss() {
        fragment.binding.instanceDropdown?.dismissDropDown()
    }
}
