/*
 * Selects one project after login and sends the user on. invoke compares the configured server
 * version with a fixed release threshold, and only at or above it fetches and stores the project's
 * permissions. With finishOnly it goes straight home. Otherwise it loads stored metadata, fetches
 * project metadata on the IO dispatcher, and then on the main thread either publishes shortcuts
 * and goes home or shows a login error.
 */
package app.lobby.discovery

import kotlinx.coroutines.CoroutineScope
import app.util.AppUtils
import com.oracle.aconex.auth.login.legacy.LegacyLoginActivity
import login.LegacyLoginPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleProjectSelectionCoroutine(
    private val presenter: LegacyLoginPresenter,
    private val projectId: String,
    private val finishOnly: Boolean,
) {
    suspend operator fun invoke() {
        // A missing config or version falls back to "0.0.0".
        val serverVersion = CoroutineModule.appConfig?.version ?: "0.0.0"
        // Permissions are only fetched when the server version passes this check
        val isServerBackported = !AppUtils.isVersionLess(serverVersion, NON_BACKPORT_MOBILE_RELEASE_VERSION)
        val permissions =
            if (isServerBackported) runCatching {
                presenter.fetchProjectPermissions(projectId)
            }.getOrNull()
            else null
        if (isServerBackported && permissions != null) {
            presenter.projectDataProvider.updateSelectedProject(projectId)
            presenter.updateProjectPermissions(permissions, projectId)
        }
        // Selection is repeated so that the project is selected even when the version check fails
        // or the fetch returns nothing.
        presenter.projectDataProvider.updateSelectedProject(projectId)
        if (finishOnly) {
            CoroutineScope(Dispatchers.Main).launch {
                (presenter.value as? LegacyLoginActivity)?.navigateToHome()
            }
            return
        }
        val mailSummary = presenter.projectListDataProvider.loadMetaDataList()
        // A null result from the metadata fetch is treated as failure and leads to the login error
        // below.
        val syncInfo = withContext(Dispatchers.IO) { FetchProjectMetadataWithStorage(this, presenter, mailSummary)() }
        CoroutineScope(Dispatchers.Main).launch {
            if (syncInfo != null) {
                presenter.appShortcutManager.publishShortcuts()
                (presenter.value as? LegacyLoginActivity)?.navigateToHome()
            } else {
                (presenter.value as? LegacyLoginActivity)?.showLoginError(null)
            }
        }
    }

    private companion object {
        const val NON_BACKPORT_MOBILE_RELEASE_VERSION = "22.3.0"
    }
}
