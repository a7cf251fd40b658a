/*
 * Searches inspections through the repository with the query, a checklist id and the filter map,
 * then emits one CoroutineResult describing the outcome.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

class SearchInspectionListFilteredContinuation(
    private val repository: InspectionRepository,
    private val searchQuery: String,
    private val checklistId: String,
    private val filters: HashMap<String, Any?>
) {
    suspend fun collect(collector: FlowCollector<CoroutineResult<Checklists>>) {
        val result = runCatching {
            // An exception thrown by the repository is captured here, so the failure reaches the
            // collector as an emitted result.
            repository.searchInspectionsFromDb(searchQuery, checklistId, filters)
        }

        // The exception argument is null exactly when the success flag is true; the data argument
        // is null on failure.
        collector.emit(
            CoroutineResult(
                result.exceptionOrNull(),
                result.getOrNull(),
                result.isSuccess
            )
        )
    }

}
