/*
 * Emits a single CoroutineResult wrapping a default Checklists to the collector, without calling
 * any repository or source.
 */
package app.inspection2

import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import kotlinx.coroutines.flow.FlowCollector

class EmptySearchInspectionListContinuation {
    suspend fun collect(collector: FlowCollector<CoroutineResult<Checklists>>) {
        collector.emit(
            CoroutineResult(
                data = Checklists()
            )
        )
    }
}
