/*
 * Runs on the IO dispatcher: it builds search parameters, resolves the templated "issue_search"
 * URL, then fetches by URL or by project and sends the list into a producer channel.
 */
package app.issues2

import kotlinx.coroutines.channels.ProducerScope
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchIssuesListContinuation3(
    private val helper: IssueTaskHelper,
    private val project: Project?,
    private val searchText:String?,
    private val pageIndex: Int?,
    private val filters: HashMap<String, Any>?,
    private val sortBy: String?,
    private val isEvsaria: Boolean,
) {
    suspend operator fun invoke(flowEmitter:ProducerScope<CoroutineResult<IssueList>>){
        withContext(Dispatchers.IO) {
            val parameterValue = with(helper) {
                val metaData = remoteSource.buildSearchParams(
                    filters,
                    project?.projectId,
                    searchText,
                    pageIndex,
                    sortBy
                )
                // A null template result throws IllegalStateException out of invoke before any
                // fetch. This also happens on the project path, which does not use the URL.
                val url: String =
                    remoteSource.templatedSearchUrl(Link(remoteSource.urlProvider.getURL("issue_search"), true), metaData)
                        ?: throw IllegalStateException()
                if (isEvsaria) {
                    remoteSource.searchIssues(url, pageIndex, metaData, null)
                } else {
                    // This path uses the parameters but not the URL.
                    remoteSource.getIssuesForProject(project, searchText, null, metaData)
                }
            }
            // trySend does not suspend; if the channel is full or closed, the result is dropped
            // and no error is raised.
            flowEmitter.trySend(CoroutineResult<IssueList>(null, parameterValue, true))
        }
    }
}
