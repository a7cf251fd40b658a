/*
 * Loads offline documents for parentId through ObserverRegistration on the IO dispatcher. Then,
 * for each returned document in list order, it switches to Main and assigns a ShowMessage state
 * holding that document's id. A null result returns without assigning anything.
 */
package app.document.viewmodel

import app.documents.task.ObserverRegistration
import com.oracle.aconex.data.documents.model.DocumentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RegisterLiveDataObserverCoroutine(private val viewModel: DocumentsListViewModel, private val params: HashMap<String, Any?>, private val parentId: String) {
    suspend fun run() {
        val localData = withContext(Dispatchers.IO) { 
            OfflineDocumentsCoroutine(viewModel, params, parentId).run()
        } ?: return
        // Each document gets its own switch to Main, so the state is overwritten once per document
        // and ends on the last one's id.
        for (document in localData) {
            withContext(Dispatchers.Main) { 
                PostDocumentCoroutine(document, viewModel).run()
            }
        }
    }

    private class OfflineDocumentsCoroutine(private val viewModel: DocumentsListViewModel, private val params: HashMap<String, Any?>, private val parentId: String) {
        suspend fun run(): List<DocumentResponse>? {
            return withContext(Dispatchers.IO) { 
                // The run result is cast without a check to a nullable list of DocumentResponse.
                ObserverRegistration(viewModel.documentRepository, parentId, params).run() as List<DocumentResponse>?
            }
        }
    }

    private class PostDocumentCoroutine(private val document: DocumentResponse, private val viewModel: DocumentsListViewModel) {
        suspend fun run() {
            document.documentId
            viewModel.viewState.value = DocumentsListState.ShowMessage(document.documentId)
        }
    }
}
