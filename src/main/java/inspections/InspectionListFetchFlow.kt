/*
 * Turns a flow of checklist results into a flow of data pages, converting each upstream element as
 * it is collected. A success is mapped twice by the task: with false for the emitted page and with
 * true for the cache stored at this flow's offset. A failure passes its exception downstream with
 * no data.
 */
package inspections

import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import app.dto.DataPage
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal class InspectionListFetchFlow(
        private val source: Flow<CoroutineResult<Checklists>>,
        private val task: InspectionListTask,
        private val offset: Int
) : Flow<CoroutineResult<DataPage>> {

    override suspend fun collect(collector: FlowCollector<CoroutineResult<DataPage>>) {
        source.collect(InspectionListFetchCollector(collector, task, offset))
    }

    private class InspectionListFetchCollector(
            private val downstream: FlowCollector<CoroutineResult<DataPage>>,
            private val task: InspectionListTask,
            private val offset: Int
    ) : FlowCollector<CoroutineResult<Checklists>> {

        override suspend fun emit(value: CoroutineResult<Checklists>) {
            if (value.isSuccess) {
                // A success can still hold null checklists; mapChecklists gets whatever getOrNull
                // returns.
                val checklists = value.getOrNull()
                val data = task.mapChecklists(checklists, false)
                // The cache is updated before the page is emitted, so a collector reacting to the
                // page sees the refreshed cache.
                task.updateCachedChecklists(task.mapChecklists(checklists, true), offset)
                downstream.emit(CoroutineResult(null, data, true))
            } else {
                downstream.emit(CoroutineResult(value.exception, null, false))
            }
        }

    }

}
