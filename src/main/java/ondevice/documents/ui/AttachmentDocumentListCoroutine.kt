/*
 * Fetches one page of the document list by passing the presenter's use case and search query, with
 * the caller's paging, filter and search options, to DocumentTask.fetchDocumentList, and returns
 * its untyped result unchanged.
 */
package ondevice.documents.ui

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import app.documents.task.DocumentTask
import app.common.NetworkMonitor

suspend fun AttachmentDocumentListCoroutine(
    pageIndex: Int,
    index: Int,
    presenter: OnDeviceDocumentsListPresenter,
    category: DocumentFilterCategoryDto?,
    connectivity: NetworkMonitor,
    forceLogin: Boolean,
    hasAttachments: Boolean,
    searchParams: HashMap<String, Any?>?
): Any? {
    // Connectivity is read once, when the call is made; the final argument is always true here.
    return DocumentTask.fetchDocumentList(
        presenter.erredDocumentsUseCase,
        presenter.searchQuery,
        forceLogin,
        pageIndex,
        hasAttachments,
        connectivity.isConnected(),
        category,
        index,
        searchParams,
        true
    )
}
