/*
 * Selects a single project after login, fetches its permissions when the configured app version
 * allows it, and then moves the UI on. A successful permissions fetch is stored along with the
 * project selection. When navigateAfter is set, the screen goes straight to home. Otherwise
 * project metadata is fetched on the IO dispatcher, and its result chooses between going home and
 * showing a login error. The UI steps run in newly created main-thread scopes.
 */
package app.login

import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import account.model.IssueConfig
import app.util.AppUtils
import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SingleProjectSelectionContinuation(
    private val presenter: LoginPresenter,
    private val projectId: String,
    private val navigateAfter: Boolean,
) {

    suspend fun run() {
        val version = kotlinx.coroutines.CoroutineModule.appConfig?.version ?: "0.0.0"
        // Permissions are fetched only when AppUtils.isVersionLess says the version is not below
        // 22.3.0; a missing app config falls back to the string 0.0.0 for this check.
        val supportsNewProjectPermissions = !AppUtils.isVersionLess(version, "22.3.0")

        val permissionsDeferred =
            if (supportsNewProjectPermissions) {
                // Fetch errors become null, which skips the permission update and leaves only the
                // selection below.
                runCatching {
                    withContext(Dispatchers.IO) {
                        presenter.configRepository.fetchProjectPermissions(projectId)
                    }
                }.getOrNull()
            } else {
                null
            }

        if (supportsNewProjectPermissions && permissionsDeferred != null) {
            presenter.configRepository.updateSelectedProject(projectId)
            withContext(Dispatchers.IO) {
                Project.updateProjectPermissions(projectId, permissionsDeferred)
            }
        }

        // This runs on every path, so the project is selected even when permissions were skipped
        // or failed; after a successful fetch it is set a second time.
        presenter.configRepository.updateSelectedProject(projectId)

        if (navigateAfter) {
            // The UI step is launched in a fresh main-thread scope, so run returns without waiting
            // for it.
            CoroutineScope(Dispatchers.Main).launch {
                SingleProjectSelectionDismissContinuation(presenter).run()
            }
        } else {
            val mailMetadata = presenter.subdomainRepository.loadMetaDataList()
            // The fetch runs on IO; its result is either null or a triple of mail metadata, issue
            // config and daily reports template.
            val metadataResult = withContext(Dispatchers.IO) {
                ProjectMetadataFetchCoroutine(presenter, mailMetadata).run()
            }
            CoroutineScope(Dispatchers.Main).launch {
                val ctx = SingleProjectSelectionResultContinuation(presenter, metadataResult)
                ctx.run()
            }
        }
    }

    private class SingleProjectSelectionDismissContinuation(
        private val presenter: LoginPresenter,
    ) {
        /**
         * Does nothing when the presenter no longer holds an activity.
         */
        fun run() {
            presenter.value?.navigateToHome()
        }
    }

    private class SingleProjectSelectionResultContinuation(
        private val presenter: LoginPresenter,
        private val triple: Triple<MailMetaDataDto?, IssueConfig?, DailyReportsTemplate?>?,
    ) {
        fun run() {
            // Any non-null triple counts as success, even if all three members are null; only a
            // null result shows the generic login error.
            if (triple != null) {
                presenter.featureFlags.publishShortcuts()
                presenter.value?.navigateToHome()
            } else {
                presenter.value?.showLoginError(null)
            }
        }
    }
}
