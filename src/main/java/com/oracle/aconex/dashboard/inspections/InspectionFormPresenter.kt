package com.oracle.aconex.dashboard.inspections

import androidx.work.Data
import androidx.work.WorkInfo
import app.base.AconexCoroutineScopes
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.di17.AconexQueueFacade
import app.dto.ItemDto
import app.inspections.InspectionFormUploadQueueSubscriber
import app.inspections.QueueListenerConfigurator
import app.inspections.QueueResponseHandler2
import app.inspections.UpdateChecklistCoroutine
import app.inspections.createChecklistQueueRequestCoroutine
import app.inspections.loadTemplatePdf
import app.pin.queue.UploadQueueManager
import app.issues2.IssueTaskGateway
import app.preview3.PhotoPreviewLoader
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import inspections.PhotoDialogTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Presenter of the inspection form screen: the checklist being edited ([checklist]), its stored
 * copy ([loadedChecklist]), the queued request for it ([queueRequest]) and the background work
 * that uploads it.
 */
class InspectionFormPresenter(
    repository: InspectionListTask,
    issueGateway: IssueTaskGateway,
    localStore: FieldMetaDataTask,
    networkMonitor: NetworkMonitor,
    photoDialogTask: PhotoDialogTask,
    photoPreviewLoader: PhotoPreviewLoader,
    preferenceManager: AconexSharedPreferenceManager,
    val aconexQueue: AconexQueueFacade,
    val coroutineScopes: AconexCoroutineScopes,
) : InspectionFormBasePresenter<InspectionFormBaseFragment>(
    repository,
    issueGateway,
    localStore,
    networkMonitor,
    photoDialogTask,
    photoPreviewLoader,
    preferenceManager,
) {
    /** The checklist number before a sync gave the checklist its new id. */
    var pendingNote: String? = null

    /** The checklist id before a sync gave the checklist its new id. */
    var pendingLocationPath: String? = null

    /** Work already handled, so a work item seen again on the next change is skipped. */
    @JvmField
    val pendingKeys: HashSet<WorkInfo> = HashSet()

    /** The mandatory items of the checklist, collected again after each sync. */
    val requiredItems: ArrayList<ItemDto> = ArrayList()

    override val user: User?
        get() = currentUser

    /** The app's upload queue, which hands the form's work results on; null without a view. */
    val uploadQueueManager: UploadQueueManager?
        get() = (value?.context?.applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager

    /**
     * Work that has not produced output yet reports its request as progress: that is a queued
     * request not processed. Otherwise its output is the processed result.
     */
    fun resolveQueueRequest(workInfo: WorkInfo): Pair<Data, QueueRequestStatus> =
        if (workInfo.progress.keyValueMap.isNotEmpty()) {
            Pair(workInfo.progress, QueueRequestStatus.NOT_PROCESSED)
        } else {
            Pair(workInfo.outputData, QueueRequestStatus.PROCESSED)
        }

    /** The mandatory items, top-level and grouped, of the checklist being edited. */
    fun collectRequiredItems() {
        requiredItems.clear()
        val current = checklist ?: return
        current.itemDtos?.filterTo(requiredItems) { it.mandatory == true }
        current.groupDtos?.forEach { group ->
            group.itemDtos?.filterTo(requiredItems) { it.mandatory == true }
        }
    }

    /** Stores the checklist holding the original JSON. */
    suspend fun updateChecklistCoroutine(checklist: Checklist) {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(UpdateChecklistCoroutine(this, checklist, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Builds or reuses the queued request for the checklist being edited. */
    fun createQueueRequest() {
        coroutineScopes.database.launch { createChecklistQueueRequestCoroutine(this@InspectionFormPresenter) }
    }

    /** Shows the template PDF of the checklist. */
    fun loadPdf(refresh: Boolean) {
        val current = checklist ?: return
        coroutineScopes.network.launch { loadTemplatePdf(current, refresh) }
    }

    /** Follows the upload results of the app's queue while the form is shown. */
    fun subscribeForUploadQueue() {
        coroutineScopes.main.launch {
            InspectionFormUploadQueueSubscriber(this@InspectionFormPresenter, value as? InspectionFormFragment)
                .subscribeForUploadQueue()
        }
    }

    /** Follows the work queued under [tag] (issue and checklist work). */
    fun subscribeToWorkManager(tag: String) {
        aconexQueue.listenQueueResponse(QueueListenerConfigurator(tag), QueueResponseHandler2(this))
    }
}
