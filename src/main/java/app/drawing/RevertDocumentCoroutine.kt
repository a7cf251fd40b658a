/*
 * Reverts a drawing's document by reloading it from Realm through the fragment's tracking id. On
 * the IO dispatcher it marks the file's sync status and adds the id to the pending ids, then
 * launches a separate rename of the file.
 */
package app.drawing

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.documents.task.DocumentTask
import com.oracle.aconex.drawing.DrawingPdfFragment
import drawings.repository.DrawingsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reverts the selected document: reloads it from the local store, updates its sync status and
 * starts renaming its file
 * @property fragment reference of the [DrawingPdfFragment]
 * @property documentId id handed on to the rename step
 */
class RevertDocumentCoroutine(private val fragment: DrawingPdfFragment, private val documentId: Long) {

    suspend fun run() {
        try {
            // Null when no stored document matches the tracking id; the later steps then use empty
            // strings.
            val dto = withContext(Dispatchers.IO) {
                fragment.drawingPdfViewModel.run {
                    DrawingsRepository.findDocumentInRealm(
                        fragment.trackingId
                    )?.let { drawingRepository.documentMapper.toDomainDocument(it) }
                }
            }
            withContext(Dispatchers.IO) {
                fragment.drawingPdfViewModel.drawingRepository.updateSyncStatusOfTheDocument(
                    dto?.filePath.orEmpty()
                )
                DocumentTask.pendingDocumentIds += dto?.documentId ?: ""
            }
            // Taken from the fragment's current document, not from the reloaded one.
            val drawingID = fragment.document?.documentId ?: ""
            val viewModel = fragment.drawingPdfViewModel
            dto?.filePath?.let {
                // Launched in the view model's scope, so run returns without waiting for the
                // rename.
                viewModel.viewModelScope.launch {
                    RevertFileNameCoroutine(
                        documentId,
                        dto, viewModel,
                        drawingID,
                        it
                    ).run()
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of being logged as a
            // failure.
            if (e is CancellationException) throw e
            val tag = fragment.logTag
            Log.e(tag, e.message ?: "Document revert failed", e)
        }
    }
}
