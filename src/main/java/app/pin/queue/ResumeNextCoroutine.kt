/*
 * Resumes the queue by collecting resumeSignal when requests are pending and the device is online;
 * with nothing pending it first runs a Realm write task, then resumes only if the list is still
 * empty.
 */
package app.pin.queue

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.dailyReports.repository.RealmWriteTask
import io.realm.Realm
import kotlinx.coroutines.flow.collect

internal suspend fun resumeNextCoroutine(manager: UploadQueueManager) {
    if (manager.pendingRequests.isNotEmpty() && manager.connectivityChecker.isOnline()) {
        manager.resumeSignal.collect()
    } else if (manager.pendingRequests.isEmpty()) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(RealmWriteTask(manager, 17))
        } finally {
            realm.refreshAndClose()
        }
        if (manager.pendingRequests.isEmpty()) manager.resumeSignal.collect()
    }
}
