/*
 * Loads the metadata a selected project needs. Mail metadata is always fetched, issue field
 * configuration only when issues are viewable, and daily report templates only when daily reports
 * are viewable. The fetches run concurrently on the IO dispatcher inside one coroutineScope, so a
 * failure in one cancels the others. The result is null when there is no selection, the project
 * lookup fails, mail metadata is null, or the field configuration reports a blank data source.
 */
package app.lobby.coroutines

import account.model.IssueConfig
import app.projects.ProjectItem
import app.user.User2
import app.lobby.coroutines.ProjectLobbyUserSelectionViewModel
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.domain.mail.dtos.MailMetaDataDto
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun ProjectMetadataFetch(
    viewModel: ProjectLobbyUserSelectionViewModel,
    it: Pair<User2, ProjectItem>?
): Triple<MailMetaDataDto?, IssueConfig?, DailyReportsTemplate?>? {
    // Each of these three guards returns null early, so no fetch starts without a resolved project
    // id.
    val projectId = it?.second?.projectId ?: return null
    val project = viewModel.projectsTask.updateSelectedProject(projectId)?:return null
    val id = project.projectId ?: return null
    return coroutineScope {
        if(project.viewIssues) {

            val issuesDeferred = async {
                withContext(Dispatchers.IO,
                    ProjectMailMetaDataContinuation(viewModel,id, null) as suspend CoroutineScope.() -> MailMetaDataDto?
                )
            }
            var dailyReportsDeferred:Deferred<DailyReportsTemplate?>? = null
            if (project.viewDailyReports){
                dailyReportsDeferred = async {
                    withContext(Dispatchers.IO,
                        ProjectDailyReportsTemplateContinuation(viewModel,id, null) as suspend CoroutineScope.() -> DailyReportsTemplate?
                    )
                }
            }
            var fieldDeferred:Deferred<IssueConfig?>? = null
            if (project.viewIssues) {
                fieldDeferred = async {
                    withContext(Dispatchers.IO) {
                        ProjectFieldMetaDataFetch(viewModel,it.second).invokeSuspend() as IssueConfig?
                    }
                }
            }
            // Mail metadata is awaited first and the other fetches are awaited after it. A null
            // Deferred means that fetch was never started and yields null.
            val issue = issuesDeferred.await()
            val field = fieldDeferred?.await()
            val dailyReports:DailyReportsTemplate? = dailyReportsDeferred?.await()
            // A field configuration whose data source equals BLANK's ordinal discards every
            // result, even when the mail metadata is non-null.
            if(field != null && field.dataSourceType == DataSourceType.BLANK.ordinal)
                return@coroutineScope null
            // Null mail metadata yields null. Otherwise the field and daily report entries may
            // each still be null inside the Triple.
            issue?.let { Triple(issue, field,dailyReports) }
        } else {
            val issuesDeferred = async {
                withContext(Dispatchers.IO,
                    ProjectMailMetaDataContinuation(viewModel,id, null) as suspend CoroutineScope.() -> MailMetaDataDto?
                )
            }
            var dailyReportsDeferred:Deferred<DailyReportsTemplate?>? = null
            if (project.viewDailyReports){
                dailyReportsDeferred = async {
                    withContext(Dispatchers.IO,
                        ProjectDailyReportsTemplateContinuation(viewModel,id, null) as suspend CoroutineScope.() -> DailyReportsTemplate?
                    )
                }
            }
            val issue = issuesDeferred.await()
            // Without issue access no field configuration is fetched, so the middle element of the
            // Triple is always null here.
            val field = null
            val dailyReports = dailyReportsDeferred?.await()
            return@coroutineScope issue?.let { Triple(issue,field,dailyReports) }
        }
    }
}
