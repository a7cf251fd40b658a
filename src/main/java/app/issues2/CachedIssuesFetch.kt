/*
 * Fetches cached issues for a project through the task's fetcher and refreshes the task's shared
 * issues list with their domain mapping; invoke returns that same list object.
 */
package app.issues2

import app.issues.mapping.IssueMapper
import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult

class CachedIssuesFetch(
    private val task: IssuesTask,
    private val projectId: String,
    private val forceRefresh: Boolean
) {
    // Replaces the task's cached issues with the fetched ones when the fetch succeeded with data.
    suspend operator fun invoke(): List<com.oracle.aconex.domain.issues.issuesmodel.Issue> {
        val result: CoroutineResult<IssueList>?
        result = task.fetcher.fetchCachedIssuesCR(projectId, task.filterSource) as CoroutineResult<IssueList>
        if (result.isSuccess && result.getOrNull() != null) {
            val data: IssueList? = result.getOrNull()
            // Clearing happens only on success with data, so a failed or empty result keeps the
            // earlier issues.
            task.issues.clear()
            data?.getIssues()?.let {
                task.issues.addAll(IssueMapper.toDomainIssues(it))
            }
        }
        return task.issues
    }
}
