package homescreen2

import app.mail.SoltaLioRequestBuilder
import app.projects.ProjectItem
import app.projects.usecase.ProjectsTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Result of one project metadata load: the failure, or the project as stored after the load.
 */
sealed class ProjectMetaDataResult {
    class Failure(val error: Throwable?) : ProjectMetaDataResult()
    class Loaded(val project: ProjectItem?) : ProjectMetaDataResult()

    /**
     * The first branch takes the failure, the second the loaded project.
     */
    inline fun <R> fold(ifFailure: (Throwable?) -> R, ifLoaded: (ProjectItem?) -> R): R = when (this) {
        is Failure -> ifFailure(error)
        is Loaded -> ifLoaded(project)
    }
}

/**
 * Loads the project's mail metadata for a multi lobby user; the loaded project is the current
 * context's project when it has this id.
 */
suspend fun SoltaLioRequestBuilder.loadProjectMetaData(projectId: String, isConnected: Boolean): ProjectMetaDataResult =
    withContext(Dispatchers.IO) {
        try {
            fetchMetaDataForUpdate(projectId, isConnected) ?: return@withContext ProjectMetaDataResult.Failure(null)
            val project = service.getUserAndProject().second?.takeIf { it.projectId == projectId }
            ProjectMetaDataResult.Loaded(project?.let { ProjectItem(it) })
        } catch (e: Exception) {
            ProjectMetaDataResult.Failure(e)
        }
    }

/**
 * Online, fetches the project's permissions first (no answer is a failure); then reads the stored
 * project of this id.
 */
suspend fun ProjectsTask.loadMetaData(projectId: String, isConnected: Boolean): ProjectMetaDataResult =
    withContext(Dispatchers.IO) {
        try {
            if (isConnected && fetchProjectPermissions(projectId) == null) {
                return@withContext ProjectMetaDataResult.Failure(null)
            }
            ProjectMetaDataResult.Loaded(findProject(projectId))
        } catch (e: Exception) {
            ProjectMetaDataResult.Failure(e)
        }
    }

/**
 * A project without an id has nothing to fetch: it is returned as loaded, or read again by its
 * id when it has one.
 */
suspend fun ProjectsTask.loadMetaData(project: ProjectItem, isConnected: Boolean): ProjectMetaDataResult =
    project.projectId?.let { loadMetaData(it, isConnected) } ?: ProjectMetaDataResult.Loaded(project)
