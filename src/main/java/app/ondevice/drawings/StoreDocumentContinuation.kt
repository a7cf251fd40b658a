/*
 * Stamps a document's access time in the in-memory list and in storage, saving the document itself
 * in between when it is local; a null item does nothing.
 */
package app.ondevice.drawings

import document.dto.DocumentDto

suspend fun OnDeviceDrawingsPresenter.storeDocumentAndUpdateAccessTime(
        item: DocumentDto?,
        isLocalDocument: Boolean,
    ) {
        // Taken once, so both stored access times get the same value.
        val tStamp = System.currentTimeMillis()
        item?.run {
            try {
                drawingsRepository.documentRepository.updateAccessTimeInMemoryList(
                    trackingId,
                    tStamp,
                )
                if (isLocalDocument) {
                    drawingsRepository.saveNewDocument(
                        document = this,
                    )
                }
                drawingsRepository.updateLastAccessedTime(trackingId, tStamp)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
