/*
 * Drives the checklist form screen on top of ChecklistFormBaseViewModel. It saves the user's edits
 * as a checklist queue request handed to aconexQueue, and it listens for sync results to swap
 * local ids for server ids and refresh the form. Upload results arrive two ways: as
 * ChecklistSaveResult events on the helper's eventFlow, collected in subscribeForUploadQueue, and
 * as WorkManager WorkInfo lists passed to handleWorkInfoLiveData, which route issue and checklist
 * work to the UploadQueueManager. Both paths share userEditingInspection (the copy being edited)
 * and the original inspection held by the base class. Full copies from a sync replace the form
 * only while isUserEditing() is false; otherwise only the id, number and error message are
 * patched.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import account.model.Area
import app.inspection2.ChecklistRequestLoader
import app.inspection2.InspectionRepository
import app.issue.sync.ChecklistSaveResult
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.inspection.model.AttachmentDataForStartInspection
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.InspectionIssueComment
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.dto.ChecklistDto
import app.dto.ItemDto
import app.dto.Status
import fieldmetadata2.FieldMetaDataTask
import inspections.InspectionListTask
import inspections.PhotoDialogTask
import io.realm.RealmList
import app.issues.ui.IssueSyncHelper
import app.issues2.IssueTaskGateway
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.checklist.mapper.ChecklistMapper2
import app.preview3.PhotoPreviewLoader
import app.di17.AconexQueueFacade
import app.core.SessionRepository
import app.pin.queue.IssueUpload
import app.pin.queue.ResponseSource
import app.pin.queue.UploadQueueManager
import androidx.work.WorkInfo
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * aconexQueue is the one dependency kept here rather than passed to the base class, and it
 * receives every checklist request built on save.
 */
