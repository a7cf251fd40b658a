/*
 * After a login that follows session expiry, restores the stored project's permissions and then
 * leaves the login screen. invoke reads the stored project id and tries to fetch that project's
 * permissions. On success it reselects the project and stores the permissions; a failed fetch is
 * ignored and the screen is still closed. closeLoginScreen sets the app status on the sync
 * scheduler, then on the main thread either finishes the login activity or navigates home.
 */
package app.lobby.discovery

import android.app.Activity
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import login.LegacyLoginPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionExpiryAuthCoroutine(
    private val presenter: LegacyLoginPresenter,
    private val showHome: Boolean,
    private val finishOnly: Boolean
) {
    suspend operator fun invoke() {
        val closed = run {
            val projectId = presenter.projectListDataProvider.loadMetaDataList().second?.projectId
                ?: return@run null
            // runCatching turns any fetch failure into null, so the flow carries on without
            // updated permissions.
            val permissions = runCatching {
                presenter.fetchProjectPermissions(projectId)
            }.getOrNull()
            if (permissions != null) {
                presenter.projectDataProvider.updateSelectedProject(projectId)
                presenter.updateProjectPermissions(permissions, projectId)
            }
            closeLoginScreen()
        }
        // No project id, or no screen left to close: still finish when requested
        if (closed == null && (showHome || finishOnly)) {
            (presenter.value as? Activity)?.finish()
        }
    }

    // Returns null when there is no login screen to act on
    private suspend fun closeLoginScreen(): Unit? {
        (((presenter.value as? Activity)?.applicationContext) as? AconexApplication)?.syncScheduler?.setAppStatus(true, false)
        return withContext(Dispatchers.Main) {
            val activity = presenter.value as? LegacyLoginActivity ?: return@withContext null
            // Either flag means the caller wants the login screen dismissed rather than replaced
            // by the home screen.
            if (showHome || finishOnly) {
                activity.finish()
            } else {
                activity.navigateToHome()
            }
            Unit
        }
    }
}
