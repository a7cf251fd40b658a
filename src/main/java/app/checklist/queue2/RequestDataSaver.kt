package app.checklist.queue2

import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestData
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import io.realm.Realm
import kotlin.jvm.internal.Ref

// Creates the queue record with the issue request as its first entry and hands back that request.
class RequestDataSaver(
    private val issueRequest: IssueRequest,
    private val savedRef: Ref.ObjectRef<IssueRequest?>
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // A new record carries the fixed "Request_Id" key and empty lists.
        val queueData = QueueRequestData()
        issueRequest.issueRequestStatus = QueueRequestStatus.NOT_PROCESSED.status
        queueData.issueUploadRequestList?.add(issueRequest)
        realm.copyToRealmOrUpdate(queueData)
        savedRef.element = issueRequest
    }
}
