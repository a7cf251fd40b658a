/*
 * Loads the current user and project for mail search, copies the user's name, user and
 * organization IDs and the project ID into searchState and its searchParams, and then runs the
 * first search page. The search runs on every successful load, even when no project ID came back,
 * using whatever params were set before.
 */
package app.mail3

import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.AconexException

suspend fun MailListSearchViewModel.initData(
    label: String,
    box: String,
    tab: Int
) {
    // Only an exception thrown while loading reaches onFailure, so initialized is set and the
    // search runs only after a successful load.
    runCatching { mailRepository.loadUserAndProject() }
        .onSuccess { result ->
            searchState.initialized = true
            result?.let { pair ->
                pair.second?.projectId?.let { projectId ->
                    val userPair = pair
                    searchState.userProject = userPair
                    searchState.projectId = projectId
                    pair.first.let { user ->
                        searchState.searchParams.user = "${user!!.firstName} ${user!!.lastName}"
                        searchState.searchParams.userId = user!!.userId
                        searchState.searchParams.userOrgId = user!!.organizationId
                        searchState.searchParams.projectId = projectId
                        searchState.userId = user!!.userId ?: ""
                        searchState.organizationId = user!!.organizationId ?: ""
                    }
                }
            }
            // Page 1 is requested, with the tab, label and box passed in and the current online
            // state.
            search(1, tab, label, box, networkStatus.isOnline(), false)
        }
        .onFailure { throwable ->
            val exception = if (throwable != null) {
                AconexException.fromThrowable(throwable)
            } else {
                AconexException(AconexException.Type.EXCEPTION_OTHER)
            }
            exception.localizedMessage ?: throwable?.message
        }
}
