/*
 * Deletes one photo of a queued issue request by file path, choosing between only telling the view
 * and also queuing a delete request. The photo requests are walked in order, but the request's own
 * status is checked first: if it is in progress, the view gets deletePhoto with true once and the
 * walk stops. A matching photo that is already synced is skipped. For an unsynced match with a
 * loaded view, the photo is marked removed and a delete request is built and launched on an IO
 * scope before the view is told on the main thread.
 */
package app.issues.presenter

import app.pin.queue.DeleteRequestBlock
import app.result.Result
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun IssueListPresenter.deletePhotoIfValidCoroutine(
    issueRequest: IssueRequest,
    filePath: String?,
    issueListPresenter: IssueListPresenter,
    issue: Issue
) {
    // A null photoList gives a null iterator, so the loop never runs and nothing is reported to
    // the view.
    val iterator = issueRequest.photoList?.iterator()
    while (iterator != null && iterator.hasNext()) {
        val pr = iterator.next()
        // The in-progress check comes before the path match, so an in-progress request calls
        // deletePhoto with true once and stops the loop.
        if (issueRequest.issueRequestStatus == QueueRequestStatus.IN_PROGRESS.ordinal) {
            withContext(Dispatchers.Main) {
                issueListPresenter.view?.deletePhoto(issue, filePath, true)
            }
            break
        } else if (pr?.fileUri == filePath?.trim()) {
            val isSynced = pr?.status == SyncStatus.SYNCED.status
            if (!isSynced) {
                if (issueListPresenter.view?.isViewLoaded == true) {
                    pr?.isRemoved = true
                    // Exceptions from buildRequest are caught here; a null issueId or filePath
                    // gives a success holding null, which the check below treats like a failure,
                    // so neither the queue nor the view is called.
                    val deleteResult = runCatching {
                        val issueId = issueRequest.issueId
                        if (issueId != null && filePath != null)
                            issueListPresenter.issueRepository.buildRequest(
                                issueId, filePath
                            )
                        else null
                    }
                    val succeeded = deleteResult.isSuccess
                    val deleteRequest =
                        Result(deleteResult.exceptionOrNull(), deleteResult.getOrNull(), succeeded)

                    if (succeeded && deleteRequest.value != null) {
                        val deleteRequestValue = deleteRequest.value
                        if (deleteRequestValue != null) {
                            (issueListPresenter.view?.activity?.application as? AconexApplication)?.let {
                                it.applicationComponent
                                if (it.applicationComponent.uploadQueueManager() != null) {
                                    val uploadQueueManager =
                                        it.applicationComponent.uploadQueueManager()!!
                                    // The launch is not awaited, so the view is told about the
                                    // deletion without waiting for the queued delete to run.
                                    CoroutineScope(Dispatchers.IO).launch(
                                        block = DeleteRequestBlock(
                                            uploadQueueManager,
                                            deleteRequestValue,
                                            null
                                        ) as suspend CoroutineScope.() -> Unit
                                    )
                                }
                            }
                        }
                        withContext(Dispatchers.Main) {
                            issueListPresenter.view?.deletePhoto(issue, filePath, false)
                        }
                    }
                } else {
                    // With no loaded view, only deletePhoto with false is called, and the photo is
                    // not marked removed.
                    withContext(Dispatchers.Main) {
                        issueListPresenter.view?.deletePhoto(issue, filePath, false)
                    }
                }
            }
        }
    }
}
