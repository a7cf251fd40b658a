/*
 * Fetches a project's issues that match a search text from the local database and maps them to
 * domain issues. When offline it uses the unsaved-task query; otherwise it uses the full filter
 * query.
 */
package app.issues2

import app.issues.mapping.IssueMapper
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.Issue

internal class IssueFromDbFilterContinuation(
    private val offline: Boolean,
    private val issuesTask: IssuesTask,
    private val projectId: String,
    private val searchText: String,
    private val includeClosed: Boolean?,
    private val assigneeId: String
) {
    suspend operator fun invoke(): CoroutineResult<List<Issue>> {
        val result: CoroutineResult<IssueList>?
        val issues = IssuesTask.getFetcher(issuesTask)
        // The offline query uses only the project id and search text. includeClosed, assigneeId
        // and the task's filterSource apply only online.
        result = if (offline) {
            issues.getIssueFromDBIfMatchesFilterFromUnsavedTaskCR(projectId, searchText) as CoroutineResult<IssueList>?
        } else {
            issues.getIssueFromDBIfMatchesFilterCR(projectId, searchText, includeClosed, assigneeId, issuesTask.filterSource) as CoroutineResult<IssueList>?
        }
        val success = result?.isSuccess ?: false
        val issueList = result?.getOrNull()
        var domainIssues: List<Issue> = emptyList()
        if (success && issueList != null) {
            val issues_ = issueList.issues
            if (issues_ != null) {
                val marshaller = issuesTask.marshaller
                domainIssues = IssueMapper.toDomainIssues(issues_)
            }
        }
        // Always reports success. A null, failed or issue-less query yields an empty list, not an
        // error.
        return CoroutineResult(null, domainIssues, true)
    }
}
