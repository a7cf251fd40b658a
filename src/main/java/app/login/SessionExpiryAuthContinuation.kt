/*
 * Restores the selected project after a session-expiry login and then decides whether to close the
 * login screen or go home. The project id comes from the subdomain metadata, and its permissions
 * are fetched and saved off the main thread. The sync scheduler's app status is updated next. Then
 * a nested UI step runs on the main thread. If there is no project to restore, or no activity is
 * left, the dismiss flags alone decide whether the activity finishes.
 */
package app.login

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SessionExpiryAuthContinuation(
    private val presenter: LoginPresenter,
    private val dismissOnFailure: Boolean,
    private val dismissAlways: Boolean,
) {
    suspend fun run() {
        // Only the second element of the loaded metadata pair is used; a null item or a null
        // projectId skips the whole restore block, leaving uiStep null.
        val projectItem = presenter.subdomainRepository.loadMetaDataList().second

        val uiStep: Unit? = projectItem
            ?.projectId
            ?.let { projectId ->
                val permissions: ProjectPermissionsResponse? =
                    runCatching {
                        withContext(Dispatchers.IO) {
                            presenter.configRepository.fetchProjectPermissions(projectId)
                        }
                    }.getOrNull()

                if (permissions != null) {
                    presenter.configRepository.updateSelectedProject(projectId)
                    withContext(Dispatchers.IO) {
                        Project.updateProjectPermissions(projectId, permissions)
                    }
                }

                val activity = presenter.value
                val appContext = activity?.applicationContext
                val appInstance = appContext as? AconexApplication
                // This runs whether or not permissions were fetched; the safe calls and safe cast
                // make it do nothing when no activity is attached or the application is not an
                // AconexApplication.
                appInstance?.syncScheduler?.setAppStatus(true, false)

                // The value of this block becomes uiStep, and it is null when the presenter has no
                // activity by the time the UI step runs.
                withContext(Dispatchers.Main) {
                    SessionExpiryUiContinuation(
                        presenter = presenter,
                        dismissOnFailure = dismissOnFailure,
                        dismissAlways = dismissAlways
                    ).run()
                }
            }

        // No project to restore, or no view left to act on
        if (uiStep == null) {
            // Either flag is enough to dismiss; with both false the screen is left open.
            val dismiss = dismissOnFailure || dismissAlways
            if (dismiss) {
                presenter.value?.finish()
            }
        }
    }

    private class SessionExpiryUiContinuation(
        private val presenter: LoginPresenter,
        private val dismissOnFailure: Boolean,
        private val dismissAlways: Boolean,
    ) {
        /**
         * Returns null when no activity is attached, which the caller reads as no UI action taken,
         * and Unit otherwise. For example, dismissOnFailure=false with dismissAlways=true finishes
         * the activity instead of navigating home.
         */
        fun run(): Unit? {
            val loginActivity = presenter.value ?: return null
            loginActivity.run {
                if (dismissOnFailure || dismissAlways) {
                    finish()
                } else {
                    navigateToHome()
                }
            }
            return Unit
        }
    }
}
