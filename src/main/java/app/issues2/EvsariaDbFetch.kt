/*
 * Loads one page of evsaria issues from the local database via the task's issues source and
 * returns it after the task's processIssueList step.
 */
package app.issues2

import com.oracle.aconex.data.issues.issuesmodel.IssueList

class EvsariaDbFetch(
    private val task: IssuesTask,
    private val projectId: String,
    private val pageNumber: Int,
    private val searchText: String,
    private val refresh: Boolean
) {
    suspend fun fetch(): IssueList {
        val list: IssueList = task.issuesSource.fetchEvsaRiaIssuesFromDB(
            projectId,
            pageNumber,
            searchText,
            refresh
        )
        return task.processIssueList(list)
    }
}
