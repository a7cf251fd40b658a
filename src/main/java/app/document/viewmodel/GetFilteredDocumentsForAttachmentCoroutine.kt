/*
 * Passes the stored options to the view model's loadFilteredDocuments. The page offset is held in
 * a shared IntRef, so the value read is whatever it holds when invoke runs, not what it held at
 * construction.
 */
package app.document.viewmodel

import app.common.NetworkMonitor
import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import kotlin.jvm.internal.Ref

class GetFilteredDocumentsForAttachmentCoroutine(
    private val viewModel: DocumentsListViewModel,
    private val  includeArchived: Boolean,
    private val  pageOffset: Ref.IntRef,
    private val  networkMonitor: NetworkMonitor,
    private val  includeFolders: Boolean,
    private val category: DocumentFilterCategoryDto,
    private val  pageSize: Int,
    private val queryParams: HashMap<String, Any?>?,
    private val showDeleted: Boolean) {
    suspend fun invoke() {
        viewModel.loadFilteredDocuments(includeArchived, pageOffset.element,
            networkMonitor, includeFolders, category, pageSize,
            queryParams)
    }
}
