/*
 * Runs an evsaria issue search for a project and sends one result to a producer channel, choosing
 * between a server request and a local DB lookup by fromServer.
 */
package app.issues2

import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EvsariaSearchCoroutine(
    private val helper: IssueTaskHelper,
    private val project: Project?,
    private val query: String?,
    private val pageSize: Int?,
    private val filters: HashMap<String, Any>?,
    private val status: String?,
    private val fromServer: Boolean
) {
    // Builds the evsaria search parameters, fetches from the server or the local DB on the IO dispatcher
    // and hands the result to the emitter.
    suspend operator fun invoke(emitter: ProducerScope<CoroutineResult<IssueList>>) {
        withContext(Dispatchers.IO) {
            // Null inputs fall back to defaults here: page size 0, empty project id and empty
            // query; status and filters pass through as given.
            val params: HashMap<String, Any> = helper.remoteSource
                .buildEvsariaParams(
                    pageSize ?: 0,
                    project?.projectId ?: "",
                    query ?: "",
                    status,
                    filters
                )
            // The evsaria fetch URL is filled in from the same params map that both branches below
            // use.
            val templatedUrl: String? = helper.remoteSource
                .templatedUrlProvider.templatedUrl(
                    params, helper.remoteSource.urlProvider.getURL("ID_EVSARIA_ISSUE_FETCH")
                )

            val response: IssueList? = if (fromServer)
                helper.remoteSource.searchIssues(
                    templatedUrl.orEmpty(),
                    pageSize,
                    params,
                    query ?: ""
                )
            else
                helper.remoteSource.getSearchIssueForEvsariaFromDBCR(params)

            // A null response is still sent, wrapped like a non-null one, so the collector
            // receives exactly one item per call.
            emitter.send(CoroutineResult(null, response, true))
        }
    }
}
