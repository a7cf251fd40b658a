package app.comment.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the stored comments of the selected issue and shows them on the main thread.
internal suspend fun IssueCommentsPresenter.fetchCommentsFromDbCoroutine() {
    // With no issue selected, a null id is passed to fetchComments.
    val issueId = selectedIssue?.issueId
    val cachedDto = issueRemoteSource.fetchComments(issueId)

    withContext(Dispatchers.Main) {
        if (cachedDto != null) {
            // If selectedIssue is null, the cached comments are dropped and applyComments gets
            // null.
            selectedIssue?.comments = cachedDto
            applyComments(selectedIssue?.comments)
            return@withContext
        }
        // On a cache miss the view is asked to load in the background.
        pendingUserLoad = true
        view?.loadDataInBackground()
    }
}
