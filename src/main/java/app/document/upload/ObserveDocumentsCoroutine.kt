/*
 * Fetches the erred and offline documents and posts one Failure result per document id to the view
 * model's live data, swallowing any exception.
 */
package app.document.upload

import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.documents.task.DocumentTask
import app.documents.task.ErredAndOfflineDocumentsFetch
import app.document.viewmodel.DocumentsResult

suspend fun observeDocuments(viewModel: OfflineUploadErrorViewModel) {
    try {
        val repository: DocumentTask = viewModel.repository
        val docsList: List<DocumentDto>? = withContext(Dispatchers.IO) {
            ErredAndOfflineDocumentsFetch(repository).fetch()
        }
        if (docsList != null) {
            for (doc in docsList) {
                // setValue needs the main thread, and the loop is back there after the IO fetch.
                // Active observers see each value, inactive ones only the last.
                viewModel.resultLiveData
                    .setValue(
                        DocumentsResult.Failure(
                            doc.documentId
                        )
                    )
            }
        }
    } catch (
        e: Exception
    ) {
        // failures are ignored
    }
}
