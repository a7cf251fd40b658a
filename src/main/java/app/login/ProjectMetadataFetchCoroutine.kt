/*
 * Loads the data needed once a project is chosen at login. The project is resolved through the
 * presenter's config repository, then mail metadata, an optional daily reports template and, if
 * issues are viewable, an issue configuration are fetched concurrently on the IO dispatcher and
 * packed into one Triple, or null.
 */
package app.login

import account.model.IssueConfig
import app.projects.ProjectItem
import app.user.User2
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class ProjectMetadataFetchCoroutine(
    private val presenter: LoginPresenter,
    private val pair: Pair<User2?, ProjectItem?>?,
) {
    /**
     * coroutineScope waits for every async child before run returns, and cancels the rest if one
     * throws.
     */
    suspend fun run(): Triple<MailMetaDataDto?, IssueConfig?, DailyReportsTemplate?>? = coroutineScope {
        // Any missing link, from the pair to the updated project's id, returns null before any
        // fetch starts.
        val item = pair?.second ?: return@coroutineScope null
        val projectId = item.projectId ?: return@coroutineScope null
        val selected = presenter.configRepository.updateSelectedProject(projectId) ?: return@coroutineScope null
        val key = selected.projectId ?: return@coroutineScope null

        // Without issue access, the middle slot of the Triple stays null.
        if (!selected.viewIssues) {
            val cachedMetadata = async { FetchMailMetaDataCached(presenter, key).run() }
            val cachedTemplate = if (selected.viewDailyReports) {
                async { FetchDailyReportsTemplateCached(presenter, key).run() }
            } else null

            val metadata = cachedMetadata.await()
            val template = cachedTemplate?.await()
            // Null metadata makes the whole result null, even when a template was loaded.
            return@coroutineScope metadata?.let { Triple(it, null, template) }
        }

        val remoteMetadata = async { FetchMailMetaData(presenter, key).run() }
        val remoteTemplate = if (selected.viewDailyReports) {
            async { FetchDailyReportsTemplateRemote(presenter, key).run() }
        } else null
        // The issue config is fetched from the full ProjectItem rather than the id.
        val fieldTemplate = async { FetchDocumentTemplateRemote(presenter, item).run() }

        val metadata = remoteMetadata.await()
        val field = fieldTemplate.await()
        val template = remoteTemplate?.await()
        // A field whose source type is BLANK, or missing metadata, gives null, while a null field
        // passes because null never equals the ordinal.
        val value = Triple(metadata, field, template)
        // A blank issue configuration counts as missing data.
        if (field?.dataSourceType != DataSourceType.BLANK.ordinal && metadata != null) value else null
    }

    private class FetchMailMetaData(
        private val presenter: LoginPresenter,
        private val projectId: String,
    ) {
        suspend fun run(): MailMetaDataDto? =
            withContext(Dispatchers.IO, FetchMailMetaDataContinuation(presenter, projectId, null) as suspend CoroutineScope.() -> MailMetaDataDto?)
    }

    private class FetchDailyReportsTemplateRemote(
        private val presenter: LoginPresenter,
        private val projectId: String,
    ) {
        suspend fun run(): DailyReportsTemplate? =
            withContext(Dispatchers.IO, FetchDailyReportsTemplateContinuation(presenter, projectId, null) as suspend CoroutineScope.() -> DailyReportsTemplate?)
    }

    private class FetchDocumentTemplateRemote(
        private val presenter: LoginPresenter,
        private val selected: ProjectItem,
    ) {
        /**
         * Here the continuation is invoked inside the IO block instead of being passed as the
         * block.
         */
        suspend fun run(): IssueConfig? =
            withContext(Dispatchers.IO) { FetchFieldMetaContinuation(presenter, selected)() }
    }

    /**
     * Uses the same continuation and arguments as FetchMailMetaData.
     */
    private class FetchMailMetaDataCached(
        private val presenter: LoginPresenter,
        private val projectId: String,
    ) {
        suspend fun run(): MailMetaDataDto? =
            withContext(Dispatchers.IO, FetchMailMetaDataContinuation(presenter, projectId, null) as suspend CoroutineScope.() -> MailMetaDataDto?)
    }

    private class FetchDailyReportsTemplateCached(
        private val presenter: LoginPresenter,
        private val projectId: String,
    ) {
        suspend fun run(): DailyReportsTemplate? =
            withContext(Dispatchers.IO, FetchDailyReportsTemplateContinuation(presenter, projectId, null) as suspend CoroutineScope.() -> DailyReportsTemplate?)
    }
}
