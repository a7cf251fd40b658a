/*
 * Starts the presenter's document-attachment filter fetch with fixed defaults: not for
 * transmittals, no filter list, offset zero, no library, no selection mode.
 */
package ondevice.documents.ui

class FetchFiltersForAttachmentContinuation(
    private val presenter: OnDeviceDocumentsListPresenter
) {
    suspend operator fun invoke(): Any? {
        return presenter.fetchFiltersAndProceedForDocumentAttachment(
            forTransmittals = false,
            filterList = null,
            offset = 0,
            libraryId = null,
            selectionMode = null
        )
    }
}
