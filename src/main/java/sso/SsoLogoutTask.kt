package sso

import app.login.LoginDependencies
import com.oracle.aconex.data.auth.model.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The logout run when an expired SSO session is left: like the login screen's logout, the session
 * user is marked logged out and the cached lists, server info and field metadata are cleared. If the
 * user lookup fails, nothing is cleared.
 */
class SsoLogoutTask(
    private val presenter: LoginDependencies,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            presenter.sessionRepository.fetchUserSession()
        }
        if (result.isSuccess) {
            val user = result.getOrNull()
            User.updateLoggedInUser(user?.username, false)
            presenter.projectRepository.cache.clear()
            presenter.settingsStore.reset()
            presenter.userRepository.onRefresh()
        }
    }
}
