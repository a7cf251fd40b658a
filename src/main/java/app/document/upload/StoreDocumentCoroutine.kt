package app.document.upload

import app.callbacks.AppUtils
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class StoreDocumentCoroutine(
    private val presenter: PinListAdapter,
    private val document: DocumentDto,
    private val onlyStore: Boolean
) {

    suspend fun run() {
        val lastAccessedTime = System.currentTimeMillis()
        // One timestamp is used for both the tracking-id record and the later update.
        presenter.documentStore.updateLastAccessedTime(document.trackingId, lastAccessedTime)
        if (!onlyStore) {
            AppUtils.newCoroutineScope(Dispatchers.Default).launch {
                UpdateDocumentAccessTimeCoroutine(presenter, document.documentId, lastAccessedTime).run()
            }
        } else {
            // Only a failure to store is caught here, and printed; a cancellation is passed on. The
            // launched update below catches its own errors.
            try {
                withContext(Dispatchers.IO) {
                    // Store the document before its access time is updated
                    presenter.documentStore.storeADocumentCr(document)
                }
                // Launched in a new scope, so run() returns without waiting for the update.
                AppUtils.newCoroutineScope(Dispatchers.Default).launch {
                    UpdateDocumentAccessTimeCoroutine(presenter, document.documentId, lastAccessedTime).run()
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
        }
    }

}
