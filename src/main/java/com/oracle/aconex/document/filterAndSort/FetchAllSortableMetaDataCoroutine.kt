package com.oracle.aconex.document.filterAndSort

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto

class FetchAllSortableMetaDataCoroutine(
    private val sourceKey: String,
    private val viewModel: SortContract,
    private val savedSearchId: String,
    private val savedSearchType: Int
) {

    suspend operator fun invoke() {
        // Only the saved-search source passes the search id and type. Both paths say whether the
        // fields are the drawings' or the documents'.
        val documentSortDto = if (sourceKey == "from_saved_search") {
            viewModel.sortSource.fetchSort(
                savedSearchId, savedSearchType, viewModel.isDrawing
            )
        } else {
            viewModel.sortSource.fetchSortDirection(viewModel.isDrawing)
        }
        viewModel.sortItems = documentSortDto.list
        SortContract.populateOrderTitles(viewModel, documentSortDto.list)
        // With an empty list, selectedItem keeps its old value, but the sort items and labels are
        // still replaced by the empty result.
        if (documentSortDto.list.isNotEmpty()) {
            viewModel.selectedSort = documentSortDto.list[documentSortDto.savedSortIndex]
        }
        viewModel.state.postValue(
            SortContract.SortState.Loaded(
                documentSortDto
            )
        )
    }
}

/**
 * Loads the sortable fields for the sort screen: a saved search's own sort when the screen was
 * opened from one, else the project's fields.
 */
suspend fun SortContract.fetchAllSortableMetaData(savedSearch: String?, fieldSortType: String, direction: Int) {
    FetchAllSortableMetaDataCoroutine(savedSearch.orEmpty(), this, fieldSortType, direction).invoke()
}
