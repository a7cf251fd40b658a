/*
 * Resets the sort screen to its default sort. It picks a direction value by whether the items are
 * drawings, and finds the first loaded sort item whose identifier the lookup maps to that value.
 * It then selects that item and posts a Loaded state built from it.
 */
package com.oracle.aconex.document.filterAndSort

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortDto
import app.documents.metadata.DocumentMetaDataTask

class HandleResetClickedCoroutine(private val viewModel: SortContract) {

    suspend operator fun invoke() {
        val sortItems = viewModel.sortItems
        // With no loaded items, nothing is selected or posted, so Reset does nothing before
        // loading.
        if (sortItems == null || sortItems.isEmpty()) return
        val sortDirection: Int = if (viewModel.isDrawing)
            3
        else
            1
        // Index of the first sort item matching the default identifier for this direction
        val selectedIndex =
            DocumentMetaDataTask.value2lookup.findByValue(sortDirection).first
                .let { defaultContentsSort ->
                    sortItems.withIndex().filter { it.value.identifier == defaultContentsSort }
                        .map { it.index }
                }[0]
        viewModel.selectedSort = sortItems[selectedIndex]
        val documentSortDto =
            DocumentsSortDto(sortItems, sortDirection, selectedIndex, 1)
        viewModel.state.postValue(
            SortContract.SortState.Loaded(
                documentSortDto
            )
        )
    }
}
