/*
 * Suspends while the presenter's previewFetcher removes the given document from the device.
 */
package app.documents.adapter

import document.dto.DocumentDto

class RemoveDrawingFromDeviceAction(private val presenter: DocumentsListAdapterPresenter, private val document: DocumentDto) {
    suspend fun run() {
        presenter.previewFetcher.removeFromDevice(document)
    }
}