class ChecklistFormViewModel(
    application: Application,
    sessionRepository: SessionRepository,
    inspectionListTask: InspectionListTask,
    issueTaskGateway: IssueTaskGateway,
    fieldMetaDataTask: FieldMetaDataTask,
    networkChecker: NetworkMonitor,
    photoDialogTask: PhotoDialogTask,
    photoPreviewLoader: PhotoPreviewLoader,
    preferenceManager: AconexSharedPreferenceManager,
    val aconexQueue: AconexQueueFacade,
) : ChecklistFormBaseViewModel(
    application,
    sessionRepository,
    inspectionListTask,
    issueTaskGateway,
    fieldMetaDataTask,
    networkChecker,
    photoDialogTask,
    photoPreviewLoader,
    preferenceManager,
) {

    /**
     * Set from userEditingInspection just before a synced start result rewrites its id.
     * oldChecklistNumber travels with every RefreshOnSync.Refresh posted by this class, including
     * the one from refresh().
     */
    var oldChecklistId: String? = null
    var oldChecklistNumber: String? = null
    private val TAG = "ChecklistFormViewModel"
    /**
     * Holds WorkInfo entries for finished ChecklistWorker runs, so handleWorkInfoLiveData skips
     * them when the observed list is emitted again. Membership uses WorkInfo equality, so a later
     * state of the same work counts as a new entry. This class only adds to the set and never
     * removes from it.
     */
    var processedWorkInfoSet: MutableSet<WorkInfo> = LinkedHashSet()
    /**
     * Holds the collector started by subscribeForUploadQueue.
     */
    private var uploadQueueJob: Job? = null


    //region aconexQueue
    fun subscribeForUploadQueue() {
        // Cancel first so that repeated calls leave exactly one collector on the event flow, not
        // several that would each apply the same result.
        uploadQueueJob?.cancel()
        // Collects on IO but switches to Main for each event, because handling changes the shared
        // inspection copies and posts commands. collectLatest cancels handling of an event still
        // in progress when a newer one arrives. If getIssueHeadLessFragment or its eventFlow is
        // null, nothing is collected and the job ends at once.
        uploadQueueJob = viewModelScope.launch(Dispatchers.IO) {
            getIssueHeadLessFragment()?.eventFlow?.collectLatest { e ->
                withContext(Dispatchers.Main) {
                    // Only ChecklistSaveResult events are handled; any other upload type in the
                    // pair's first slot is ignored.
                    val issueUpload = e?.first
                    if (issueUpload is ChecklistSaveResult) {
                        // A start request is recognised by comparing the stored requestType number
                        // with the ordinal of START_CHECKLIST_WM, which is how
                        // addRequestToUploadQueue writes it.
                        val isChecklistSaveResult =
                            issueUpload.request?.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal
                        // This local shadows the property of the same name. It holds the id the
                        // checklist had before the server assigned a new one, and both branches
                        // below match against it.
                        val oldChecklistId = issueUpload.oldChecklistId
                        if (isChecklistSaveResult) {
                            // Results that come straight from the save itself (ON_SAVE) are
                            // skipped; only later sync responses rewrite ids.
                            if (issueUpload.responseSource != ResponseSource.ON_SAVE) {
                                oldChecklistNumber = userEditingInspection?.checklistNumber
                                this@ChecklistFormViewModel.oldChecklistId = userEditingInspection?.id

                                val inspection = issueUpload.checklist
                                val newId = inspection?.id
                                // The synced result applies if the edited checklist still carries
                                // the old local id, already carries the new id, or the
                                // repository's cachedIds maps its id to the new id. Example:
                                // editing id L1 with a result whose oldChecklistId is L1 and id is
                                // S9 passes the first test, and both copies switch to S9.
                                if (inspection != null && (inspection.syncStatus == SyncStatus.SYNCED.status) && (
                                            (userEditingInspection?.id == oldChecklistId) ||
                                                    (userEditingInspection?.id == newId) ||
                                                    InspectionRepository.cachedIds[userEditingInspection?.id] == newId
                                            )
                                ) {
                                    // Ids are patched even during editing, so a later save loads
                                    // its queue request under the new id of the original
                                    // inspection.
                                    userEditingInspection?.id = newId
                                    getOriginalInspection()?.id = newId
                                    // With no unsaved edits, the form is rebuilt from two
                                    // independent copies of the synced checklist, one for editing
                                    // and one as the baseline, and the screen is told to redraw.
                                    if (!isUserEditing()) {
                                        userEditingInspection =
                                            inspectionListTask.copyInspection(inspection)
                                        setOriginalInspection(inspectionListTask.copyInspection(inspection))
                                        postResponse(
                                            ChecklistFormBaseViewModel.Command.RefreshOnSync.Refresh(
                                                inspection,
                                                oldChecklistNumber
                                            )
                                        )
                                    }
                                    // refresh runs whether or not the user is editing. It copies
                                    // the id, number and error message onto both copies, retakes
                                    // the original JSON and posts its own Refresh command.
                                    refresh(inspection)
                                }
                                if (!isUserEditing() && inspection != null && inspection.syncStatus == SyncStatus.SYNCED.status) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                    }
                                }
                            }
                        } else {
                            // Any other request type counts as an edit result and is applied
                            // whatever its responseSource. When it matches the original's current
                            // id or old id, only the error message is carried over. Full
                            // replacement again waits until the user is not editing.
                            issueUpload.checklist?.let { inspection ->
                                if (getOriginalInspection()?.id == inspection.id || getOriginalInspection()?.id == oldChecklistId) {
                                    getOriginalInspection()?.errorMessage = inspection.errorMessage
                                    userEditingInspection?.errorMessage = inspection.errorMessage
                                    if (!isUserEditing()) {
                                        userEditingInspection =
                                            inspectionListTask.copyInspection(inspection)
                                        setOriginalInspection(inspectionListTask.copyInspection(inspection))
                                        postResponse(
                                            ChecklistFormBaseViewModel.Command.RefreshOnSync.Refresh(
                                                inspection,
                                                oldChecklistNumber,
                                            )
                                        )
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the application's mainPresenter, whose eventFlow supplies upload results. Returns
     * null when the context is not the application class, and then subscribeForUploadQueue
     * collects nothing.
     */
    fun getIssueHeadLessFragment(): IssueSyncHelper? {
        return if (getContext() is AconexApplication) {
            (getContext() as AconexApplication?)!!.mainPresenter
        } else null
    }

    /**
     * Only save and network-discovery commands are handled here; this override ignores every other
     * command.
     */
    override fun processRequest(command: ChecklistFormBaseViewModel.Command) {
        when (command) {
            is ChecklistFormBaseViewModel.Command.SaveChecklist.Request -> {
                saveChecklist()
            }

            is ChecklistFormBaseViewModel.Command.SubscribeForNetworkDiscovery -> {
                subscribeForNetworkDiscovery(networkChecker)
            }

            else -> {

            }
        }
    }

    /**
     * Loads a checklist from the server for the current project and for the area returned by
     * fieldMetaDataTask. It maps the checklist to a ChecklistDto and delivers it through
     * onInspectionFetch on Main. A missing project id or area id is sent as an empty string. The
     * baseline original inspection is replaced only on first load or when isRefreshCall is true,
     * so a plain fetch keeps the existing baseline.
     */
    fun fetchInspectionFromTheServer(
        checklistId: String,
        isRefreshCall: Boolean = false,
        onInspectionFetch: (ChecklistDto) -> Unit,
        onInspectionFetchFailed: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) { // Specify IO dispatcher
            val projectId = currentContext.currentProject?.projectId ?: ""
            val area = fieldMetaDataTask.getIssueArea()
            // Only the area id lookup and the detail request are wrapped. Their exceptions become
            // a failed result instead of ending the coroutine.
            val result = kotlin.runCatching {
                val areaId = area.id ?: ""
                inspectionListTask.repository.getItpChecklistDetail(projectId, areaId, checklistId)
            }
            val checklist = result.getOrNull()
            // On success the breadcrumb is updated before the null check, so a null body still
            // replaces it (built from null area values) and then neither callback runs. On
            // failure, onInspectionFetchFailed is called on the IO thread, unlike the success
            // callback, which runs on Main.
            if (result.isSuccess) {
                val breadCrumbPath = fieldMetaDataTask.getAreaPath(
                    Area(
                        checklist?.area?.id,
                        checklist?.area?.name,
                        0,
                    )
                )
                this@ChecklistFormViewModel.breadCrumbPath = breadCrumbPath
                // Switch to main thread for UI update
                if (checklist != null) { // Check if checklist is not null
                    withContext(Dispatchers.Main) {
                        // Mapping runs on Main, and the same mapped object becomes both the
                        // baseline (when it is set) and the value handed to the caller.
                        val checklistDto = ChecklistMapper2().toChecklistDataWithDetails(checklist)
                        if (getOriginalInspection() == null || isRefreshCall) {
                            setOriginalInspection(checklistDto)
                        }
                        onInspectionFetch(checklistDto)
                    }
                }
            } else {
                // Notify the caller of the failure
                onInspectionFetchFailed()
            }
        }
    }

    /**
     * Reads the inspection from local storage through getInspection, with its second argument
     * true, and sets the breadcrumb from its area. The inspection is then delivered on Main. When
     * nothing is found, the callback is not called, but the breadcrumb is still replaced using
     * null area values.
     */
    fun forceFetchInspectionFromDB(inspectionId: String, onInspectionFetch: (ChecklistDto) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) { // Specify IO dispatcher for background work
            val inspection = getInspection(inspectionId, true)
            val breadCrumbPath = fieldMetaDataTask.getAreaPath(Area(inspection?.area?.areaId, inspection?.area?.areaName, 0))
            this@ChecklistFormViewModel.breadCrumbPath = breadCrumbPath
            // Switch to main thread for UI update
            if (inspection != null) { // Check if inspection is not null
                withContext(Dispatchers.Main) {
                    onInspectionFetch(inspection)
                }
            }
        }
    }

    /**
     * Routes a WorkManager snapshot list. An entry whose tag set equals an earlier entry's is
     * dropped, because HashSet.add returns false for a repeat. Example: two WorkInfos both tagged
     * {A, checklist_tag} keep only the first. Each entry not yet processed is then dispatched once
     * per matching tag, so an entry with two matching tags is handled twice.
     */
    fun handleWorkInfoLiveData(workInfoList: List<WorkInfo>) {
        viewModelScope.launch(Dispatchers.Main) {
            // Filter the list to remove those with equal tags
            val seenTags = HashSet<Set<String>>()
            val uniqueWorkInfoList = workInfoList.filter { seenTags.add(it.tags) }
            uniqueWorkInfoList.forEach { w ->
                if (!processedWorkInfoSet.contains(w)) {
                    w.tags.forEachIndexed { _, tag ->
                        if (tag.contains("id_issue_tag")) {
                            handleWorkInfoEvent(w)
                        } else if (tag.contains("checklist_tag")) {
                            // getData picks output data for finished work or progress data
                            // otherwise. The checklist handler needs both the chosen data and the
                            // status derived from that choice.
                            val e: Pair<Data, QueueRequestStatus> = getData(w)
                            handleWorkInfoEventForInspection(w, e)
                        }


                    }
                }
            }
        }
    }

    /**
     * Makes isDamSite a second reason for read-only: the result is true when the base rule says so
     * or when isDamSite is true.
     */
    override fun isChecklistReadOnly(isDamSite: Boolean): Boolean {
        return super.isChecklistReadOnly(isDamSite) ||  isDamSite
    }


    /**
     * Handles checklist work. A NEW_INSPECTION_SYNCED flag clears newChecklist on both copies and
     * posts the base class's Synced command. Otherwise, a ChecklistWorker that has SUCCEEDED or
     * FAILED becomes a ChecklistSaveResult for the UploadQueueManager, but only when its old id or
     * new id matches the checklist being edited.
     */
    @SuppressLint("LongLogTag")
    fun handleWorkInfoEventForInspection(
        w: WorkInfo,
        e: Pair<Data, QueueRequestStatus>
    ) {
        val issueWorkInfo = e.first
        if (issueWorkInfo.getBoolean("NEW_INSPECTION_SYNCED", false)) {
            userEditingInspection?.newChecklist = false
            getOriginalInspection()?.newChecklist = false
            postResponse(ChecklistFormBaseViewModel.Command.NewMelnoTec.Synced)
        } else {
            if (w.tags.contains(ChecklistWorker::class.java.name) &&
                (w.state == WorkInfo.State.SUCCEEDED ||
                        w.state == WorkInfo.State.FAILED)
            ) {
                // Recorded before the id check, so the same finished WorkInfo is skipped on later
                // emissions even when it belonged to another checklist.
                processedWorkInfoSet.add(w)
                // A missing id becomes an empty string, a missing request type becomes -1 and a
                // missing source becomes 0, which ResponseSource.fromValue then converts.
                var checkListId = issueWorkInfo.getString("checklist_id")
                    ?: ""
                val oldChecklistId =
                    issueWorkInfo.getString("checklist_old_id")
                        ?: ""
                val checklistRequestString =
                    issueWorkInfo.getString("checklist_request_json")
                val checklistRequestType =
                    issueWorkInfo.getInt("checklist_req_type", -1)
                val checklistRequestSource =
                    issueWorkInfo.getInt("checklist_source", 0)
                val queueRequestStatus = e.second
                val checklistSaveResult = ChecklistSaveResult(
                    checkListId, queueRequestStatus.status, checklistRequestType,
                    ResponseSource.Companion.fromValue(checklistRequestSource), oldChecklistId
                )
                // A null userEditingInspection gives a null id, which never equals either string
                // id, so nothing is forwarded in that case.
                val isEditingFirst = userEditingInspection?.id == oldChecklistId
                val isEditingSecond = userEditingInspection?.id == checkListId
                if (isEditingFirst || isEditingSecond) {
                    getUploadQueueManager()?.onRequestAdded(checklistSaveResult)
                }
            }
        }
    }

    /**
     * Finished work carries outputData, so non-empty output is used and labelled NOT_PROCESSED.
     * Otherwise the progress data of running work is used and labelled PROCESSED. The label comes
     * only from which data is present, not from the work state.
     */
    private fun getData(w: WorkInfo): Pair<Data, QueueRequestStatus> {
        var status: QueueRequestStatus
        var workInfo: Data
        if (w.outputData.keyValueMap.isNotEmpty()) {
            workInfo = w.outputData
            status = QueueRequestStatus.NOT_PROCESSED
        } else {
            workInfo = w.progress
            status = QueueRequestStatus.PROCESSED
        }
        return Pair(workInfo, status)
    }

    /**
     * Forwards issue work to the UploadQueueManager as an IssueUpload, but only when the chosen
     * data is non-empty and the work has tags. The first matching branch wins: IssueCreateWorker
     * on FAILED or ENQUEUED, IssueOperationNotificationWorker on SUCCEEDED or ENQUEUED, and
     * IssueCleanupWorker or IssueWorker on SUCCEEDED, FAILED or ENQUEUED. Every branch builds the
     * same IssueUpload from issue_id, the issue_request JSON and issue_response_source (-1 when
     * missing).
     */
    internal fun handleWorkInfoEvent(w: WorkInfo) {
        val e: Pair<Data, QueueRequestStatus> = getData(w)
        if (e.first.keyValueMap.isNotEmpty() && !(w.tags == null || w.tags.isEmpty())) {
            when {
                w.tags.contains(IssueCreateWorker::class.java.name) && (w.state == WorkInfo.State.FAILED || w.state == WorkInfo.State.ENQUEUED) -> {
                    val workManagerIssueId =
                        e.first.getString("issue_id") ?: ""
                    val issue: Issue =
                        inspectionIssuesTask.findIssueByRef(workManagerIssueId) ?: return
                    // Gson returns null when issue_request is absent, so the upload can carry a
                    // null request alongside the found issue.
                    val issueRequest = GsonParser.getInstance().gson
                        .fromJson(e.first.getString("issue_request"), IssueRequest::class.java) as IssueRequest?
                    val issueResponseSource = e.first.getInt("issue_response_source", -1)
                    val issueUpload = IssueUpload(
                        workManagerIssueId, e.second.status,
                        issueRequest, ResponseSource.Companion.fromValue(issueResponseSource)
                    )
                    issueUpload.issue = issue
                    getUploadQueueManager()?.onRequestAdded(issueUpload)
                }

                // Reached only when the previous tag-and-state pair did not match, for example an
                // IssueCreateWorker that SUCCEEDED and also carries this tag.
                w.tags.contains(IssueOperationNotificationWorker::class.java.name) && (w.state == WorkInfo.State.SUCCEEDED || w.state == WorkInfo.State.ENQUEUED) -> {
                    val workManagerIssueId =
                        e.first.getString("issue_id") ?: ""
                    val issue: Issue =
                        inspectionIssuesTask.findIssueByRef(workManagerIssueId) ?: return
                    val issueRequest = GsonParser.getInstance().gson
                        .fromJson(e.first.getString("issue_request"), IssueRequest::class.java) as IssueRequest?
                    val issueResponseSource = e.first.getInt("issue_response_source", -1)
                    val issueUpload = IssueUpload(
                        workManagerIssueId,
                        e.second.status,
                        issueRequest, ResponseSource.Companion.fromValue(issueResponseSource)
                    )
                    issueUpload.issue = issue
                    getUploadQueueManager()?.onRequestAdded(issueUpload)
                }

                w.tags.contains(IssueCleanupWorker::class.java.name) && (w.state == WorkInfo.State.SUCCEEDED || w.state == WorkInfo.State.FAILED || w.state == WorkInfo.State.ENQUEUED) -> {
                    val workManagerIssueId =
                        e.first.getString("issue_id") ?: ""
                    val issue: Issue =
                        inspectionIssuesTask.findIssueByRef(workManagerIssueId) ?: return
                    val issueRequest = GsonParser.getInstance().gson
                        .fromJson(e.first.getString("issue_request"), IssueRequest::class.java) as IssueRequest?
                    val issueResponseSource = e.first.getInt("issue_response_source", -1)
                    val issueUpload = IssueUpload(
                        workManagerIssueId, e.second.status,
                        issueRequest, ResponseSource.Companion.fromValue(issueResponseSource)
                    )
                    issueUpload.issue = issue
                    getUploadQueueManager()?.onRequestAdded(issueUpload)
                }

                w.tags.contains(IssueWorker::class.java.name) -> {
                    if (w.state == WorkInfo.State.SUCCEEDED || w.state == WorkInfo.State.FAILED || w.state == WorkInfo.State.ENQUEUED) {
                        val workManagerIssueId =
                            e.first.getString("issue_id")
                                ?: ""
                        val issue: Issue =
                            inspectionIssuesTask.findIssueByRef(workManagerIssueId) ?: return
                        val issueRequest = GsonParser.getInstance().gson
                            .fromJson(e.first.getString("issue_request"), IssueRequest::class.java) as IssueRequest?
                        val issueResponseSource = e.first.getInt("issue_response_source", -1)
                        val issueUpload = IssueUpload(
                            workManagerIssueId, e.second.status,
                            issueRequest, ResponseSource.Companion.fromValue(issueResponseSource)
                        )
                        issueUpload.issue = issue
                        getUploadQueueManager()?.onRequestAdded(issueUpload)
                    }
                }
            }
        }
    }

    /**
     * Reaches the app-wide UploadQueueManager through the application component. Returns null when
     * the application context is not the application class, and then the handlers above drop their
     * results silently.
     */
    private fun getUploadQueueManager(): UploadQueueManager? {
        return if (getContext().applicationContext is AconexApplication) {
            (getContext().applicationContext as AconexApplication).applicationComponent.uploadQueueManager
        } else null
    }

    //endregion

    //region save item changes
    private fun isLineItemIssuesAreChanged(o: ItemDto, o1: ItemDto?): Boolean {
        var retVal = false;
        // An empty or null issue list on the edited item counts as unchanged only if the server
        // item's list is also empty or null, or the server item is missing. Otherwise the whole
        // lineItemIssuesDto is compared with equals, so any difference, or a missing server item,
        // counts as changed.
        if (o.lineItemIssuesDto?.issues.isNullOrEmpty()) {
            if (!o1?.lineItemIssuesDto?.issues.isNullOrEmpty()) {
                retVal = true;
            }
        } else {
            retVal = o.lineItemIssuesDto != o1?.lineItemIssuesDto;
        }
        return retVal;

    }

    private fun isAttachmentChanged(o: ItemDto, o1: ItemDto?): Boolean {
        var retVal = false;
        // Same rule for attachments: empty against empty or missing is unchanged; otherwise the
        // lists are compared with equals.
        if (o.attachments == null || o.attachments!!.isEmpty()) {
            if (o1?.attachments != null && o1.attachments!!.isNotEmpty()) {
                retVal = true;
            }
        } else {
            retVal = o.attachments != o1?.attachments;
        }
        return retVal;

    }

    /**
     * Returns true when some changed item comes after a blocking hold point. Items are walked in
     * order. A hold point with no response value and no hpChangeComment sets the flag, and any
     * later item that differs from its server copy then makes the result true. Example: with items
     * A (hold point, blank) then B (edited), A sets the flag and B gives true; if B came before A,
     * the result is false.
     */
    override fun checkForFilledItemsBelowHoldPoint(): Boolean {
        var holdPointFound = false
        var filedRemarksBelowFound = false
        //need to iterate on user editing inspection
        userEditingInspection?.forEachItem {
            val item = it
            // Items are matched to the server copy by itemId. A null itemId or a missing server
            // copy compares against null, so any content on the item counts as a change.
            var olditem = item.itemId?.let { getServerInspection()?.findItem(it) }
            // an item counts as changed unless its response, description, issues and attachments all match the server copy
            if (!((item.response == olditem?.response || (item.response != null && item.response?.respondedAt == null && item.response?.value == null && item.response?.respondedBy == null && olditem?.response == null)) && (item.description == olditem?.description) && !isLineItemIssuesAreChanged(
                    item,
                    olditem
                ) && !isAttachmentChanged(item, olditem))
            ) {
                // The change test runs before the hold-point test, so a changed hold-point item
                // never counts against itself. A response whose value, respondedAt and respondedBy
                // are all null is treated as equal to no server response.
                if (holdPointFound) {
                    filedRemarksBelowFound = true
                }
            }
            if (item.holdPoint && item.response?.value.isNullOrEmpty() && item.hpChangeComment.isNullOrEmpty()) {
                holdPointFound = true
            }
        }
        return filedRemarksBelowFound
    }
    //endregion

    //region refresh
    fun refresh(inspection: ChecklistDto? = null) {
        // Copies the id, checklist number and error message from the synced checklist onto both
        // the original and the edited copy, calls setOriginalJson, and posts a Refresh with
        // oldChecklistNumber. A null argument does nothing, and any exception thrown in these
        // steps is caught and ignored.
        var currentInspectionId = inspection?.id

        if (inspection != null) {
            try {
                getOriginalInspection()?.id = currentInspectionId
                userEditingInspection?.id = currentInspectionId

                getOriginalInspection()?.id = currentInspectionId
                var currentInspectionNumber = inspection.checklistNumber
                getOriginalInspection()?.checklistNumber = currentInspectionNumber
                userEditingInspection?.checklistNumber = currentInspectionNumber

                getOriginalInspection()?.errorMessage = inspection.errorMessage
                userEditingInspection?.errorMessage = inspection.errorMessage

                currentInspectionId =
                    if (currentInspectionId != null) currentInspectionId.replace(
                        "-",
                        ""
                    ) else null
                setOriginalJson();
                postResponse(
                    ChecklistFormBaseViewModel.Command.RefreshOnSync.Refresh(
                        inspection,
                        oldChecklistNumber
                    )
                )
            } catch (e: Exception) {

            }
        }
    }
    //endregion

    //region onSave
    private fun saveChecklist() {
        // Marks the save as in progress until the final step. The work runs in a new
        // CoroutineScope on IO rather than viewModelScope, so clearing the ViewModel does not
        // cancel it.
        isSaveInProgress = true
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            // The status is NOT_STARTED only when no item has a response; any response makes it
            // IN_PROGRESS. A null userEditingInspection gives null rather than 0, so it also
            // yields IN_PROGRESS.
            val status = if (userEditingInspection?.respondedItemCount() == 0) {
                Status.NOT_STARTED
            } else {
                Status.IN_PROGRESS
            }
            setStatus(status)
            // An existing queued request stored under the original id is reused, and the edited
            // checklist is stored against it. Without one, fetchProjectDetailsAndCreateRequestCR
            // builds a new request.
            val checkListQueueReq = withContext(Dispatchers.IO) {
                ChecklistRequestLoader(getOriginalInspection()?.id.orEmpty()).load() as ChecklistQueueRequest?
            }
            val queueRequest: ChecklistQueueRequest?
            queueRequest = if (checkListQueueReq != null) {
                inspectionListTask.storeChecklist(userEditingInspection, checkListQueueReq)
                checkListQueueReq
            } else {
                fetchProjectDetailsAndCreateRequestCR()
            }

            // clear removed image from queued request for any previously partially queued up request
            getDeletedPhotoItemObjectToDisplay().forEach { deletedPhotoIem ->
                checkListQueueReq?.inspectionPhotoItemList?.removeAll { it.attachmentId == deletedPhotoIem.id }
            }

            // add updated time for inspection before saving
            userEditingInspection?.let {
                // Marks the edit as awaiting sync and stamps the current time before issues and
                // photos are gathered and the inspection is persisted.
                it.syncStatus = SyncStatus.AWAITING_SYNC.ordinal
                it.updatedAt = Date()
            }
            // queueRequest goes through these calls before addRequestToUploadQueue copies it, so
            // anything they put on it reaches the queue.
            iterateChecklistToGetIssues(queueRequest)
            iterateChecklistPhotoItems(userEditingInspection, queueRequest)
            updateInspection()
            addRequestToUploadQueue(queueRequest)
            userEditingInspection = userEditingInspection
            // After queuing, the edited copy becomes the new baseline, and the new-photo list,
            // mark-up backup and issue selection are cleared. Response is posted last, after
            // isSaveInProgress is reset.
            setOriginalInspection(userEditingInspection)
            clearNewPhotoItemObjectToDisplay()
            removeMarkedUpFileBackup()
            setOriginalJson();
            inspectionIssuesTask.clearSelection()
            isSaveInProgress = false
            postResponse(ChecklistFormBaseViewModel.Command.SaveChecklist.Response)
        }
    }



    /**
     * Prepares a request for the queue; a null request is ignored. Any status other than
     * IN_PROGRESS, including none, is reset to NOT_PROCESSED. The type becomes START_CHECKLIST_WM
     * when the edited checklist is editable and EDIT_CHECKLIST_WM otherwise, and is stored as its
     * ordinal, which subscribeForUploadQueue compares against.
     */
    private fun addRequestToUploadQueue(request: ChecklistQueueRequest?) {
        if (request != null) {
            if (request.requestStatus == null || request.requestStatus != QueueRequestStatus.IN_PROGRESS.status) {
                request.requestStatus = QueueRequestStatus.NOT_PROCESSED.status
            }
            var requestType = ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM
            val startInspection =
                userEditingInspection != null && userEditingInspection?.isEditable == true;
            if (startInspection) {
                requestType = ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM
            }
            request.requestType = requestType.ordinal
            val assigneeObject = getAssigneeObject()
            if (startInspection) { // store the checklist only when the inspection is being started
                inspectionListTask.storeChecklist(userEditingInspection, request)
            }
            // The queue receives a separate copy built by getTemporaryCheckListQueueRequest, with
            // the current assignee attached and synced photos removed.
            val storeRequest =
                getTemporaryCheckListQueueRequest(request, assigneeObject)
            addToUploadQueue(storeRequest)
        }
    }
    /**
     * Updates the stored request through the ChecklistQueueRequest companion before handing the
     * same object to aconexQueue.
     */
    private fun addToUploadQueue(request: ChecklistQueueRequest) {
        ChecklistQueueRequest.updateChecklistQueueRequest(request)
        val photoItems = request.inspectionPhotoItemList
        val photos = request.photoList
        photoItems.toString()
        photos.toString()
        aconexQueue.addRequest(request)
    }

    /**
     * For each issue in the comments map that has at least one comment, schedules an
     * UPDATE_ISSUE_ISSUE_MODULE request awaiting sync through the application's syncScheduler,
     * then clears the map. Entries with null or empty values are skipped but still cleared. When
     * the context is not the application class, nothing is sent but the map is cleared anyway.
     */
    private fun sendUploadQueueRequest() {
        if (getCommentsMap() != null) {
            for (entry in getCommentsMap()!!.entries) {
                val value = entry.value
                if (value != null && value.size > 0) {
                    val getIssueRequestType = IssueRequest.getIssueRequestTypeFor(
                        IssueRequest.IssueRequestType.UPDATE_ISSUE_ISSUE_MODULE
                    ).type
                    val updateIssue = IssueRequest(
                        userEditingInspection?.projectDto?.projectId, entry.key, null,
                        getIssueRequestType, null, SyncStatus.AWAITING_SYNC.status
                    )
                    val app =
                        if (getContext() is AconexApplication) getContext() as AconexApplication else null
                    app?.syncScheduler?.addRequest(updateIssue)
                }
            }
        }
        getCommentsMap()?.clear()
    }


    /**
     * Builds a new ChecklistQueueRequest from the field values of the given one, so the queued
     * object is separate from the one stored with the checklist. Photos and photo items whose
     * status is SYNCED are left out, and those with a null status are kept. Example: [p1 null, p2
     * SYNCED, p3 AWAITING] becomes [p1, p3]. The given assignee, if any, becomes the assignment.
     */
    private fun getTemporaryCheckListQueueRequest(
        request: ChecklistQueueRequest,
        assignee: ChecklistAssignee? = null
    ): ChecklistQueueRequest {
        val newRequest = ChecklistQueueRequest()
        newRequest.requestType = request.requestType
        newRequest.syncStatus = request.syncStatus
        newRequest.createdAt = request.createdAt
        newRequest.areaId = request.areaId
        newRequest.checklistId = request.checklistId
        newRequest.checklistTemplateId = request.checklistTemplateId
        newRequest.oldChecklistId = request.oldChecklistId
        newRequest.requestStatus = request.requestStatus
        newRequest.isNewChecklist = request.isNewChecklist
        if (newRequest.issueWithComments == null) {
            val commentsMap = getCommentsMap()
            // Whenever the comments map exists, even if it is empty, a list is created and each
            // key becomes an InspectionIssueComment carrying only its issue id.
            if (commentsMap?.isNotEmpty() != null) {
                newRequest.issueWithComments = RealmList()
                getCommentsMap()?.keys?.let { keys ->
                    for (s in keys) {
                        val issuesInspectionComment = InspectionIssueComment()
                        issuesInspectionComment.issueId = s
                        newRequest.issueWithComments?.add(issuesInspectionComment)
                    }
                }
            }
        }
        // Attachments are rebuilt through getAttachmentsDataForStartInspection, or left null when
        // the source has none.
        newRequest.attachments =
            if (request.attachments != null) getAttachmentsDataForStartInspection(request.attachments!!) else null
        newRequest.projectId = request.projectId
        assignee?.let {
            newRequest.assignment = it
        }
        if (request.photoList != null) {
            if (request.photoList != null) {
                val checklistPhotos =
                    request.photoList!!.filter { photo ->
                        photo.status == null || photo.status != SyncStatus.SYNCED.status
                    }
                newRequest.photoList = RealmList()
                newRequest.photoList?.addAll(checklistPhotos)
            }
        }
        if (request.inspectionPhotoItemList != null) {
            val checklistInspectionPhotoItemList =
                request.inspectionPhotoItemList!!.filter { photoItemRequest ->
                    photoItemRequest.status == null || photoItemRequest.status != SyncStatus.SYNCED.status
                }
            newRequest.inspectionPhotoItemList = RealmList()
            newRequest.inspectionPhotoItemList?.addAll(checklistInspectionPhotoItemList)

        }
        return newRequest
    }

    /**
     * Copies only the issues and issuesNew lists, each into a new RealmList when it is non-empty.
     * Null or empty lists keep the new object's defaults, and no other fields are carried over.
     */
    private fun getAttachmentsDataForStartInspection(inspection: AttachmentDataForStartInspection): AttachmentDataForStartInspection {
        val updatedInspection = AttachmentDataForStartInspection()
        if (inspection.issues != null && inspection.issues.size > 0) {
            updatedInspection.issues = RealmList()
            updatedInspection.issues.addAll(inspection.issues)

        }
        if (inspection.issuesNew != null && inspection.issuesNew.size > 0) {
            updatedInspection.issuesNew = RealmList()
            updatedInspection.issuesNew.addAll(inspection.issuesNew)
        }
        return updatedInspection
    }
    //endregion
}
