/*
 * Turns WorkManager updates for one download job into row changes in either the documents list or
 * the drawings list, picked by type. Each update takes "documentId" from the WorkInfo output data
 * and walks the adapter's items for DocumentDto rows with that id. Running and succeeded states
 * move those rows to a new download state, and succeeded and failed states also pass the id and
 * final state to the fragment's view model for cleanup. On failure, error codes are read from the
 * observed LiveData's current value and may show a storage dialog (documents only) or an AV scan
 * status on the matching rows.
 */
package app.dashboard.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.dispatch.ShowExportErrorRunnable
import app.drawings.DrawingsListFragment
import app.drawings2.DrawingMenuState
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.documents.DocumentsListFragment
import document.dto.DocumentDto
import androidx.work.WorkInfo
import android.util.Log
import app.common.StorageMonitor

/**
 * Tag for every verbose log line written by onChanged.
 */
private const val TAG = "DocumentWorkObserver"

/*
Document Work observer to handle events from document worker
 *@param fragment
 *@param fragmentLiveData
 *@param type => 0 to handle documents
 *               any other value to handle drawings
*/

class DocumentWorkObserver(
    private val fragment: BaseFragment,
    private val fragmentLiveData: LiveData<WorkInfo?>,
    private val type: Int
) : Observer<WorkInfo?> {
    /**
     * Called by LiveData with each new WorkInfo; the observer keeps no state between calls, so
     * each update is handled on its own.
     */
    override fun onChanged(model: WorkInfo?) {
        // type 0 casts fragment to DocumentsListFragment, any other value to DrawingsListFragment;
        // a fragment of the other kind throws ClassCastException at the first cast, which only the
        // SUCCEEDED, FAILED and RUNNING branches reach.
        when (type) {
            // Document list view post events handler
            0 -> {
                // A null model is ignored, and every state of a non-null model reaches the
                // branches below.
                if (model != null) {
                    // A WorkInfo without "documentId" in its output data does not stop processing;
                    // the fallback id is still used for row matching and for the view-model call.
                    val id = model.outputData.getString("documentId") ?: ""
                    when (model.state) {
                        // On success, every matching row is queued for the MORE download state
                        // through the adapter's mainHandler, and then the view model cancels the
                        // worker task and deletes its data for this id.
                        WorkInfo.State.SUCCEEDED -> {
                            Log.v(TAG, "Observer for item: queue$id\nState: ${model.state}\nData: ${model.outputData}")
                            (fragment as DocumentsListFragment)
                                .documentsListAdapter
                                .apply {
                                    // A null items list skips the row update; the loop does not
                                    // stop at the first match, so rows sharing an id are all
                                    // updated.
                                    this.items?.forEach {
                                        if (it is DocumentDto) {
                                            if (it.documentId == id) {
                                                // The runnable is only posted here; the view-model
                                                // call below runs without waiting for the row to
                                                // change.
                                                mainHandler.post(
                                                    ShowExportErrorRunnable(
                                                        this,
                                                        it.documentId,
                                                        DocumentsDownloadState.MORE,
                                                        3
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            (fragment)
                                .documentsListViewModel
                                .doCancelWorkerTaskAndDeleteData(id, model.state)
                        }
                        // Failure cleanup runs first and unconditionally; only afterwards are the
                        // error codes checked, with the storage error taking priority over any AV
                        // scan code.
                        WorkInfo.State.FAILED -> {
                            Log.v(TAG, "Observer for item: queue$id\nState: ${model.state}")
                            // Error codes come from the LiveData's current value rather than from
                            // model; if that value is null, both codes are null and only the
                            // cleanup happens.
                            val modelOld = fragmentLiveData.value as WorkInfo?
                            val queueException =
                                modelOld?.outputData?.getString("DOC_QUEUE_ERROR")
                            val avScanStatusCode = modelOld?.outputData?.getString("AV_SCAN_ERROR_CODE")
                            (fragment as DocumentsListFragment)
                                .documentsListViewModel
                                .doCancelWorkerTaskAndDeleteData(id, model.state)
                            // Example: queueException "not_enough_memory_available" together with
                            // AV code "422" shows only the storage dialog, because the else-if
                            // chain stops at the first match.
                            if ("not_enough_memory_available" == queueException) {
                                // A fragment with no context, such as one not attached, skips the
                                // dialog without any other signal.
                                fragment.context?.let {
                                    StorageMonitor.showStorageError(
                                        it,
                                        R.string.error_dialog_not_enough_space_title
                                    )
                                }
                            } else if ("422" == avScanStatusCode) {
                                (fragment)
                                    .documentsListAdapter
                                    .apply {
                                        this.items?.forEach {
                                            if (it is DocumentDto) {
                                                if (it.documentId == id) {
                                                    // The status is written to the DTO itself so it
                                                    // stays on the item, then updateStatusUi redraws the
                                                    // row with its file name and size.
                                                    it.avScanStatus = avScanStatusCode as String?
                                                    updateStatusUi(
                                                        it.documentId,
                                                        avScanStatusCode,
                                                        it.fileName,
                                                        it.fileSize
                                                    )
                                                }
                                            }
                                        }
                                    }
                            } else if ("409" == avScanStatusCode) {
                                (fragment)
                                    .documentsListAdapter
                                    .apply {
                                        // Same handling as the "422" branch; any code other than
                                        // "422" or "409" leaves the rows unchanged after cleanup.
                                        this.items?.forEach {
                                            if (it is DocumentDto) {
                                                if (it.documentId == id) {
                                                    it.avScanStatus = avScanStatusCode as String?
                                                    updateStatusUi(
                                                        it.documentId,
                                                        avScanStatusCode,
                                                        it.fileName,
                                                        it.fileSize
                                                    )
                                                }
                                            }
                                        }
                                    }
                            }
                        }
                        // Queued work is only logged; no row or view-model change is made.
                        WorkInfo.State.ENQUEUED -> {
                            Log.v(TAG, "Observer for item: queue$id\nState: ${model.state}")
                        }
                        // While running, matching rows are queued for the IDLE state; unlike
                        // success and failure, no view-model call is made.
                        WorkInfo.State.RUNNING -> {
                            Log.v(TAG, "Observer for item: queue$id\nState: ${model.state}\nData: ${model.outputData}")
                            (fragment as DocumentsListFragment).documentsListAdapter
                                .apply {
                                    this.items?.forEach {
                                        if (it is DocumentDto) {
                                            if (it.documentId == id) {
                                                mainHandler.post(
                                                    ShowExportErrorRunnable(
                                                        this,
                                                        it.documentId,
                                                        DocumentsDownloadState.IDLE,
                                                        3
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                        }
                        WorkInfo.State.BLOCKED -> {
                            Log.v(TAG, "Observer for item: queue$id\nState: ${model.state}")
                        }
                        // Cancellation is only logged: rows keep the last state set by an earlier
                        // update and no cleanup call is made.
                        WorkInfo.State.CANCELLED -> {
                            Log.v(TAG, "Observer for item: queue$id\nState: ${model.state}")
                        }
                        else -> {}
                    }
                }
            }
            // Drawings list view post events handler
            else -> {
                 // Drawings updates use the same null rule and id lookup as documents, but change
                 // rows with updateDownloadState directly instead of posting runnables.
                 if (model != null) {
                     val id = model.outputData.getString("documentId") ?: ""
                     when (model.state) {
                        // On success, matching rows switch to MORE immediately, then the drawings
                        // view model cancels the worker task for this id.
                        WorkInfo.State.SUCCEEDED -> {
                            Log.v(TAG, "Observer for Drawings: ${model.state}\nData: ${model.outputData}")
                            (fragment as DrawingsListFragment)
                                .drawingListAdapter
                                .apply {
                                    this.items?.forEach {
                                        if (it is DocumentDto) {
                                            if (it.documentId == id) {
                                                updateDownloadState(it.documentId,
                                                    DrawingMenuState.MORE)
                                            }
                                        }
                                    }
                                }
                            (fragment).drawingsViewModel.cancelWorkerTask(id, model.state)
                        }
                        // Drawings failures show no storage dialog: the view model cancels the
                        // task, every matching row resets to DOWNLOAD, and only then is a "422" or
                        // "409" AV code shown.
                        WorkInfo.State.FAILED -> {
                             Log.v(TAG, "Observer for Drawings: ${model.state}")
                             val modelOld = fragmentLiveData.value as WorkInfo?
                             val queueException =
                                 modelOld?.outputData?.getString("DOC_QUEUE_ERROR")
                             var avScanStatusCode = modelOld?.outputData?.getString("AV_SCAN_ERROR_CODE")

                             (fragment as DrawingsListFragment)
                                 .drawingsViewModel
                                 .cancelWorkerTask(id, model.state)

                             (fragment)
                                 .drawingListAdapter
                                 .apply {
                                     this.items?.forEach {
                                         if (it is DocumentDto) {
                                             if (it.documentId == id) {
                                                 // The reset to DOWNLOAD happens on every failure, so
                                                 // any scan error shown below lands on a row already
                                                 // returned to its download state.
                                                 updateDownloadState(it.documentId,
                                                     DrawingMenuState.DOWNLOAD)
                                             }
                                         }
                                     }
                                 }

                             if ("422" == avScanStatusCode) {
                                 (fragment)
                                     .drawingListAdapter
                                     .apply {
                                         this.items?.forEach {
                                             if (it is DocumentDto) {
                                                 if (it.documentId == id) {
                                                     // Stores the code on the DTO and calls
                                                     // showErrorStatus, which, unlike the documents
                                                     // updateStatusUi call, receives no file size.
                                                     it.avScanStatus = avScanStatusCode as String?
                                                     showErrorStatus(
                                                         it.documentId,
                                                         avScanStatusCode,
                                                         it.fileName
                                                     )
                                                 }
                                             }
                                         }
                                     }
                             } else if ("409" == avScanStatusCode) {
                                 (fragment)
                                     .drawingListAdapter
                                     .apply {
                                         // Same as the "422" branch; other codes stop after the
                                         // reset to DOWNLOAD.
                                         this.items?.forEach {
                                             if (it is DocumentDto) {
                                                 if (it.documentId == id) {
                                                     it.avScanStatus = avScanStatusCode as String?
                                                     showErrorStatus(
                                                         it.documentId,
                                                         avScanStatusCode,
                                                         it.fileName
                                                     )
                                                 }
                                             }
                                         }
                                     }
                             }
                        }
                        WorkInfo.State.ENQUEUED -> {
                            Log.v(TAG, "Observer for Drawings: ${model.state}")
                        }
                        // Running drawings move matching rows to DOWNLOADING, in contrast to the
                        // IDLE state queued for running documents.
                        WorkInfo.State.RUNNING -> {
                            Log.v(TAG, "Observer for Drawings: ${model.state}\nData: ${model.outputData}")
                            (fragment as DrawingsListFragment).drawingListAdapter
                                .apply {
                                    this.items?.forEach {
                                        if (it is DocumentDto) {
                                            if (it.documentId == id) {
                                                updateDownloadState(it.documentId,
                                                    DrawingMenuState.DOWNLOADING)
                                            }
                                        }
                                    }
                                }
                        }
                        WorkInfo.State.BLOCKED -> {
                            Log.v(TAG, "Observer for Drawings: ${model.state}")
                        }
                        // As with documents, cancellation only logs and leaves rows unchanged.
                        WorkInfo.State.CANCELLED -> {
                            Log.v(TAG, "Observer for Drawings: ${model.state}")
                        } else -> {}
                    }
                }
            }
        }
    }
}
