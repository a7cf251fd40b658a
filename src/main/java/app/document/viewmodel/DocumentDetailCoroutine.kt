/*
 * Loads one document's details in three stages: it prepares the document for download, fetches its
 * properties on the IO dispatcher, then runs the completion step on the main thread. Each stage
 * has its own try block. The first stage to throw posts Failed to the view model's uiState, and no
 * later stage runs.
 */
package app.document.viewmodel

import app.document.viewmodel.DocumentEvent.Failed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.documents.task.FetchDocumentPropertiesCoroutine as DocumentPropertiesLoader

internal class DocumentDetailCoroutine(
    private val viewModel: DocumentDetailViewModel,
    private val documentId: String
) {

    suspend operator fun invoke() {
        try {
            // This first stage runs on the caller's dispatcher, and forceRefresh is read from the
            // view model when the stage starts.
            val document = viewModel.repository.prepareDocumentForDownload(
                documentId,
                forceRefresh = viewModel.forceRefresh
            )

            // The prepared document is stored before the loaded callback runs, so that callback
            // and the next stage both read it from the view model.
            viewModel.document = document
            withContext(Dispatchers.Main) {
                GetDocumentCr5LoadedCoroutine(viewModel).invoke()
            }
        } catch (ex: Exception) {
            viewModel.uiState.postValue(Failed(ex))
            return
        }

        try {
            // The id is read back from viewModel.document, not taken from the constructor's
            // documentId.
            val document = viewModel.document
            withContext(Dispatchers.IO) {
                DocumentPropertiesLoader(viewModel.repository, document.documentId).run()
            }
        } catch (ex: Exception) {
            viewModel.uiState.postValue(Failed(ex))
            return
        }

        try {
            withContext(Dispatchers.Main) {
                GetDocumentCr5DoneCoroutine(viewModel).invoke()
            }
        } catch (ex: Exception) {
            // A failure in the final step is posted like the others; there is no return here
            // because nothing follows.
            viewModel.uiState.postValue(Failed(ex))
        }
    }
}
