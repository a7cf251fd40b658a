package app.scp.selection

/** Sync progress of a project kept for offline use. */
enum class SyncState {
    IN_PROGRESS
}
