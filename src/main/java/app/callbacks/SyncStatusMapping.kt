package app.callbacks

import com.oracle.aconex.data.utils.queue.SyncStatus

/**
 * The sync status an upload's HTTP response code stands for (2xx synced, 5xx retried later, other errors final).
 */
fun Int.toSyncStatus(): SyncStatus = SyncStatus.from(this)
