/*
 * Converts a flow of checklist search results into data pages while keeping the task's cached
 * checklists in step. Each non-null success is mapped once for emission and once, with true, for
 * the cache. The first page (offset 0 or task.firstPage) resets the cache, and later pages append
 * to it. Anything else is passed on with its exception and original success flag.
 */
package inspections

import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import app.dto.DataPage
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal class SearchInspectionListFlow(
        private val source: Flow<CoroutineResult<Checklists>>,
        private val task: InspectionListTask,
        private val offset: Int
) : Flow<CoroutineResult<DataPage>> {

    override suspend fun collect(collector: FlowCollector<CoroutineResult<DataPage>>) {
        source.collect(SearchInspectionListCollector(collector, task, offset))
    }

    private class SearchInspectionListCollector(
            private val downstream: FlowCollector<CoroutineResult<DataPage>>,
            private val task: InspectionListTask,
            private val offset: Int
    ) : FlowCollector<CoroutineResult<Checklists>> {

        override suspend fun emit(value: CoroutineResult<Checklists>) {
            if (value.isSuccess && value.getOrNull() != null) {
                val data = task.mapChecklists(value.getOrNull(), false)

                // Clearing only on the first page lets paging build up the cache, e.g. offset 20
                // appends after offset 0's items.
                if (offset == task.firstPage || offset == 0) {
                    task.cachedChecklists.clear()
                }

                task.cachedChecklists.addAll(task.mapChecklists(value.getOrNull(), true).items)
                downstream.emit(CoroutineResult(null, data, true))
            } else {
                // A success carrying null checklists is passed on as a success with no data.
                downstream.emit(CoroutineResult(value.exception, null, value.isSuccess))
            }
        }

    }

}
