package helpers

import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.queue.aconexqueue.workers.issue.ISSUE_PRE_CREATE_OPERATION
import com.oracle.aconex.queue.aconexqueue.workers.issue.ISSUE_PRE_UPDATE_OPERATION
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prepares the issue of the worker's run: the id follows the create or update prefix of one of
 * the worker's tags, and the stored issue with that id goes through [prepareIssueUpdate].
 */
suspend fun IssueWorkerHelper.prepareIssueSync(worker: IssueWorker) {
    val tag = worker.tags.firstOrNull { it.startsWith(ISSUE_PRE_CREATE_OPERATION) }
        ?: worker.tags.firstOrNull { it.startsWith(ISSUE_PRE_UPDATE_OPERATION) }
        ?: return
    val prefix = if (tag.startsWith(ISSUE_PRE_CREATE_OPERATION)) ISSUE_PRE_CREATE_OPERATION else ISSUE_PRE_UPDATE_OPERATION
    val issueId = extractIdFromTag(tag, prefix)
    if (issueId.isEmpty()) return
    val issue = withContext(Dispatchers.IO) { worker.issuesRepository.getIssueFromDb(issueId) }
    prepareIssueUpdate(issue, worker)
}

/**
 * An issue without a stored original gets its current state stored as the original, so the
 * worker compares later edits against it, and is saved through the worker's repository.
 */
suspend fun IssueWorkerHelper.prepareIssueUpdate(issue: Issue?, worker: IssueWorker) {
    if (issue == null || issue.originalIssueAsJson != null) return
    issue.originalIssueAsJson = GsonParser.getInstance().gson.toJson(issue.cloneIssue())
    withContext(Dispatchers.IO) { worker.issuesRepository.saveIssueWithLastSeen(issue, true) }
}
