/*
 * Reads only stored comments and returns with nothing changed when no current user is loaded.
 * Otherwise it fills the user fields, then applies the stored comments or, if none exist, sets
 * pendingUserLoad and asks the view to load. It runs on the caller's dispatcher.
 */
package app.comment.coroutines

import app.currentcontext.CurrentContext
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto

internal suspend fun IssueCommentsPresenter.getUserAndLoadCachedCommentsCoroutine() {
    val user = CurrentContext.loadCurrentUser()
        ?: return
    userOrganization = OrganizationDto(user.organizationId, user.organizationName)
    currentUser = UserDto(
        user.userId,
        user.name,
        user.firstName,
        user.lastName,
        userOrganization
    )

    val cachedDto = issueRemoteSource.fetchComments(selectedIssue?.issueId)
    when (cachedDto) {
        null -> {
            pendingUserLoad = true
            view?.loadDataInBackground()
        }
        else -> {
            pendingUserLoad = false
            applyComments(cachedDto)
        }
    }
}
