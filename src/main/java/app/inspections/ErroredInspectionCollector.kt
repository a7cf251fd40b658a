package app.inspections

import app.dto.DataPage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each emitted page's item count to resultCount, which postValue allows from any thread.
 */
class ErroredInspectionCollector(private val viewModel: InspectionListViewModel2) : FlowCollector<DataPage> {
    override suspend fun emit(value: DataPage) {
        viewModel.resultCount.postValue(value.items.size)
    }
}
