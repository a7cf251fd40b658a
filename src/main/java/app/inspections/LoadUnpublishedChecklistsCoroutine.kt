/*
 * Streams unpublished checklist pages, with upstream on the main dispatcher, into a collector that
 * posts each as loaded state.
 */
package app.inspections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class LoadUnpublishedChecklistsCoroutine(
    private val viewModel: InspectionListViewModel
) {
    suspend operator fun invoke() {
        viewModel.repository.getUnpublishedChecklists()
            .flowOn(Dispatchers.Main)
            .collect(UnpublishedChecklistCollector(viewModel))
    }
}
