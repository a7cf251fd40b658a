/*
 * Runs a text search through the repository and emits exactly one CoroutineResult carrying either
 * the returned checklists or the thrown exception.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

class SearchInspectionListContinuation(
    private val repository: InspectionRepository,
    private val searchQuery: String,
    private val filters: HashMap<String, Any?>
) {
    suspend fun collect(collector: FlowCollector<CoroutineResult<Checklists>>) {
        // Any exception from the search becomes a failed Result here, so it is reported through
        // the emission.
        val result = runCatching {
            repository.searchInspections(searchQuery)
        }
        // The exception argument is null exactly when the success flag is true.
        collector.emit(
            CoroutineResult(
                result.exceptionOrNull(),
                result.getOrNull(),
                result.isSuccess
            )
        )
    }
}
