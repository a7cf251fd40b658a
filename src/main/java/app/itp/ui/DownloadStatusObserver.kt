/*
 * Listens to a background work job's WorkInfo and turns each state change into a download-state
 * update for the linked documents screen. The document id is read from the job's output data and
 * compared with the pending document. A matching RUNNING update fetches the document status on an
 * IO coroutine. Matching SUCCEEDED, CANCELLED and BLOCKED updates reset the fragment to IDLE.
 * FAILED goes past the when only for the low-memory error, which posts DOWNLOAD for the document
 * and starts cancel-and-delete in the view model's scope.
 */
package app.itp.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.callbacks.AppUtils
import app.di20.ViewModelScopes
import app.itp.viewmodel.CancelWorkerTaskAndDeleteDataContinuation
import app.itp.viewmodel.getDocumentStatus
import app.dashboard.documents.DocumentsDownloadState
import androidx.work.WorkInfo
import androidx.work.WorkInfo.State
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment
import document.dto.DocumentDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class DownloadStatusObserver(
    private val fragment: LinkedDocumentsFragment,
    private val pendingItp: DocumentDto?,
    private val statusLiveData: LiveData<WorkInfo?>
) : Observer<WorkInfo?> {
    override fun onChanged(workInfo: WorkInfo?) {
        // A null WorkInfo carries no state or output, so the update is ignored.
        workInfo ?: return
        val data = workInfo.outputData
        val documentId = data.getString("documentId") ?: ""
        val state = workInfo.state
        when (state) {
            State.ENQUEUED -> {
                state.toString()
                return
            }
            // A running update only refreshes the status of a matching document and never reaches
            // the cancel-and-delete step after the when.
            State.RUNNING -> {
                state.toString()
                data.toString()
                // This branch passes pendingItp itself to getDocumentStatus, so it checks for null
                // first; the other branches compare with a safe call instead.
                if (pendingItp != null && pendingItp.documentId == documentId)
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        getDocumentStatus(
                            fragment.linkedDocumentsViewModel,
                            pendingItp,
                            DownloadResultCallback(fragment)
                        )
                    }
                return
            }
            State.SUCCEEDED -> {
                state.toString()
                data.toString()
                // With a null pendingItp the left side is null while documentId is never null, so
                // nothing is posted.
                if (pendingItp?.documentId == documentId) {
                    fragment.postDownloadState(DocumentsDownloadState.IDLE)
                }
                return
            }
            State.FAILED -> {
                state.toString()
                // The error type comes from the LiveData's current value rather than from the
                // workInfo argument.
                val workInfoValue = statusLiveData.value
                val errorType = workInfoValue?.outputData?.getString("DOC_QUEUE_ERROR")
                // A missing error type is null, which differs from the low-memory string, so that
                // update also returns here.
                if ("not_enough_memory_available" != errorType) return
            }
            State.CANCELLED -> {
                state.toString()
                if (pendingItp?.documentId == documentId) {
                    fragment.postDownloadState(DocumentsDownloadState.IDLE)
                }
                return
            }
            State.BLOCKED -> {
                state.toString()
                if (pendingItp?.documentId == documentId) {
                    fragment.postDownloadState(DocumentsDownloadState.IDLE)
                }
                return
            }
        }
        // Reached only from a low-memory FAILED update.
        fragment.linkedDocumentsViewModel.apply {
            if (state == State.FAILED) {
                repository.postDownloadState(
                    DocumentsDownloadState.DOWNLOAD, documentId
                )
            }
            // The cancel-and-delete continuation runs on the IO dispatcher in the view model's
            // scope, with this document id and a null third argument.
            ViewModelScopes.viewModelScope(this).launch(Dispatchers.IO, block = CancelWorkerTaskAndDeleteDataContinuation(this, documentId, null) as suspend CoroutineScope.() -> Unit)
        }
        return
    }
}
