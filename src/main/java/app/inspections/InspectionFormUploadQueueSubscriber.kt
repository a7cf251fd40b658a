/*
 * Listens to the application's main presenter event flow and applies checklist save results to the
 * open inspection form on the main thread. CREATE_CHECKLIST and START_CHECKLIST_WM results from
 * any source except ON_SAVE are handled once the upload is synced. For those, the form's local id
 * is swapped for the uploaded id, the number and error message are copied, the queue request is
 * retargeted and the UI is refreshed. All other request types only refresh the error message and
 * UI, and only when the result's id matches the loaded checklist.
 */
package app.inspections

import app.inspection2.InspectionRepository
import app.issue.sync.ChecklistSaveResult
import app.pin.queue.ResponseSource
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InspectionFormUploadQueueSubscriber(
    private val presenter: InspectionFormPresenter,
    private val view: InspectionFormFragment?
) {
     /**
      * If the presenter's value is not a fragment whose application context is an
      * AconexApplication, the chain is null and nothing is collected; otherwise this suspends for
      * as long as the flow keeps emitting.
      */
     suspend fun subscribeForUploadQueue() {
        ((presenter.value as InspectionFormBaseFragment?)?.context?.applicationContext as? AconexApplication)?.mainPresenter?.eventFlow?.collect {
            withContext(Dispatchers.Main) {
                val saveResult = it?.first
                // Events whose first element is null or not a ChecklistSaveResult are skipped.
                if (saveResult !is ChecklistSaveResult) return@withContext
                // The create type is read from the result's request, but the start type is read
                // from the result's own requestType.
                if (saveResult.request?.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.CREATE_CHECKLIST.ordinal || saveResult.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal) {
                    if (saveResult.responseSource != ResponseSource.ON_SAVE) {
                        // The number and id are recorded before the id is replaced, and
                        // pendingNote is later passed to updateUIAfterSync.
                        presenter.pendingNote = presenter.checklist?.checklistNumber
                        presenter.pendingLocationPath = presenter.checklist?.id

                        val upload = saveResult.checklist ?: return@withContext
                        val newId = upload.id

                        // Unsynced uploads stop here after the pending values are recorded.
                        if (upload.syncStatus == SyncStatus.SYNCED.status) {
                            // The result belongs to this form if the ids are equal or if cachedIds
                            // maps the current id to the new one. For example, cachedIds["a-1"] =
                            // "500" lets a form holding "a-1" accept upload "500".
                            if (presenter.checklist?.id != newId && InspectionRepository.cachedIds[presenter.checklist?.id] != newId)  return@withContext
                            presenter.checklist?.id = newId
                            presenter.loadedChecklist?.id = newId
                            // The checklist is not reloaded while the user is editing, so their
                            // input stays; the id changes still apply.
                            if(view?.isUserEditing() != true) {
                                presenter.checklist = presenter.repository.refreshChecklist(upload)
                                presenter.repository.refreshChecklist(upload)?.let { presenter.applyLoadedChecklist(it) }
                            }

                            val currentId = newId
                            // Any exception in this block is swallowed, so one failing update does
                            // not end the collection.
                            try {
                                (presenter.value as InspectionFormBaseFragment?)?.setInspectionId(upload.id )
                                val savedChecklist = presenter.loadedChecklist
                                val currChecklist = presenter.checklist
                                savedChecklist?.id = currentId
                                currChecklist?.id = currentId
                                savedChecklist?.id = currentId
                                savedChecklist?.checklistNumber = upload.checklistNumber
                                currChecklist?.checklistNumber = upload.checklistNumber
                                savedChecklist?.errorMessage = upload.errorMessage
                                currChecklist?.errorMessage = upload.errorMessage
                                presenter.collectRequiredItems()
                                presenter.queueRequest?.checklistId = currentId
                                // An id without a hyphen switches the request to
                                // EDIT_CHECKLIST_WM. A null id or one containing a hyphen keeps
                                // its current type: "500" becomes an edit, while "a-1" does not.
                                if (currentId?.contains("-") != true) {
                                    presenter.queueRequest?.requestType = ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal
                                }
                                presenter.queueRequest?.checklistTemplateId = null
                                // setOriginalJson runs on IO without being awaited, so the UI
                                // update below does not wait for it.
                                CoroutineScope(Dispatchers.IO).launch {
                                    presenter.setOriginalJson()
                                }

                                (presenter.value as? InspectionFormFragment)?.updateUIAfterSync(upload, presenter.pendingNote)
                            } catch (ex: Exception) {}
                        }
                    }
                } else {
                    val newChecklist = saveResult.checklist ?: return@withContext
                    // Results for a checklist other than the loaded one are ignored.
                    if (presenter.loadedChecklist?.id == newChecklist.id) {
                        presenter.loadedChecklist?.errorMessage = newChecklist.errorMessage
                        presenter.checklist?.errorMessage =  newChecklist.errorMessage
                        if (view?.isUserEditing() != true) {
                            presenter.checklist = presenter.repository.refreshChecklist(newChecklist)
                            presenter.repository.refreshChecklist(newChecklist)?.let { presenter.applyLoadedChecklist(it) }
                        }
                        (presenter.value as? InspectionFormFragment)?.updateUIAfterSync(newChecklist, presenter.pendingNote)
                    }
                }
            }
        }
    }
}
