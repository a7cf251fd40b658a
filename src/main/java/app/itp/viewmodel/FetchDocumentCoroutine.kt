/*
 * Prepares a document for download without forcing a refresh, stores the result as the view
 * model's dialog state, and passes that state to a callback on the main thread.
 */
package app.itp.viewmodel

import app.callbacks.AppUtils
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchDocumentCoroutine(
    private val viewModel: StorageViewModel,
    private val documentId: String?,
    val callback: (selectedDocument:  DocumentDto?) -> Unit
) {
    suspend fun execute() {
        // If preparation throws, the exception is dropped and dialogState keeps its earlier value,
        // which can still trigger the callback.
        try {
            viewModel.dialogState = viewModel.storageChecker.prepareDocumentForDownload(
                documentId?:"", forceRefresh = false
            ) // Update the state
        } catch (e: Exception) {
        }
        if (viewModel.dialogState != null) {
            AppUtils.newCoroutineScope(Dispatchers.Main).launch {
                // The state is read again when the callback runs
                callback(viewModel.dialogState)
            }
        }
    }
}
