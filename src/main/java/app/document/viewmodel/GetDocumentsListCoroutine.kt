/*
 * Turns nullable list-load parameters into the non-null values that loadDocumentsWithFilterValues
 * needs, then delegates the load to it.
 */
package app.document.viewmodel

import java.util.HashMap
import app.common.NetworkMonitor

class GetDocumentsListCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val includeSubFolder: Boolean,
    private val networkMonitor: NetworkMonitor,
    private val queryParams: HashMap<String, Any?>?,
    private val pageSizeNullable: Int?,
    private val filterNullable: Boolean?,
    private val searchText: String?
) {

    suspend operator fun invoke() {
        // A missing page size falls back to 1, so a null pageSizeNullable loads one item per page.
        val pageSize = pageSizeNullable ?: 1
        // filterNullable must be set; a null value throws NullPointerException before any load
        // starts.
        val filter = filterNullable!!
        viewModel.loadDocumentsWithFilterValues(
            includeSubFolder,
            networkMonitor,
            queryParams,
            pageSize,
            filter,
            searchText
        )
    }
}
