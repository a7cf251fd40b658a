/*
 * Deletes one erred document on the IO dispatcher, using the current project's id, or an empty id
 * when no project is open.
 */
package app.document.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.deleteErredDocument

suspend fun deleteSelectedOfflineDocument(viewModel: OfflineUploadErrorViewModel, docId: String) {
    val projectId: String = viewModel.repository.session.getCurrentProject()?.projectId ?: ""
    withContext(Dispatchers.IO) {
        deleteErredDocument(projectId, docId)
    }
}
