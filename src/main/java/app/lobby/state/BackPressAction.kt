/*
 * Handles a back press according to the entry's flags, and only when pinned is true. If locked, it
 * removes the fragment and pops the back stack; otherwise, if hidden, it finishes the activity
 * with an OK result; otherwise, if expanded, it just finishes the activity.
 */
package app.lobby.state

import android.app.Activity
import android.content.Intent
import app.scp.selection.ProjectEntry

internal class BackPressAction(
    private val lobbyState: ProjectEntry,
    private val fragment: ProjectSelectionFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (lobbyState.pinned) {
            if (lobbyState.locked) {
                val fragmentManager = fragment.activity?.supportFragmentManager
                val fragmentTransaction = fragmentManager?.beginTransaction()
                fragmentTransaction?.remove(fragment)
                fragmentTransaction?.commit()
                fragmentManager?.popBackStack()
            } else if (lobbyState.hidden) {
                val resultIntent = Intent()
                resultIntent.putExtra(
                    "lobby_project_user_list_activity_finish_back_press_key",
                    201
                )
                fragment.activity?.setResult(Activity.RESULT_OK, resultIntent)
                fragment.activity?.finish()
            } else if (lobbyState.expanded) {
                fragment.requireActivity().finish()
            }
        }
        // Returns true in every case, so the back press counts as handled even when no branch ran.
        return true
    }
}
