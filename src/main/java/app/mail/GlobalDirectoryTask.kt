/*
 * Loads the current project's directory from the mail API on the IO dispatcher. The params receive
 * the current project's id and are turned into a query on the templated URL. The fetched
 * ProjectDirectory has its user entries tagged with the project and is then mapped to a
 * ProjectDirectoryDto.
 */
package app.mail

import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.ProjectDirectory
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.domain.mail.dtos.GlobalDirectoryParams
import com.oracle.aconex.domain.mail.dtos.ProjectDirectoryDto
import app.currentcontext.CurrentContext
import app.mail.repository.ProjectDirectoryRepository
import app.mail.repository2.MailRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mail.mapping.MailMapper

class GlobalDirectoryTask(
    private val projectStore: CurrentContext,
    private val apiService: MailRepositoryImpl,
    private val urlProvider: UrlProvider
) : ProjectDirectoryRepository {
    override suspend fun getProjectDirectory(params: GlobalDirectoryParams): ProjectDirectoryDto? {
        return withContext(Dispatchers.IO) {
            val project = projectStore.getCurrentProject()
            // This overwrites any projectId the caller set. With no current project it becomes
            // null, which also skips the tagging below.
            params.projectId = project?.projectId
            val urlLink = Link(params.getUrl(urlProvider), true)
            val requestBuilder = MailRequestBuilder()
            requestBuilder.params = params
            val directoryUrl =
                urlLink.templatedUrl(
                    requestBuilder.buildQuery()
                )
            val projectDirectory =
                apiService.apiDataSource.fetchProjectDirectory(directoryUrl) as ProjectDirectory
            projectDirectory.directories?.forEach { singleDirectory ->
                if (singleDirectory.userId != null) {
                    params.projectId?.let {
                        singleDirectory.updatePrimaryKey(it)
                        singleDirectory.projectId = params.projectId
                    }
                }
            }
            MailMapper.toProjectDirectoryDto(projectDirectory)
        }
    }
}
