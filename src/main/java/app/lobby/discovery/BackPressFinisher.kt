/*
 * Back-press callback for LobbyDiscoveryFragment: when the selection state is clickable, it
 * finishes the host activity with RESULT_OK and an extra in the result intent.
 */
package app.lobby.discovery

import android.app.Activity
import android.content.Intent
import app.scp.selection.ScpSelectionState

class BackPressFinisher(
        private val fragment: LobbyDiscoveryFragment,
        private val settings: ScpSelectionState
) : () -> Boolean {

    override fun invoke(): Boolean {
        if (settings.isClickable) {
            val intent = Intent().apply {
                putExtra(
                        "lobby_project_user_list_activity_finish_back_press_key",
                        201
                )
            }
            fragment.activity?.setResult(Activity.RESULT_OK, intent)
            fragment.activity?.finish()
        }
        // Reports the press as handled even when nothing was done.
        return true
    }
}
