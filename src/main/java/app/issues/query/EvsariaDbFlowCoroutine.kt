/*
 * Reads issues from the local database with the given filters and emits exactly one
 * CoroutineResult holding either the list or the caught error.
 */
package app.issues.query

import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class EvsariaDbFlowCoroutine(
    private val issuesRepository: IssuesRepository,
    private val filters: HashMap<String, Any>) {
    suspend fun run(collector: FlowCollector<CoroutineResult<IssueList?>>){

        // runCatching turns a thrown load error into a failed result rather than letting it
        // propagate out of run.
        val loadedData = runCatching {
            issuesRepository.getIssuesFromDb(filters)
        }
        val coroutineResult = CoroutineResult<IssueList?>(loadedData.exceptionOrNull(), loadedData.getOrNull(), loadedData.isSuccess)
        collector.emit(coroutineResult)

    }
}
