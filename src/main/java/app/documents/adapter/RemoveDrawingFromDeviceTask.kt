/*
 * Removes a document's downloaded drawing off the main thread, then updates that row's download
 * state through the presenter's current value.
 */
package app.documents.adapter

import app.dashboard.documents.DocumentsDownloadState
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.R
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveDrawingFromDeviceTask(
        private val presenter: DocumentsListAdapterPresenter,
        private val document: DocumentDto
) {
    suspend fun removeDrawingFromDevice() {
        try {
            // The removal runs on the IO dispatcher, and execution resumes here once it completes
            // or throws.
            withContext(Dispatchers.IO) {
                RemoveDrawingFromDeviceAction(presenter, document).run()
            }
            // On success the row goes back to the DOWNLOAD state.
            presenter.value?.updateDownloadState(document.documentId, DocumentsDownloadState.DOWNLOAD)
        } catch (e: Exception) {
            presenter.value?.apply {
                // Any failure shows a long snackbar on recyclerView, which must be non-null, and
                // sets the row to MORE; when value is null, nothing is shown.
                Snackbar.make(recyclerView!!, context.getString(R.string.document_not_found), Snackbar.LENGTH_LONG).show()
                updateDownloadState(document.documentId, DocumentsDownloadState.MORE)
            }

            val documentId = document.documentId
        }
    }
}
