/*
 * Records a document's access time in the repository, optionally stores the document, then
 * launches a separate access-time update.
 */
package ondevice.documents.ui

import app.callbacks.AppUtils
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreDocumentAndUpdateAccessTimeCoroutine(
    private val presenter: DocumentsListPresenter,
    private val document: DocumentDto,
    private val refreshAfterStore: Boolean
) {
    suspend fun invoke() {
        // One timestamp read serves both the repository update and the launched coroutine, so both
        // record the same time.
        val lastAccessedTime = System.currentTimeMillis()
        presenter.documentRepository.updateLastAccessedTime(document.trackingId, lastAccessedTime)
        if (refreshAfterStore) {
            try {
                withContext(Dispatchers.IO) {
                    StoreDocumentAccessTimeUpdateCoroutine(presenter, document).invoke()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        val trackingId = document.trackingId
        // The launch is not awaited, so invoke returns before that update runs or finishes.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            UpdateAccessTimeCoroutine(presenter, trackingId, lastAccessedTime, null).invokeSuspend(Unit)
        }
    }
}
