/*
 * Loads the current user and project from the project manager and sets them on the presenter on
 * the main thread. When both ids are then known, it builds a media picker whose storage
 * subdirectory is the user id and project id.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import app.core.builder.MediaPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InspectionFormUserFetcher(
    private val presenter: InspectionFormBasePresenter<Any?>
) {
    suspend fun fetchCurrentUser() {
        // This lookup runs in the caller's context; only the presenter updates below run on the
        // main thread.
        val userProjectAccess = presenter.repository.projectManager.getUserAndProject()

        withContext(Dispatchers.Main) {
            // A null user or project keeps the presenter's earlier value, which may still give
            // both ids.
            userProjectAccess.first?.let { presenter.currentUser = (it) }
            userProjectAccess.second?.let { presenter.project = (it) }
            // The media subdirectory is userId/projectId. For example, user "12" and project "34"
            // give "12/34".
            // Without both ids the picker is not rebuilt.
            val userId = presenter.currentUser?.userId ?: return@withContext
            val projectId = presenter.project?.projectId ?: return@withContext
            val projectDir = userId.plus("/")
                .plus(projectId)
            MediaPicker.Builder(subDirNameForAppSpecificStorage = projectDir)
                .build()
                .also { presenter.mediaPicker = (it) }
        }
    }
}
