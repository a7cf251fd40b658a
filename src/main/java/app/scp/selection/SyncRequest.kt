package app.scp.selection

import app.lobby.OfflineProject

/** What the offline projects screen asks its host to do with a project's sync. */
sealed class SyncRequest {

    /** Starts syncing [project]. */
    class Start(val project: OfflineProject) : SyncRequest()
}
