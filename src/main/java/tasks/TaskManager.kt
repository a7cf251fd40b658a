package tasks

import app.base.AconexCoroutineScopes
import app.issues.ui.HeadlessInitializeCoroutine
import app.issues.ui.IssueSyncHelper
import app.issues2.InspectionIssuesTask
import app.issues2.IssuesTask
import app.pin.queue.UploadQueueManager
import inspections.InspectionListTask
import observers.ChecklistObserver
import pins.PinTask

/**
 * Application-wide owner of the headless upload queue: the issue sync helper that applies upload results to the
 * stored issues, their checklists and pins while no screen is watching the queue. The Application sets the tasks
 * from its component, then starts initializeHeadless with the upload queue manager.
 */
class TaskManager {

    lateinit var syncTask: PinTask
    lateinit var syncRepository: InspectionIssuesTask
    lateinit var issueTask: IssuesTask
    lateinit var checklistTask: InspectionListTask
    lateinit var dataStore: AconexCoroutineScopes
    lateinit var checklistObserver: ChecklistObserver

    val issueSyncHelper = IssueSyncHelper()

    /**
     * Hands the tasks to the sync helper and collects the upload queue's responses with it. Suspends for as long as
     * the queue's response flow is collected, so the caller runs it in its own scope.
     */
    suspend fun initializeHeadless(scheduler: UploadQueueManager) {
        issueSyncHelper.issuesTask = issueTask
        issueSyncHelper.inspectionIssueTask = syncRepository
        issueSyncHelper.checklistTask = checklistTask
        issueSyncHelper.pinTask = syncTask
        issueSyncHelper.aconexCoroutineScope = dataStore
        HeadlessInitializeCoroutine(issueSyncHelper, scheduler).run()
    }
}
