package transactions

import com.oracle.aconex.data.utils.queue.IssueRequest
import io.realm.Realm

/**
 * Writes an issue request back to the queue store once a sync run has settled its statuses, so
 * the next run starts from the stored request and item statuses.
 */
class IssueQueueTransaction(private val request: IssueRequest) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(request)
    }
}
