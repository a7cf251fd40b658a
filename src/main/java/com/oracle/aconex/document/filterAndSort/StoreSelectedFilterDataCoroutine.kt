package com.oracle.aconex.document.filterAndSort

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bundles one filter selection so it can be stored later by a single suspend call.
 */
class StoreSelectedFilterDataCoroutine(
    private val viewModel: DocumentsAllFilterViewModel,
    private val selectedItems: List<DocumentsFilterAdapterListItem>,
    private val isAllFilters: Boolean,
    private val filterType: Int,
    private val filterName: String,
    private val filterId: Int,
    private val isDefault: Boolean
) {

    suspend operator fun invoke() {
        viewModel.valuesSource.fetchFilterValues(
            filterType,
            filterId,
            filterName,
            selectedItems,
            isAllFilters,
            isDefault
        )
        // The screen closes only after the store returns (its Apply set the result before), so the
        // list reloads with the stored choices. It runs on the main dispatcher, without a
        // re-dispatch if already there.
        withContext(Dispatchers.Main.immediate) {
            viewModel.state.value = DocumentsAllFilterViewModel.FilterEvent.FilterClosed.instance
        }
    }
}
