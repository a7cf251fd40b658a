/*
 * Sets the presenter's queue request for the current checklist. If one is already stored under the
 * checklist id, the checklist is stored with it and its type is moved from CREATE_CHECKLIST to
 * START_CHECKLIST_WM, or from EDIT_CHECKLIST to EDIT_CHECKLIST_WM. Other types stay unchanged. If
 * none is found, a new request is built in the background.
 */
package app.inspections

import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest.ChecklistQueueRequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun createChecklistQueueRequestCoroutine(presenter: InspectionFormPresenter) {
    val repository = presenter.repository
    val checklist = presenter.checklist
    val templateId = checklist?.id
    // Only the lookup runs on IO, and the rest resumes on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        repository.getChecklistQueueRequest(templateId)
    }?.let { queueRequest ->
        presenter.queueRequest = queueRequest.apply {
            repository.storeChecklist(presenter.checklist, this)
            when (requestType) {
                ChecklistQueueRequestType.CREATE_CHECKLIST.ordinal -> requestType = ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal
                ChecklistQueueRequestType.EDIT_CHECKLIST.ordinal -> requestType = ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal
            }
        }
    } ?: run {
        val pendingChecklist = presenter.checklist
        val fragment = presenter.value
        val saveTime = ChecklistQueueRequest.getCreationTime(fragment?.context)
        // This scope is not tied to the caller, so the function returns before the request exists.
        CoroutineScope(Dispatchers.IO).launch {
            FetchProjectDetailsAndCreateRequest(presenter, pendingChecklist, saveTime)()
        }
    }
}
