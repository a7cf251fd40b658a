/*
 * Reacts to lists of WorkManager job states by turning issue jobs into upload queue events. The
 * list is first reduced to one entry per distinct tag set. For each tag starting with the issue
 * prefix, the job's progress data is used while it has keys, else its output data, marked as not
 * processed or processed. When the worker class tag and the state match one of the handled pairs,
 * the issue is read from Realm by id, mapped to its domain form, wrapped in an IssueUpload and
 * handed to the application's upload queue manager for its observers.
 */
package app.drawing

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.drawing.DrawingPdfFragment
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker
import app.issues.mapping.IssueMapper
import app.pin.queue.IssueUpload
import app.pin.queue.ResponseSource
import app.pins.IssueQueryTransaction
import io.realm.Realm
import androidx.work.WorkInfo
import kotlin.jvm.internal.Ref

/**
 * Responsible for processing the WorkInfo and creating a upload queue item to process the request
 * @property fragment reference of the [DrawingPdfFragment]
 */
class IssueSyncAction(private val fragment: DrawingPdfFragment) :
    (List<WorkInfo>) -> Unit {

    /**
     * Skips entries whose tags were already seen, then queues an upload item for every issue
     * whose worker is in one of the handled states.
     * @param p1 List of [AttachmentItem]
     */
    override fun invoke(p1: List<WorkInfo>) {
        //process only different workinfo and skip duplicates
        val iterator = p1.distinctBy { it.tags }.iterator()
        //iterate through workinfo
        for (workInfo in iterator) {
            //filter out if request is ISSUE request
            workInfo.tags.forEach {
                // The body below runs once per matching tag, so a job carrying two such tags is
                // handled twice.
                if (it.startsWith("id_issue_tag")) {
                    fragment.drawingPdfViewModel.apply {
                        val data =
                            if (workInfo.progress.keyValueMap.isNotEmpty())
                                // Non-empty progress means the worker is still reporting, so the
                                // pair is marked NOT_PROCESSED; otherwise the finished job's
                                // output is marked PROCESSED.
                                workInfo.progress.run { Pair(this, QueueRequestStatus.NOT_PROCESSED) }
                            else
                                workInfo.outputData.run { Pair(this, QueueRequestStatus.PROCESSED) }
                        // Jobs with neither progress nor output keys carry no issue id and are
                        // skipped.
                        if (data.first.keyValueMap.isNotEmpty() && !workInfo.tags.isEmpty()) {
                            // Each worker class has its own set of accepted states; for example, a
                            // create job counts only when it failed or is enqueued, while a
                            // succeeded create job is ignored.
                            if (workInfo.tags.contains(IssueCreateWorker::class.java.name) && (workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.ENQUEUED) ||
                                workInfo.tags.contains(IssueOperationNotificationWorker::class.java.name) && (workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.ENQUEUED) ||
                                workInfo.tags.contains(IssueCleanupWorker::class.java.name) && (workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.ENQUEUED) ||
                                workInfo.tags.contains(IssueWorker::class.java.name) && (workInfo.state == WorkInfo.State.SUCCEEDED || workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.ENQUEUED)
                            ) {
                                // A missing issue_id key becomes an empty string, and the lookup
                                // still runs with it.
                                val issueId = data.first.getString("issue_id") ?: ""
                                // look up the stored issue inside a transaction and always close the realm
                                val realm = Realm.getDefaultInstance()
                                // The transaction is given this holder, and the issue it finds is
                                // read back from it afterwards, since the transaction block cannot
                                // return a value directly.
                                val result = Ref.ObjectRef<Issue?>()
                                val realmIssue: Issue?
                                try {
                                    realm.executeTransaction(IssueQueryTransaction(result, realm, issueId))
                                    realmIssue = result.element
                                } finally {
                                    realm.refreshAndClose()
                                }
                                // Stays null when no stored issue matched the id.
                                val issue = realmIssue?.let {
                                    IssueMapper()
                                    IssueMapper.toDomainIssue(it)
                                }

                                // No event is sent for an issue missing from the local store.
                                if (issue != null) {
                                    // A missing issue_response_source key falls back to -1 before
                                    // it is converted to a ResponseSource.
                                    val queueItem = IssueUpload(
                                        issueId,
                                        data.second.status,
                                        GsonParser.instance.gson.fromJson(
                                            data.first.getString("issue_request"),
                                            IssueRequest::class.java
                                        ),
                                        ResponseSource.Companion.fromValue(
                                            data.first.getInt("issue_response_source", -1)
                                        )
                                    ).apply {
                                        this.issue = issue
                                    }
                                    ((getApplication<android.app.Application>().applicationContext) as? AconexApplication)?.applicationComponent?.uploadQueueManager()
                                        ?.sendResponseToObservers(queueItem)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
