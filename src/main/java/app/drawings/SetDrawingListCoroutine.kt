/*
 * Merges a newly loaded page of documents into the drawings list. It first builds a duplicate-free
 * list and a DiffUtil result against the current items. Then, on the main thread and unless the
 * filter was cleared, it loads them, updates the footer and search header, and ends the refresh
 * when the search is unchanged.
 */
package app.drawings

import app.drawings2.DrawingsListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.dashboard.documents.DocumentDiffCallback
import document.dto.DocumentsListDto
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DrawingsListFragment.setDrawingList(documentsListResult: DocumentsListDto) {
    var selectedItem: Any? = null
    val selectedItems = selectedItems
    if (selectedItems.isNotEmpty()) {
        selectedItem = selectedItems.first()
        // Only the first item is checked, so a footer anywhere else in the list stays in the diff.
        if (selectedItem is DrawingsListAdapter.FooterState) {
            selectedItems.remove(selectedItem)
        }
    }
    // A first page replaces the list, while a later page is appended to the current items; for
    // example, 20 shown plus 20 loaded gives 40.
    val list =
        if (drawingsViewModel.loadedCount == 1 || drawingsViewModel.isFirstPage) {
            documentsListResult.documents
        } else {
            selectedItems + documentsListResult.documents
        }
    // Converting to a set drops documents equal to ones already listed and keeps first-seen order.
    val clearDuplicates = list.toMutableSet()
    val response = Pair(
        DiffUtil.calculateDiff(
            DocumentDiffCallback(
                selectedItems,
                clearDuplicates as MutableSet<Any>
            )
        ),
        clearDuplicates
    )
    // The footer is left out of the diff and put back afterwards
    if (selectedItem != null && selectedItem is DrawingsListAdapter.FooterState) {
        selectedItems.add(selectedItem)
    }
    drawingsViewModel.hasLoaded = false
    withContext(Dispatchers.Main) {
        if (!isFilterCleared) {
            loadDrawings(
                response.second,
                drawingsViewModel.loadedCount == 1 || drawingsViewModel.isFirstPage,
                documentsListResult.dataSourceType,
                response.first
            )
            // isLoading becomes true once the adapter holds at least the repository's total count;
            // for example, 50 items against 50 results.
            drawingsViewModel.isLoading =
                drawingsViewModel.drawingRepository.documentRepository.totalResultCount <= drawingListAdapter.items.size
            addFooter(drawingListAdapter)

            if (drawingsViewModel.searchText.isNullOrEmpty()) {
                updateSearchHeader(
                    documentsListResult.totalResults,
                    "",
                    drawingListAdapter.items.size
                )
            } else {
                updateSearchHeader(
                    documentsListResult.totalResults,
                    drawingsViewModel.searchText,
                    drawingListAdapter.items.size
                )
            }
            if (!hasSearchChanged) {
                // The last-updated time and its snackbar are set only on a first load outside
                // single-select mode.
                if (!isSingleSelect && drawingsViewModel.loadedCount == 1) {
                    lastRefreshTime = Date()
                    showLastUpdatedSnackbar()
                }
                setRefreshEnabled(true)
                binding.pageRefresh.isRefreshing = false
            }
        }
    }
}
