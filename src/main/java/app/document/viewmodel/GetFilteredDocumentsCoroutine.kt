/*
 * Reads the view model's current page offset and passes it, with the filter options, to
 * loadDocuments. Because the when has only an else branch, this call happens for both values of
 * withFilter.
 */
package app.document.viewmodel

import app.common.NetworkMonitor

class GetFilteredDocumentsCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val  withFilter: Boolean,
    private val  networkMonitor: NetworkMonitor,
    private val  includeFolders: Boolean,
    private val queryParams: HashMap<String, Any?>?,
    private val  pageIndex: Int?,
    private val  showDeleted: Boolean?) {
    suspend fun invoke() {
        val offset = viewModel.pageOffset;
        when (withFilter) {
            else -> {
                viewModel.loadDocuments(withFilter, offset, networkMonitor, includeFolders, queryParams, pageIndex, showDeleted)
            }
        }
    }
}
