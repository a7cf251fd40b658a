/*
 * Refreshes a non-null issue by fetching its comments from the worker's issues repository and
 * assigning them to the issue.
 */
package app.issue.sync

import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reloads the comments of an updated issue. */
suspend fun handleIssueUpdate(issue: Issue?, worker: IssueWorker) {
    if (issue != null) {
        val repository = worker.issuesRepository
        val issueId = issue.issueId ?: ""
        issue.comments = withContext(Dispatchers.IO) {
            // Fetched on the IO dispatcher, with null ids sent as empty strings.
            repository.fetchComments(issue.projectId ?: "", issueId)
        }
    }
}
