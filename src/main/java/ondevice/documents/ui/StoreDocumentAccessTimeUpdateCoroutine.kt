/*
 * Stores the given document by calling the presenter's document repository's storeADocumentCr.
 */
package ondevice.documents.ui

import document.dto.DocumentDto

class StoreDocumentAccessTimeUpdateCoroutine(private val presenter: DocumentsListPresenter,private val document: DocumentDto) {
    suspend fun invoke() {
        presenter.documentRepository.storeADocumentCr(document)
    }
}
