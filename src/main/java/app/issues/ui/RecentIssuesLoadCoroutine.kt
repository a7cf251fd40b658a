package app.issues.ui

import kotlinx.coroutines.withContext

internal suspend fun IssuesListPresenter.loadRecentIssues() {
    val issueList = issueRepository.fetchIssueList(searchQuery)
    // The fetch runs on the caller's dispatcher; handling the result moves to IO.
    withContext(scope.dispatchers.io) {
        handleIssuesLoaded(issueList, true, true, false)
    }
}
