/*
 * Restores a document's file path from the repository's stored file and gives up quietly when that
 * fails.
 */
package app.document.viewmodel

import android.util.Log
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DocumentDetailViewModel.revertFilePathUpdate(documentId: String, document: DocumentDto) {
    try {
        // A null result makes the !! below throw, and the catch turns that into a logged return.
        val file = repository.getDocumentFile(documentId)
        // The document's path is updated on the main thread
        withContext(Dispatchers.Main) {
            document.filePath = file!!.absolutePath
        }
    } catch (exception: Exception) {
        // Any failure leaves document.filePath unchanged.
        Log.d(tag, "revert: file not found")
        return
    }
}
