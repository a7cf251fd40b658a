package app.projects.usecase

import app.auth3.AuthRepository
import app.base.MediaDrmProvider
import app.currentcontext.CurrentContext
import app.events.EventPublisher
import app.permissions.ProjectPermissionsService
import app.projects.ProjectItem
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.Token
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.projects.model.ProjectPermissionsResponse
import com.oracle.aconex.data.utils.DataDeletionManager
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bundles the dependencies that the project use-case coroutines reach through.
 */
class ProjectsTask(
    val repository: CurrentContext,
    val localStore: EventPublisher,
    val dataDeletionManager: DataDeletionManager,
    val apiService: AuthRepository
) : ProjectPermissionsService {
    /**
     * Runs on IO and matches both the current token's user name and the id. Setting selected
     * inside the transaction commits the flag.
     */
    override suspend fun updateSelectedProject(projectId: String): ProjectItem? =
        withContext(Dispatchers.IO) {
            val token = Token.currentToken
            val user = token?.userName
            val realm = Realm.getDefaultInstance()
            var rfi: Project? = null
            try {
                realm.executeTransaction {
                    // The stored user of the token's name holds its projects and its selected
                    // project id.
                    val owner = it.where(User::class.java)
                        .equalTo("userName", user)
                        .findFirst()
                    rfi = owner?.projects?.firstOrNull { project -> project.projectId == projectId }
                        ?.let { project -> it.copyFromRealm(project) }
                    if (rfi != null) owner?.selectedProjectId = projectId
                }
            } catch (e: Exception) {
                // A failed transaction selected nothing, so no project is returned.
                rfi = null
            } finally {
                realm.refreshAndClose()
            }
            rfi?.let { ProjectItem(it) }
        }

    /**
     * The stored project of this id, read on IO; null when none is stored.
     */
    suspend fun findProject(projectId: String): ProjectItem? =
        withContext(Dispatchers.IO, GetProjectCoroutine(this, projectId))

    /**
     * Stores whether the project's mail metadata enables mail (its RFI flag) and returns the
     * updated project, or null when no project has this id.
     */
    suspend fun updateMailEnabled(projectId: String, isEnabled: Boolean): ProjectItem? =
        withContext(Dispatchers.IO, SetRfiEnabledCoroutine(this, projectId, isEnabled))

    /**
     * execute() blocks the calling thread, so callers must not be on the main thread.
     */
    override fun fetchProjectPermissions(projectId: String): ProjectPermissionsResponse? {
        val url = Link(
            apiService.urlProvider.getCompleteUrl("/mobile/rest/projects/{projectId}"), true
        )
        // Fills the {projectId} placeholder in the path.
        val templatedUrl = url.templatedUrl(MediaDrmProvider.singletonMap("projectId", projectId) as Map<String, Any?>)
        val projectPermissionsCall = apiService.api.fetchProjectPermissions(templatedUrl)
        return try {
            val projectPermissionsResponse = projectPermissionsCall.execute()
            // A non-success response and an exception both give null, so callers cannot tell them
            // apart.
            if (projectPermissionsResponse.isSuccessful) {
                projectPermissionsResponse.body()
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
