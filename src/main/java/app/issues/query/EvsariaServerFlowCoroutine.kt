/*
 * Reads the locally stored issues for the filters, then hands them with the project, area, filters
 * and page size to the repository's server fetch. It emits one CoroutineResult holding either the
 * fetched list or the error.
 */
package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class EvsariaServerFlowCoroutine(
    private val issuesRepository: IssuesRepository,
    private val projectId: String,
    private val areaId: String,
    private val filters: HashMap<String, Any>,
    private val pageSize: Int) {
    suspend fun run(collector: FlowCollector<CoroutineResult<IssueList?>>){

        val loadedData = runCatching {
            // Both calls share one runCatching block, so a failure in the local read also ends in
            // a failed result and skips the fetch.
            val localData = issuesRepository.getIssuesFromDb(filters)
            issuesRepository.fetchEvsariaIssues(projectId, areaId, filters, pageSize, localData)
        }
        val coroutineResult = CoroutineResult<IssueList?>(loadedData.exceptionOrNull(), loadedData.getOrNull(), loadedData.isSuccess)
        collector.emit(coroutineResult)
    }
}
