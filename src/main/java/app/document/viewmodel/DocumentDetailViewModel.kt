package app.document.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dashboard.documents.DocumentsDownloadState.DOWNLOAD
import app.dashboard.documents.QueueResponseHandler
import app.document.viewmodel.DocumentEvent.Back
import app.document.viewmodel.DocumentEvent.Closed
import app.document.viewmodel.DocumentEvent.DocumentSelected
import app.document.viewmodel.DocumentEvent.Failed
import app.document.viewmodel.DocumentEvent.StatusWithMessage
import app.document.viewmodel.DocumentEvent.TextMessage
import app.documents.task.DocumentTask
import app.documents.task.TrackingIdDocumentCoroutine
import document.dto.DocumentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocumentDetailViewModel {
    private var repository: DocumentTask =
        DocumentTaskRepository()

    var uiState: MutableLiveData<DocumentEvent> = MutableLiveData()
    var isActive: Boolean = false
    lateinit var document: DocumentDto
    lateinit var downloadStateManager: QueueResponseHandler

    private suspend fun getDocument(selectedTrackingId: String) {
        val doc = withContext(Dispatchers.Default) {
             TrackingIdDocumentCoroutine(repository,selectedTrackingId)
        }
        // A null lookup result emits nothing and leaves document unset.
        doc?.let {
            document = doc
            // LiveData.value must be set on the main thread.
            withContext(Dispatchers.Main) {
                uiState.value = DocumentSelected(document)
            }
            withContext(Dispatchers.IO) {
                FetchDocumentPropertiesCoroutine(this@DocumentDetailViewModel,document.documentId)
            }
            withContext(Dispatchers.Main){
                uiState.value = Back
            }
            // When inactive, stop after posting Back, so project fields are not fetched and no
            // file path message is sent.
            if (!isActive) return
            withContext(Dispatchers.Default){
                FetchProjectFieldsAndStoreInDb(this@DocumentDetailViewModel, document)
            }
            document.filePath?.let {
                uiState.postValue(TextMessage(it))
            }
        }
    }

    private suspend fun getDocumentCR(selectedTrackingId: String, documentId: String) : Unit {
        val doc = withContext(Dispatchers.Default) {
            TrackingIdDocumentCoroutine(repository,selectedTrackingId)
        }
        if (doc != null) {
            document = doc
            withContext(Dispatchers.Main) {
                uiState.value = DocumentSelected(doc)
            }
        } else {
            // Fall back to looking the document up by its id
            try {
                val findDocumentbyDocId = repository.findDocumentByDocumentId(documentId)
                // If both lookups find nothing, no state is emitted.
                findDocumentbyDocId?.let {
                    document = it
                    withContext(Dispatchers.Main) {
                        uiState.value = DocumentSelected(document)
                    }
                }
            } catch (e: Exception) {
                // The failure is posted because the lookup runs on the caller's thread.
                uiState.postValue(Failed(e))
            }
        }
    }

    private fun downloadDocumentStarted(){
        uiState.value = Closed
    }

    private fun downloadDocumentStatus(document: DocumentDto) {
        uiState.value = StatusWithMessage(DOWNLOAD, document.avScanStatus)
    }

    private suspend fun downloadDocumentError(document: DocumentDto,e: Exception) {
        var errorStatus = document.avScanStatus
        // A 422 or 409 in the error message becomes the document's scan status
        e.message?.let {
            // "422" is checked first, so a message containing both codes yields "422"; any other
            // message keeps the current scan status.
            errorStatus = when {
                it.contains("422") -> {
                    "422"
                }
                it.contains("409") -> {
                    "409"
                }
                else -> {
                    document.avScanStatus
                }
            }
            // The repository is updated only when the exception has a message; with a null
            // message, the unchanged status is still posted below.
            withContext(Dispatchers.IO) {
                repository.updateAvScanStatus(
                    document.documentId,
                    errorStatus,
                    document.trackingId
                )
            }
        }
        // postValue is used because this may run off the main thread.
        downloadStateManager.errorUpdates.postValue(Pair(document.documentId,errorStatus))
        uiState.postValue(StatusWithMessage(DOWNLOAD,errorStatus))
    }
}
