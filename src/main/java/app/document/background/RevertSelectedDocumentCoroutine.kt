/*
 * Reverts the fragment's document. It looks up the document's DTO by tracking id off the main
 * thread, resets its sync status and marks it pending again. It then renames the file back within
 * the view model scope, using the given timestamp.
 */
package app.document.background

import androidx.lifecycle.viewModelScope
import app.document.viewmodel.RevertFileNameAfterRevert
import app.documents.task.DocumentTask
import app.documents.task.TrackingIdDocumentCoroutine
import com.oracle.aconex.document.DocumentDetailFragment
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun DocumentDetailFragment.revertSelectedDocument(timestamp: Long) {
    var documentDTO: DocumentDto?
    val repository = getViewModel().repository
    val documentTrackingId = trackingId
    // If no DTO is found, the sync update and the pending set receive empty strings, and the
    // rename below is skipped.
    documentDTO = withContext(Dispatchers.Default) {
        TrackingIdDocumentCoroutine(repository, documentTrackingId).run()
    }
    //Update the sync status of the document
    getViewModel().repository.updateSyncStatusOfTheDocumentCr(documentDTO?.trackingId.orEmpty())
    //Mark the document as pending again
    DocumentTask.pendingDocumentIds.add(documentDTO?.documentId.orEmpty())
    // Captured before launching, so the background block uses fixed values rather than reading the
    // fragment later.
    val localDocDTO= getDocument().documentId
    val docDto = documentDTO
    // The rename runs in viewModelScope, so this function returns without waiting for it.
    getViewModel().viewModelScope.launch(Dispatchers.Default) {
        val viewModel = getViewModel()
        docDto?.trackingId?.let {
            withContext(Dispatchers.IO) {
              RevertFileNameAfterRevert(
                        viewModel, it, docDto, localDocDTO, timestamp
                    ).revertFileName()
            }
        }
    }
  }
