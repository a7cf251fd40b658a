/*
 * Puts a new last-accessed time on a document fetched through the repository's tracking-id lookup
 * and saves it back, all on the IO dispatcher. A missing document is skipped, and any exception is
 * printed rather than rethrown.
 */
package app.document.upload

import app.documents.repository.DocumentsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateDocumentAccessTimeCoroutine(
    private val presenter: PinListAdapter,
    private val documentId: String,
    private val lastAccessedTime: Long
) {

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                val documentResponse = DocumentsRepository.getDocumentByTrackingId(
                    documentId
                )
                if(documentResponse != null){
                    documentResponse.lastAccessedTime = lastAccessedTime
                    presenter.documentStore.documentsRepository.saveRealmObject(documentResponse)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
