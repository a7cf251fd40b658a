package app.issues.ui

import android.text.TextUtils
import com.oracle.aconex.data.auth.model.User

suspend fun loadCreatedByUser(presenter: IssuesFilterPresenter) {
    val loggedInUser: User? = presenter.userRepository.fetchCurrentUser()
    // A null user or an empty id leaves createdBy unchanged.
    if (!TextUtils.isEmpty(loggedInUser?.userId))
        presenter.filter.createdBy = loggedInUser?.userId
}
