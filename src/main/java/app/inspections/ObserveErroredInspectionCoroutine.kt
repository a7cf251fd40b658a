/*
 * Turns the repository's unpublished-inspection emissions into a flow produced on the main
 * dispatcher. It keeps only DataPage values and counts each one through
 * ErroredInspectionCollector, suspending the caller while collection runs.
 */
package app.inspections

import inspections.UnpublishedInspectionsFlowable
import kotlinx.coroutines.Dispatchers
import app.dto.DataPage
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn

suspend fun observeErroredInspectionCoroutine(listViewModel: InspectionListViewModel2) {
    callbackFlow<Any?> {
        UnpublishedInspectionsFlowable(this, listViewModel.repository).emitUnpublished()
    }.flowOn(Dispatchers.Main)
            .filterIsInstance<DataPage>()
            .collect(ErroredInspectionCollector(listViewModel))
}
