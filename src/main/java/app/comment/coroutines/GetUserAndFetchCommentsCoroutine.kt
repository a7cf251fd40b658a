/*
 * Loads the current user into the presenter's organization and user fields, then fetches the
 * selected issue's comments from the remote source and applies them on the main thread. If the
 * fetch fails while offline, it falls back to the stored comments. If it fails while online, it
 * sets pendingUserLoad and asks the view to load in the background.
 */
package app.comment.coroutines

import app.currentcontext.CurrentContext
import app.callbacks.AppUtils
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun IssueCommentsPresenter.getUserAndFetchCommentsCoroutine() {
    val user = CurrentContext.loadCurrentUser()
    userOrganization = OrganizationDto(
        user?.organizationId,
        user?.organizationName,
        user?.organizationName
    )
    currentUser = UserDto(
        user?.userId,
        user?.name,
        user?.firstName,
        user?.lastName,
        userOrganization
    )

    val fetched = runCatching {
        val projectId = selectedIssue?.projectId ?: ""
        val issueIdLocal = selectedIssue?.issueId ?: ""
        issueRemoteSource.fetchComment(projectId, issueIdLocal)
    }
    // Wraps the exception, the value and the success flag of the fetch so the main-thread block
    // can branch on success.
    val result = CoroutineResult<CommentsDTO?>(fetched.exceptionOrNull(), fetched.getOrNull(), fetched.isSuccess)
    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            pendingUserLoad = false
            applyComments(result.getOrNull())
            return@withContext
        }
        // fetch failed: load the stored comments instead
        if (!dispatcher.isConnected()) {
            // Runs the stored read on a new IO scope so it stays off the main thread; this block
            // returns without waiting for it.
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                fetchCommentsFromDbCoroutine()
            }
            return@withContext
        }
        pendingUserLoad = true
        view?.loadDataInBackground()
    }
}
