/*
 * Starts a stopped queue for an active app: it drops a list whose head is null, runs a Realm write
 * task when nothing is pending, then marks the queue STARTED for a logged-in user or stops it when
 * still empty. The resume is collected only after the lock is released.
 */
package app.pin.queue

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask
import io.realm.Realm
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A top-level lock, so starts are serialized across every manager instance.
 */
private val queueStartLock = Mutex()

internal suspend fun startTheQueueCoroutine(manager: UploadQueueManager) {
    val awaitResume = queueStartLock.withLock {
    // This return leaves the function from inside withLock, which still releases the lock.
    if (!manager.appActive || manager.status != QueueState.STOPPED) return

    if (manager.pendingRequests.isNotEmpty() && manager.pendingRequests.firstOrNull() == null) {
        manager.pendingRequests.clear()
    }

    if (manager.pendingRequests.isEmpty()) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(RealmWriteTask(manager, 17))
        } finally {
            realm.refreshAndClose()
        }
    }

    if (manager.pendingRequests.isNotEmpty()) {
        if (manager.status == QueueState.STOPPED) {
            manager.status = if (manager.isUserLoggedIn()) QueueState.STARTED else QueueState.STOPPED
            true
        } else false
    } else {
        manager.stopQueue()
        false
    }
    }
    // Collected outside the lock so a long resume does not block later start attempts.
    if (awaitResume) manager.resumeSignal.collect()
}
