/*
 * Sets the filter's created-by to the current user's id, skipping null users and empty ids.
 */
package app.issues.ui

import android.text.TextUtils
import com.oracle.aconex.data.auth.model.User

suspend fun loadCreatedByUser(presenter: IssueFilterPresenter) {
    val loggedInUser: User? = presenter.view.fetchCurrentUser() as User?
    if (!TextUtils.isEmpty(loggedInUser?.userId))
        presenter.filter.setCreatedBy(loggedInUser?.userId)
}
