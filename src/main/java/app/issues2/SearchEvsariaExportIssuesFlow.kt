/*
 * Reads Evsaria search issues through the remote source's database lookup, maps them to the domain
 * IssueList2 and emits one result. Of the constructor values, only the project, search text, page
 * index and filters feed the query.
 */
package app.issues2

import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.domain.issues.issuesmodel.IssueList as IssueList2
import java.util.HashMap
import app.issues.mapping.IssueMapper
import kotlinx.coroutines.flow.FlowCollector

class SearchEvsariaExportIssuesFlow(
    private val helper: IssueTaskHelper,
    private val project: Project?,
    private val searchText: String?,
    private val pageIndex: Int?,
    private val filters: HashMap<String, Any>?,
    private val sortBy: String?,
    private val isEvsaria: Boolean,
) {
    suspend operator fun invoke(flowCollector:FlowCollector<CoroutineResult<IssueList2>>){
            val repository = helper.remoteSource
            // Missing values default to page 0 and empty strings. The search text is passed as
            // pId, not as the keyword.
            val data = repository.buildEvsariaParams(
                page = pageIndex ?: 0,
                projId = project?.projectId ?: "",
                pId = (searchText ?: ""),
                searchKeyword = null,
                existingParams = filters
            ).let { repository.getSearchIssuesForEvsariaFromDb(it) }.getOrNull()
            val result = data?.let {
                // Null issues become an empty list, so a present result always has a list.
                val issuesDomain = it.issues?.let { issues -> IssueMapper.toDomainIssues(issues) }
                IssueList2(
                    issues = issuesDomain ?: emptyList(),
                    totalResults = it.totalResults,
                    issueDescSuggestions = it.issueDescSuggestions,
                    issueLocationDescSuggestions = it.issueLocationDescSuggestions,
                    dataSourceType = it.dataSourceType,
                    isErrored = it.isErrored
                )
            }
            // The success flag is true in every case, so a failed lookup shows up only as null
            // data.
            flowCollector.emit(CoroutineResult<IssueList2>(null, (result), true))
    }
}
