/*
 * Publishes each collected data page to the view model's result LiveData as Loaded; setValue needs
 * the main thread.
 */
package app.inspections

import app.dto.DataPage
import kotlinx.coroutines.flow.FlowCollector

internal class UnpublishedChecklistCollector(
    private val viewModel: InspectionListViewModel
) : FlowCollector<DataPage> {
    override suspend fun emit(
        value: DataPage
    ) {
        viewModel.resultLiveData.setValue(
            ListUiState.Loaded(value)
        )
    }
}
