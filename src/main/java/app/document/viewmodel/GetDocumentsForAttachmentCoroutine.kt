/*
 * Wraps the parameters for a category-based document load so the call can be started later as a
 * suspend invocation.
 */
package app.document.viewmodel

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import java.util.HashMap
import app.common.NetworkMonitor

class GetDocumentsForAttachmentCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val includeSubfolders: Boolean,
    private val networkMonitor: NetworkMonitor,
    private val documentFilterCategoryDto: DocumentFilterCategoryDto,
    private val pageSize: Int,
    private val queryParams: HashMap<String, Any?>?,
    private val searchText: String,
    private val isRefreshed: Boolean
) {

    suspend operator fun invoke() {
        // Only the subfolder flag, network monitor, page size, search text and refresh flag are
        // passed on to loadDocumentsWithCategory.
        viewModel.loadDocumentsWithCategory(
            includeSubfolders,
            networkMonitor,
            pageSize,
            searchText,
            isRefreshed,
        )
    }
}
