package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionListViewModel
import inspections.UnpublishedInspectionsFlowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun observeErroredInspectionCoroutine(listViewModel: InspectionListViewModel) {
    // The upstream block runs on Main through flowOn, and collection stays in the caller's
    // context.
    flow {
        UnpublishedInspectionsFlowable(listViewModel.repository)
    }.flowOn(Dispatchers.Main)
            .collect(ErroredInspectionCollector(listViewModel))
}
