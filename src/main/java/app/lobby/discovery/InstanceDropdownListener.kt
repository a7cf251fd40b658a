/*
 * Handles picks from the instance dropdown. It copies the chosen entry into the selection field
 * and updates its spoken description. It then maps the shown label to a fixed instance key,
 * submits that key to the view model as a text session event, and closes the list.
 */
package app.lobby.discovery

import app.lobby.InstanceDropdownCallbacks
import app.lobby.ScpInstanceDto
import app.scp.selection.SessionEvent
import com.oracle.aconex.R

internal class InstanceDropdownListener(
    private val host: LobbyDiscoveryFragment,
    private val position: Int,
) : InstanceDropdownCallbacks {

    override fun onInstanceSelected(selectedPosition: Int, item: ScpInstanceDto) {
        host.binding.scpInstanceSelection.setSelection(selectedPosition)
        val instanceString = item.instanceString
        host.binding.scpInstanceSelection.setText(instanceString, false)
        // The position property is used here as a string resource id, and its text prefixes the
        // chosen label.
        host.binding.scpInstanceSelection.contentDescription =
            "${host.getString(position)} $instanceString"

        // Labels are compared with localized strings, and a label matching none of the three falls
        // back to the commercial key.
        val instanceCase = when (instanceString) {
            host.getString(R.string.scp_instance_commercial) ->
                "id_scp_commercial_instance"

            host.getString(R.string.scp_instance_early_access) ->
                "id_scp_early_access_instance"

            host.getString(R.string.scp_instance_other) ->
                "id_scp_other_instance"

            else ->
                "id_scp_commercial_instance"
        }
        host.lobbyDiscoveryViewModel.submit(
            SessionEvent.SessionEventWithText(instanceCase)
        )
        host.binding.scpInstanceSelection.dismissDropDown()
    }

    override fun dismissInstanceDropDown() {
        host.binding.scpInstanceSelection.dismissDropDown()
    }
}
