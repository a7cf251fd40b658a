/*
 * Exposes the entry's pinned flag as a function, reading it on each call.
 */
package app.lobby.state

import app.scp.selection.ProjectEntry

class LobbyFlagGetter(private val state: ProjectEntry) : () -> Boolean {
    override fun invoke(): Boolean {
        return state.pinned
    }
}
