package app.issue.sync

import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the comments of the worker's issue, if it has one. */
suspend fun initIssueComments(worker: IssueWorker) {
    val issue = worker.issue
    // With no issue, nothing is fetched.
    if (issue != null) {
        val repository = worker.issuesRepository
        val issueId = worker.issue?.issueId ?: ""
        // The fetched list replaces the issue's comments. The fetch runs on the IO dispatcher.
        issue.comments = withContext(Dispatchers.IO) {
            repository.fetchComments(issue.projectId ?: "", issueId)
        }
    }
}
