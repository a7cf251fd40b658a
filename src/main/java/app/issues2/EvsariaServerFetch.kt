/*
 * Loads one page of evsaria issues from the server via the task's issues source, passing the
 * refresh flag through, and returns it after the task's processIssueList step.
 */
package app.issues2

import com.oracle.aconex.data.issues.issuesmodel.IssueList

class EvsariaServerFetch(
    private val task: IssuesTask,
    private val projectId: String,
    private val pageNumber: Int,
    private val searchText: String,
    private val refresh: Boolean
) {
    suspend fun fetch(): IssueList {
        val result: IssueList = task.issuesSource.fetchEvsaRiaIssuesFromServer(
            projectId,
            pageNumber,
            searchText,
            refresh
        )
        return task.processIssueList(result)
    }
}
