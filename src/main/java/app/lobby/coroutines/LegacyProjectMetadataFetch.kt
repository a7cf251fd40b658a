/*
 * Collects a project's mail metadata, an optional issue config and an optional daily-reports
 * template, choosing which to fetch from the stored project permissions. Each fetch runs as an
 * async child of the caller's scope on the IO dispatcher, so the fetches overlap. The result is
 * built only after all of them have been awaited. The issue config comes from
 * LegacyFieldMetaDataFetch and is requested only when issues may be viewed.
 */
package app.lobby.coroutines

import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import account.model.IssueConfig
import app.projects.ProjectItem
import app.user.User2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LegacyProjectMetadataFetch(
    private val viewModel2: LegacyLobbyDiscoveryViewModel,
    private val source: Pair<User2, ProjectItem?>?
) {
    suspend fun fetchProjectMetadata(scope: CoroutineScope): Triple<MailMetaDataDto, IssueConfig?, DailyReportsTemplate?>? {
        // A missing pair, project, project id, permission record or permission project id returns
        // null before any fetch starts.
        val projectItem = source?.second ?: return null
        val projectId = projectItem.projectId ?: return null
        val projectPermission = viewModel2.preferences.fetchProjectPermissions(projectId) ?: return null
        val permissionProjectId = projectPermission.projectId ?: return null

        return when {
            // Without issue permission, no issue fetch is started and the config slot is always
            // null.
            !projectPermission.viewIssues -> {
                val mailMetaDataDeferred = scope.async { withContext(Dispatchers.IO) { viewModel2.authUseCase.getMailMetaDataFor(permissionProjectId, viewModel2.networkStatus.isConnected()) } }
                val dailyReportsTemplateDeferred =
                    if (projectPermission.viewDailyReports) scope.async { withContext(Dispatchers.IO) { viewModel2.sessionManager.loadTemplate(permissionProjectId, viewModel2.networkStatus.isConnected()) } } else null

                // Awaiting rethrows any failure from that child, and the template is awaited only
                // if it was started.
                val mailMetaData = mailMetaDataDeferred.await()
                val dailyReportsTemplate = dailyReportsTemplateDeferred?.await()

                // Null mail metadata discards the whole result, even when a template was loaded.
                mailMetaData?.let { Triple(mailMetaData, null, dailyReportsTemplate) }
            }

            else -> {
                val mailMetaDataDeferred = scope.async { withContext(Dispatchers.IO) { viewModel2.authUseCase.getMailMetaDataFor(permissionProjectId, viewModel2.networkStatus.isConnected()) } }
                val dailyReportsTemplateDeferred =
                    if (projectPermission.viewDailyReports) scope.async { withContext(Dispatchers.IO) { viewModel2.sessionManager.loadTemplate(permissionProjectId, viewModel2.networkStatus.isConnected()) } } else null
                val issueConfigDeferred = scope.async {
                    // invokeSuspend returns Any, so its result is cast to IssueConfig?.
                    withContext(Dispatchers.IO) { LegacyFieldMetaDataFetch(viewModel2, projectItem).invokeSuspend() as IssueConfig? }
                }

                val mailMetaData = mailMetaDataDeferred.await()
                val issueConfig = issueConfigDeferred.await()
                val dailyReportsTemplate = dailyReportsTemplateDeferred?.await()

                // Usable only with mail metadata and an issue config that is not a blank placeholder
                val isBlankIssue = issueConfig != null && issueConfig.dataSourceType == DataSourceType.BLANK.ordinal
                // A null issue config still passes; for example, a null config with mail metadata
                // present yields Triple(mail, null, template).
                val hasRequiredData = !isBlankIssue && mailMetaData != null

                when {
                    hasRequiredData -> Triple(mailMetaData, issueConfig, dailyReportsTemplate)
                    else -> null
                }
            }
        }
    }
}
