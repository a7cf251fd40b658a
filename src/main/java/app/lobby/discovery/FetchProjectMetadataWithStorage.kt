/*
 * Gathers a project's mail metadata, issue configuration and daily reports template. It asks the
 * presenter's project data provider for the selected project, then starts each fetch as an async
 * job on the given scope, switched to the IO dispatcher. The project's viewIssues and
 * viewDailyReports flags decide which jobs start, and skipped parts come back null. Missing mail
 * metadata or any missing id makes the whole result null.
 */
package app.lobby.discovery

import app.projects.ProjectItem
import app.user.User2
import account.model.IssueConfig
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import login.LegacyLoginPresenter

@Suppress("UNCHECKED_CAST")
class FetchProjectMetadataWithStorage(
    private val s: CoroutineScope,
    private val p: LegacyLoginPresenter,
    private val args: Pair<User2?, ProjectItem?>?
) {

    suspend operator fun invoke(): Triple<MailMetaDataDto?, IssueConfig?, DailyReportsTemplate?>? {
        // Null args, a null project, a null project id or a null selected project all end in null
        // before any fetch starts.
        return args?.second?.let { project ->
            val pId = project.projectId ?: return null

            val selectedProject = p.projectDataProvider.updateSelectedProject(pId) ?: return null
            val selectedProjectId = selectedProject.projectId ?: return null

            // Both branches fetch mail metadata, plus the daily reports template when allowed;
            // only this branch adds the issue configuration.
            if (selectedProject.viewIssues) {
                val d1 = s.async {
                    withContext(Dispatchers.IO, MailMetaDataFetch(p, selectedProjectId, null) as suspend CoroutineScope.() -> MailMetaDataDto?)
                }
                // d3 stays null when daily reports are not viewable, which leaves the third slot
                // of the result null.
                val d3 = if (selectedProject.viewDailyReports) {
                    s.async {
                        withContext(Dispatchers.IO, DailyReportsTemplateFetch(p, selectedProjectId, null) as suspend CoroutineScope.() -> DailyReportsTemplate?)
                    }
                } else {
                    null
                }

                // The issue configuration is loaded for the project item that was passed in
                val d2 = s.async {
                    withContext(Dispatchers.IO) { fetchFieldMetaDataWithStorage(p, project) as IssueConfig? }
                }
                // All jobs are already running, so awaiting them in this order does not make the
                // fetches run one after another.
                val mailMetaData = d1.await()
                val record = d2.await()
                val dailyReportsTemplate = d3?.await()
                // A blank issue configuration or missing mail metadata yields no result
                return if (!(record?.dataSourceType == DataSourceType.BLANK.ordinal)
                    && mailMetaData != null) {
                    Triple(mailMetaData, record, dailyReportsTemplate)
                } else {
                    null
                }
            } else {
                val d1 = s.async {
                    withContext(Dispatchers.IO, MailMetaDataFetch(p, selectedProjectId, null) as suspend CoroutineScope.() -> MailMetaDataDto?)
                }
                val d3 = if (selectedProject.viewDailyReports) {
                    s.async {
                        withContext(Dispatchers.IO, DailyReportsTemplateFetch(p, selectedProjectId, null) as suspend CoroutineScope.() -> DailyReportsTemplate?)
                    }
                } else {
                    null
                }

                val mailMetaData = d1.await()
                val dailyReportsTemplate = d3?.await()
                // The issue configuration slot is always null here.
                return if (mailMetaData != null) {
                    Triple(mailMetaData, null, dailyReportsTemplate)
                } else {
                    null
                }
            }
        }
    }
}
