/*
 * Fetches erred and offline documents on the IO dispatcher and passes them to the view model to
 * publish.
 */
package app.document.upload

import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.documents.task.DocumentTask
import app.documents.task.ErredAndOfflineDocumentsFetch

suspend fun loadErredDocuments(viewModel: OfflineUploadErrorViewModel) {
    try {
        val repository: DocumentTask = viewModel.repository
        val docsList: MutableList<DocumentDto>? = withContext(Dispatchers.IO) {
            ErredAndOfflineDocumentsFetch(repository).fetch()
        }
        // A null list throws and is swallowed along with other errors, so no result is published.
        viewModel.publishDocuments(docsList!!)
    } catch (
        e: Exception
    ) {
        // failures are ignored
    }
}
