package app.lobby

import app.scp.selection.SyncState

/** A project kept on the device for offline work; [syncState] is null while no sync has run. */
class OfflineProject(val projectId: String?, var syncState: SyncState? = null)
