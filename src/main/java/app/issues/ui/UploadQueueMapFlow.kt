/*
 * Wraps a flow of upload events and re-emits one value per upstream item after recording sync side
 * effects through IssueSyncHelper. Checklist save results map their old checklist id to the new
 * one in the inspection sync state and pass through unchanged. Pin and issue uploads become an
 * IssueUpload whose old issue id is mapped to the new issue id in keyValueCache before its pin and
 * checklists are synced. Any other event, or any exception while handling, is emitted as an empty
 * string.
 */
package app.issues.ui

import android.util.Log
import app.issue.sync.ChecklistSaveResult
import app.pin.queue.IssueUpload
import app.pin.queue.PinUpload
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.pin.queue.SourceAware

class UploadQueueMapFlow(
    private val flow: Flow<Any>,
    private val presenter: IssueSyncHelper
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect { pair ->
            val emit = try {
                var issueQueueRequest: IssueRequest? = null
                if (pair is ChecklistSaveResult) {
                    if(pair.request?.oldChecklistId != null) {
                        presenter.inspectionSyncState?.pendingValues?.put(
                            pair.request?.oldChecklistId,
                            pair.checklist?.id
                        )
                    }
                    pair
                } else {
                    var issueUpload: IssueUpload? = null
                    // Pin uploads are handled as issue uploads
                    if (presenter.isPinSyncEvent(pair as SourceAware<*>)) {
                        issueUpload = IssueUpload(pair as PinUpload?)
                    } else if (pair is IssueUpload) {
                        issueUpload = pair
                    }
                    if (issueUpload != null) {
                        issueQueueRequest = issueUpload.request
                        val currentIssue: Issue? = issueUpload.issue
                        val oldIssueId = issueQueueRequest?.oldIssueId
                        if (oldIssueId != null) {
                            presenter.keyValueCache.put(
                                oldIssueId,
                                currentIssue?.issueId
                            )
                        }
                        presenter.syncPinForIssue(currentIssue)
                        presenter.syncChecklistForIssue(currentIssue, issueUpload.responseSource)
                    }
                    issueUpload ?: ""
                }
            } catch (e: Exception) {
                Log.e(IssuesListPresenter::class.java.toString(), "Issue update in the detail presenter : FAILED", e)
                ""
            }

            // Emitting outside the try keeps downstream collector exceptions from being logged and
            // swallowed here.
            collector.emit(emit)
        }


    }
}
