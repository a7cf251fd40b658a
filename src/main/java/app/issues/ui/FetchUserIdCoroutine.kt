/*
 * Sets the filter's assignee IDs to the current user's ID from the view, or to null when no user
 * is returned.
 */
package app.issues.ui

import com.oracle.aconex.data.auth.model.User

class FetchUserIdCoroutine( val presenter: IssueFilterPresenter) {
        suspend fun invokeSuspend() {
            val user = presenter.view.fetchCurrentUser() as User?
            presenter.filter.setAssigneeIds(user?.userId)
        }

}
