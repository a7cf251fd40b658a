/*
 * Fetches issues for the presenter's search query, then hands them to handleIssuesLoaded on the IO
 * dispatcher.
 */
package app.issues.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IssuesListPresenter.loadRecentIssues() {
    val issueList = issueRepository.fetchIssueList(searchQuery)
    withContext(Dispatchers.IO) {
        handleIssuesLoaded(issueList, true, true, false)
    }
}
