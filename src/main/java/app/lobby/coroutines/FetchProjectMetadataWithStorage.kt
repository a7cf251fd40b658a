/*
 * Loads a project's lobby metadata: mail metadata always, plus issue field configuration and a
 * daily reports template when the stored permissions allow them. The project permission is read
 * from preferences first, then each permitted fetch starts as its own async job in the given scope
 * on the IO dispatcher, and all are awaited before building the result. A missing project id,
 * permission or mail metadata yields null, as does a blank-sourced issue configuration.
 */
package app.lobby.coroutines

import account.model.IssueConfig
import app.projects.ProjectItem
import app.user.User2
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun LobbyDiscoveryViewModel.fetchProjectMetadataWithStorage(
    userProject: Pair<User2, ProjectItem>?,
    scope: CoroutineScope
): Triple<MailMetaDataDto, IssueConfig?, DailyReportsTemplate?>? {
    // Three early exits: no requested project, no stored permission, or a permission without a
    // project id; the fetches below use the permission's id, not the requested one.
    val projectIdRequested = userProject?.second?.projectId ?: return null
    val permission = preferences.fetchProjectPermissions(projectIdRequested) ?: return null
    val projectId = permission.projectId ?: return null

    // ✅ Case 1: User CANNOT view issues → fetch mail metadata + optionally daily reports
    if (!permission.viewIssues) {
        // Started before any await, so the mail and daily reports fetches run in parallel.
        val mailDeferred: Deferred<MailMetaDataDto?> = scope.async {
            withContext(Dispatchers.IO, MailMetaDataFetch(this@fetchProjectMetadataWithStorage, projectId, null) as suspend CoroutineScope.() -> MailMetaDataDto?)
        }

        val dailyReportsDeferred: Deferred<DailyReportsTemplate?>? = if (permission.viewDailyReports) {
            scope.async { withContext(Dispatchers.IO, DailyReportsTemplateFetch(this@fetchProjectMetadataWithStorage, projectId, null) as suspend CoroutineScope.() -> DailyReportsTemplate?) }
        } else null

        // Awaiting mail first does not block the other job; if daily reports are not permitted,
        // the third slot stays null.
        val mailMetaData = mailDeferred.await()
        val dailyReportsTemplate = dailyReportsDeferred?.await()

        return if (mailMetaData != null) {
            Triple(mailMetaData, null, dailyReportsTemplate)
        } else null
    }

    // ✅ Case 2: User CAN view issues → fetch mail metadata + issue config + optionally daily reports
    val mailDeferred: Deferred<MailMetaDataDto?> = scope.async {
        withContext(Dispatchers.IO, MailMetaDataFetch(this@fetchProjectMetadataWithStorage, projectId, null) as suspend CoroutineScope.() -> MailMetaDataDto?)
    }

    val dailyReportsDeferred: Deferred<DailyReportsTemplate?>? = if (permission.viewDailyReports) {
        scope.async { withContext(Dispatchers.IO, DailyReportsTemplateFetch(this@fetchProjectMetadataWithStorage, projectId, null) as suspend CoroutineScope.() -> DailyReportsTemplate?) }
    } else null

    val issueDeferred: Deferred<IssueConfig?> = scope.async {
        withContext(Dispatchers.IO) {
            // The issue config is fetched from the whole project item rather than the permission's
            // project id.
            FetchFieldMetaCoroutine(this@fetchProjectMetadataWithStorage, userProject.second).fetchFieldMetaDataWithStorage()
        }
    }

    val mailMetaData = mailDeferred.await()
    val issueConfig = issueDeferred.await()
    val dailyReportsTemplate = dailyReportsDeferred?.await()

    // Blank means dataSourceType equals BLANK's ordinal; a null config is not blank, so it passes
    // through as null in the Triple.
    val isBlankConfig = with(issueConfig) {
        this != null && this.dataSourceType == DataSourceType.BLANK.ordinal
    }

    return if (!isBlankConfig && mailMetaData != null) {
        Triple(mailMetaData, issueConfig, dailyReportsTemplate)
    } else null
}
