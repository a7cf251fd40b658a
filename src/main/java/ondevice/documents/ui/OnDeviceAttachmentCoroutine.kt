/*
 * Starts a document page fetch for the presenter's current page, forwarding page size, filter
 * category, connectivity, search parameters and refresh and attachment flags to
 * presenter.fetchDocumentsPage.
 */
package ondevice.documents.ui

import com.oracle.aconex.domain.documentsMetaData.model.DocumentFilterCategoryDto
import app.common.NetworkMonitor

suspend fun OnDeviceAttachmentCoroutine(
    presenter: OnDeviceDocumentsListPresenter,
    forceRefresh: Boolean,
    connectivity: NetworkMonitor,
    includeAttachments: Boolean,
    documentFilterCategory: DocumentFilterCategoryDto?,
    pageSize: Int,
    searchParams: HashMap<String, Any?>?
) {
    // A pageNumber of 0 becomes page 1; every other value, including negatives, passes through
    // unchanged.
    val page = presenter.pageNumber.takeIf { it != 0 } ?: 1

    presenter.fetchDocumentsPage(
        page,
        pageSize,
        presenter,
        documentFilterCategory,
        connectivity,
        searchParams,
        forceRefresh,
        includeAttachments
    )
}
