/*
 * Removes the given document from the device through the presenter's locations repository.
 */
package ondevice.documents.ui

import document.dto.DocumentDto

class RemoveDocumentFromDeviceStoreCoroutine(private val presenter: DocumentsListPresenter, private val document: DocumentDto) {
    suspend fun invoke() {
        presenter.locationsRepository.removeFromDevice(document)
    }
}
