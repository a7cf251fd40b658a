/*
 * Starts a new checklist from a template. The template is loaded from the local database or from
 * the server and handed to a callback. `creteChecklistDto` then builds a blank checklist from
 * `checklistTemplateDto`, and `getDefaultLocation` resolves a default area. A `SaveChecklist`
 * request runs `saveStartInspection`, then `storeChecklistTemplate`. That stores the area, starts
 * the checklist, and either queues an upload request or uploads the checklist straight to an ITP
 * activity. State is shared through `userEditingInspection`, `selectedAreaItem`,
 * `checklistTemplateDto`, `itpRequest` and `templateId`, and results reach the UI as `Command`
 * responses sent with `postResponse`.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.app.Application
import androidx.work.Data
import account.model.Area
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.CreatedBy
import com.oracle.aconex.data.itp.itpModels.ItpChecklistTemplate
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.ITPRequest
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.core.SessionRepository
import app.dto.ChecklistDto
import app.dto.CreatedByDto
import app.dto.GroupDto
import app.dto.InspectionSummary
import app.dto.ItemDto
import app.dto.ResponseDto
import app.dto.Status
import fieldmetadata2.FieldMetaDataTask
import app.projects.InspectionProjectDto
import inspections.InspectionListTask
import inspections.PhotoDialogTask
import io.realm.RealmList
import app.issues.ui.IssueSyncHelper
import app.issues2.IssueTaskGateway
import app.itp2.ItpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import app.checklist.mapper.ChecklistMapper
import app.checklist.mapper.ChecklistMapper2
import app.preview3.PhotoPreviewLoader
import app.pin.queue.UploadQueueManager
import app.issue.sync.ChecklistSaveResult
import app.checklist.mapper.ChecklistMapper.Companion.toFileModel
import app.checklist.mapper.ChecklistMapper.Companion.toMetadataModel
import app.checklist.mapper.ChecklistMapper.Companion.toOrganizationModel
import app.scp.selection.TaggedValue
import app.model2.TaskDetail
import app.callbacks.AppUtils
import kotlinx.coroutines.flow.collectLatest
import androidx.work.WorkInfo
import java.util.Date

/**
 * Adds start-specific behaviour on top of `ChecklistFormBaseViewModel`; most dependencies pass
 * straight through to the base class, and only `itpTask` and the template mapper are kept here.
 */
class StartChecklistFormViewModel(
    application: Application,
    authDataRepository: SessionRepository,
    inspectionListTask: InspectionListTask,
    issueTaskGateway: IssueTaskGateway,
    fieldMetaDataTask: FieldMetaDataTask,
    networkChecker: NetworkMonitor,
    photoDialogTask: PhotoDialogTask,
    photoPreviewLoader: PhotoPreviewLoader,
    val itpTask: ItpService,
    aconexSharedPreferenceManager: AconexSharedPreferenceManager,
    private val checkListTemplateMarshaller: ChecklistMapper
) : ChecklistFormBaseViewModel(
    application, authDataRepository, inspectionListTask, issueTaskGateway, fieldMetaDataTask, networkChecker, photoDialogTask, photoPreviewLoader, aconexSharedPreferenceManager
) {

    /**
     * The template the checklist is created from. `creteChecklistDto` force-unwraps it, so it must
     * be assigned before that call.
     */
    var checklistTemplateDto: InspectionSummary? = null
    /**
     * When it is non-null and has an `itpActivityId`, saving also records the template under that
     * activity. On the ITP path it supplies the project, ITP and activity ids, and any that are
     * null are sent as empty strings.
     */
    private var itpRequest: ITPRequest? = null
    /**
     * Key for the template lookup, both local and server; a null value is sent as an empty string.
     */
    var templateId: String? = null

    /**
     * `userEditingInspection` must be non-null here because it is force-unwrapped. The queue
     * request is filled with issues and photos, handed to `acceptChecklist`, and whatever request
     * comes back is added to the upload queue. With `isForWM` true, the returned request is
     * retyped to `ITP_INSPECTION_ATTACHMENT` and carries `itpRequest`; otherwise it keeps the
     * `START_CHECKLIST_WM` type set at construction.
     */
    suspend fun addRequestToTheQueue(isForWM: Boolean = true) {
        val userEditingInspection = userEditingInspection
        val createdByDto = getCreatedByObj(userEditingInspection?.createdByDto)
        val creationTime = ChecklistQueueRequest.getCreationTime(getContext())
        val queueRequest = ChecklistQueueRequest(
            userEditingInspection!!.id,
            userEditingInspection.checklistTitle,
            SyncStatus.AWAITING_SYNC.ordinal,
            creationTime,
            createdByDto,
            ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal,
            QueueRequestStatus.NOT_PROCESSED.status,
            userEditingInspection.area?.areaId,
            userEditingInspection.projectDto?.projectId,
            isNewChecklist = true
        ).apply {
            areaId = userEditingInspection.area?.areaId
            assignment = getAssigneeObject()
        }
        // Issues and photo items are gathered into the request before `acceptChecklist`, so that
        // call receives them.
        iterateChecklistToGetIssues(queueRequest)
        processPhotoItems(queueRequest)

        inspectionListTask.acceptChecklist(
            queueRequest,
            checklistTemplateDto,
            userEditingInspection,
            ArrayList(),
            null,
            null
        )?.also {
            // The queue manager is found through the application component, and nothing is queued
            // when the context is not an `AconexApplication`.
            if (!isForWM) {
                (getContext().applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager?.addRequest(it)
            } else {
                it.requestType = ChecklistQueueRequest.ChecklistQueueRequestType.ITP_INSPECTION_ATTACHMENT.ordinal
                it.itpDetail = itpRequest
                (getContext().applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager?.addRequest(it)
            }
        }
        // Posted in every case, even when `acceptChecklist` returned null and nothing was queued.
        postResponse(Command.SaveChecklist.Response)
    }

    /**
     * Clears every item's response, value and comment so a checklist created from a template
     * starts blank.
     */
    private fun emptyGroupAndLineItemsValue(checklist: ChecklistDto?) {
        checklist?.forEachItem {
            it.response = ResponseDto()
            it.responseValue = null
            it.comment = null
        }
    }

    private fun getCreatedByObj(createdBy: CreatedByDto?): CreatedBy? {
        return ChecklistMapper2.toCreatedBy(createdBy)
    }

    private fun processChecklistPhotoItems(isForWM: String = "", itemDto: ChecklistDto, queueRequest: ChecklistQueueRequest) {
        iterateChecklistPhotoItems(itemDto, queueRequest)
    }

    /**
     * Does nothing when no checklist is being edited.
     */
    private fun processPhotoItems(queueRequest: ChecklistQueueRequest) {
        userEditingInspection?.also {
            processChecklistPhotoItems("", it, queueRequest)
        }
    }

    /**
     * Status is chosen from completion. 0 gives `NOT_STARTED`, while 40 or a null percentage both
     * give `IN_PROGRESS`, because null is not equal to 0. The selected area is copied into the
     * checklist before storing so the saved checklist carries it.
     */
    private fun saveStartInspection(isWMInspection: Boolean = true) {
        val progress = userEditingInspection?.completionPercentage
        setStatus(if (progress == 0) Status.NOT_STARTED else Status.IN_PROGRESS)
        checklistTemplateDto?.lastSyncTime = Date().time
        userEditingInspection?.area = selectedAreaItem
        if (itpRequest?.itpActivityId != null) {
            val itpChecklistTemplate = ItpChecklistTemplate()
            itpChecklistTemplate.id = checklistTemplateDto?.reference
            itpChecklistTemplate.title = checklistTemplateDto?.title
            itpChecklistTemplate.timesStamp = System.currentTimeMillis()
            storeRecentsInActivity(itpChecklistTemplate)

        }

        storeChecklistTemplate(isForWM = isWMInspection)
    }

    /**
     * Runs in its own IO coroutine, and the save does not wait for it to finish.
     */
    private fun storeRecentsInActivity(itpChecklistTemplate: ItpChecklistTemplate) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            itpTask.createChecklist(itpChecklistTemplate, itpRequest?.itpActivityId, itpRequest?.itpId)
        }
    }

    /**
     * Every step runs after `storeSelectedAreaInDb` reports back through its callback. Both
     * branches start the checklist from the template first, and each branch then either queues the
     * checklist or uploads it.
     */
    private fun storeChecklistTemplate(isForWM: Boolean = false) {
        userEditingInspection?.apply {
            AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                // Marks the checklist as a PDF form whenever it carries form data.
                isPDFForm = !formData.isNullOrEmpty()
                storeSelectedAreaInDb(selectedAreaItem) {
                    AppUtils.newCoroutineScope(Dispatchers.IO).launch {
                        if (!isForWM) {
                            checklistTemplateDto?.let {
                                inspectionListTask.startChecklistFromTemplate(
                                    it,
                                    this@apply
                                )
                            }
                            // Only reached on the non-ITP branch, so `isForWM` is false here and
                            // the queued request keeps its start-checklist type.
                            if (userEditingInspection != null && checklistTemplateDto != null) addRequestToTheQueue(isForWM)
                        } else {
                            checklistTemplateDto?.let {
                                inspectionListTask.startChecklistFromTemplate(
                                    it,
                                    this@apply
                                )
                            }
                            // `runCatching` captures any exception from mapping or uploading,
                            // including a null `userEditingInspection`, so a failure is reported
                            // as `false` instead of being thrown.
                            val result = kotlin.runCatching {
                                val inspection = ChecklistMapper2().toChecklist(userEditingInspection!!)
                                inspectionListTask.uploadChecklist(itpRequest?.projectId ?: "", itpRequest?.itpId ?: "", itpRequest?.itpActivityId ?: "", inspection)
                            }
                            val result1 = CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
                            // The ITP path reports success or failure right away. A later sync
                            // confirmation can also arrive through `subscribeForUploadQueue`.
                            postResponse(Command.SaveITPChecklist.Response(result1.isSuccess))
                        }
                    }
                }
            }
        }
    }

    /**
     * `afterSaving` is passed on as the storage callback, so when it runs is up to
     * `fieldMetaDataTask`.
     */
    fun storeSelectedAreaInDb(areaItem: Area?, afterSaving: () -> Unit) {
        fieldMetaDataTask.storeSelectedLocationWithProject(
            project = getProject(),
            area = areaItem,
            callback = afterSaving
        )
    }

    override fun checkForFilledItemsBelowHoldPoint(): Boolean {
        // A locked item counts as filled when it has a response value, comment, attachment or issue
        userEditingInspection?.itemDtos?.forEach {
            if (it.locked == true && (!it.response?.value.isNullOrEmpty() || !it.comment.isNullOrEmpty() ||
                    !it.attachments.isNullOrEmpty() || !it.lineItemIssuesDto?.issues.isNullOrEmpty())
            ) return true
        }

        // Items nested inside groups are checked the same way, so a filled locked item inside a
        // group also counts.
        userEditingInspection?.groupDtos?.forEach {
            it.itemDtos?.forEach {
                if (it.locked == true && (!it.response?.value.isNullOrEmpty() || !it.comment.isNullOrEmpty() ||
                        !it.attachments.isNullOrEmpty() || !it.lineItemIssuesDto?.issues.isNullOrEmpty())
                ) return true
            }
        }
        // Reached when there is no checklist, or when no locked item has any content.
        return false
    }

    /**
     * Returns without ever calling `onChecklistCreate` when `userAndProject` is null. The new
     * checklist becomes both the edited and the original inspection, and the callback runs on the
     * main thread.
     */
    fun creteChecklistDto(onChecklistCreate: (ChecklistDto?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userAndProject ?: return@launch
            // Falls back to the issue area when no location is stored for the project, giving it a
            // third argument of 0.
            val defaultLocation = fieldMetaDataTask.getSelectedLocation(userAndProject?.second as Project?) ?: fieldMetaDataTask.getIssueArea().let {
                Area(it.id, it.name, 0)
            }
            val checkList =
                ChecklistDto.ChecklistFactory.create(userAndProject!!, templateId, defaultLocation, checklistTemplateDto!!)
            emptyGroupAndLineItemsValue(checkList)
            userEditingInspection = checkList
            setOriginalInspection(checkList)
            withContext(Dispatchers.Main) {
                onChecklistCreate.invoke(checkList)
            }
        }
    }

    /**
     * Skipped when there is no project. Metadata is only refreshed while online, and a default
     * area is only looked up if areas exist and none has been set yet.
     */
    fun fetchFieldMetaData() {
        if (getProject() != null) {
            viewModelScope.launch {
                fieldMetaDataTask.fetchFieldMetaDataCR(
                    refresh = networkChecker.isOnline()
                ).collect {
                    if (it.isSuccess && it.getOrNull() != null) {
                        val hasAreas = !it.getOrNull()?.areas.isNullOrEmpty()
                        if (hasAreas && defaultLocation == null) getDefaultLocation(networkChecker)
                    }
                }
            }
        }
    }

    /**
     * Any other command is ignored.
     */
    override fun processRequest(command: Command) {
        when (command) {
            is Command.SaveChecklist.Request -> {
                saveStartInspection(command.isITPChecklist)
            }
            is Command.LocationFetch.Request -> {
                fetchFieldMetaData()
            }
            else -> {}
        }
    }

    /**
     * A stored selected location for the project wins. Otherwise the first area of the fetched
     * list is used, with a third argument of 12. Each source updates the default area, the
     * selected area and the breadcrumb path before posting `LocationFetch.Response`.
     */
    private fun getDefaultLocation(networkChecker: NetworkMonitor) {
        viewModelScope.launch {
            val locationPair = getProject()?.let { fieldMetaDataTask.getSelectedLocation(it) }
            if (locationPair != null) {
                defaultLocation = locationPair
                defaultLocation = locationPair
                selectedAreaItem = locationPair
                breadCrumbPath = fieldMetaDataTask.getAreaPath(locationPair)
                postResponse(Command.LocationFetch.Response)
                return@launch
            } else {
                // Each successful non-empty emission overwrites the area and posts again, so the
                // UI may get more than one response.
                fieldMetaDataTask.fetchAreasToList(networkChecker.isOnline()).collect { result ->
                    if (result.isSuccess && !result.getOrNull().isNullOrEmpty()) {
                        val area = result.getOrNull()?.firstOrNull()?.let {
                            Area(it.id, it.name, 12)
                        }
                        if (area != null) {
                            defaultLocation = area
                            selectedAreaItem = area
                            breadCrumbPath = fieldMetaDataTask.getAreaPath(area)
                            postResponse(Command.LocationFetch.Response)
                        }
                    }
                }
            }
        }
    }

    /**
     * The callback runs on an IO thread and is never called when the template is missing from the
     * database.
     */
    private fun getChecklistTemplate(onChecklistTemplateFetch: (InspectionSummary?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val template = ChecklistTemplate.getChecklistTemplateFromDbCR(
                templateId ?: ""
            )

            if (template != null) {
                onChecklistTemplateFetch(checkListTemplateMarshaller.toTemplateModel(template))
            }
        }
    }

    /**
     * The callback always runs on an IO thread. Even if `templateDetails` is null, it still
     * receives a summary with null fields and empty lists.
     */
    private fun getChecklistTemplateFromServer(onChecklistTemplateFetch: (InspectionSummary?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val templateDetails = inspectionListTask.getTemplateDetails(
                getProject()?.projectId ?: "", templateId ?: "", true
            )
            // Map the server template details into the UI model
            val inspectionProject = templateDetails?.project
            val projectInfo = InspectionProjectDto(inspectionProject?.projectId,
                inspectionProject?.projectName, inspectionProject?.projectShortName)
            // Items, groups and attachments stay empty lists when the server omits them.
            val items = ArrayList<ItemDto>()
            templateDetails?.items?.let { items.addAll(checkListTemplateMarshaller.toItemModels(it)) }
            val groups = ArrayList<GroupDto>()
            templateDetails?.groups?.let { groups.addAll(checkListTemplateMarshaller.toGroupModels(it)) }
            val fields = ArrayList<TaskDetail>()
            templateDetails?.templateAttachments?.let { fields.addAll(ChecklistMapper.toAttachmentModels(it)) }
            // Arguments are positional. Nulls and the trailing 0 fill the values the server
            // details do not provide.
            val commonIssueTemplateSummary = InspectionSummary(
                templateDetails?.id,
                templateDetails?.title,
                null,
                null,
                templateDetails?.version,
                templateDetails?.sourceTemplateFile.toFileModel(),
                templateDetails?.baseTemplateFile.toFileModel(),
                templateDetails?.isPublished,
                templateDetails?.isPdfForm,
                projectInfo,
                templateDetails?.organization.toOrganizationModel(),
                templateDetails?.metadata.toMetadataModel(),
                items,
                groups,
                templateDetails?.category?.let { TaggedValue(it.id, it.name, null) },
                templateDetails?.category?.name,
                null,
                templateDetails?.description,
                null,
                null,
                fields,
                0
            )
            onChecklistTemplateFetch(commonIssueTemplateSummary)
        }
    }


    /**
     * `isServerCall` picks the source; both sources report through the same callback.
     */
    fun initTemplate(
        isServerCall: Boolean,
        onChecklistTemplateFetch: (InspectionSummary?) -> Unit,
    ) {
        if (isServerCall)
            getChecklistTemplateFromServer(onChecklistTemplateFetch)
        else
            getChecklistTemplate(onChecklistTemplateFetch)
    }

    /**
     * Looks up the queue manager the same way `addRequestToTheQueue` does, and returns null when
     * the application context is not an `AconexApplication`.
     */
    private fun getUploadQueueManager(): UploadQueueManager? {
        return (getContext().applicationContext as? AconexApplication)?.applicationComponent?.uploadQueueManager

    }

    /**
     * Non-empty output data is paired with `NOT_PROCESSED`. Otherwise the progress data is paired
     * with `PROCESSED`.
     */
    fun getData(workInfo: WorkInfo): Pair<Data, QueueRequestStatus> {
        return if (workInfo.outputData.keyValueMap.isNotEmpty()) {
            Pair(workInfo.outputData, QueueRequestStatus.NOT_PROCESSED)
        } else {
            Pair(workInfo.progress, QueueRequestStatus.PROCESSED)
        }
    }

    fun handleWorkInfoEventForInspection(
        workInfo: WorkInfo,
        event: Pair<Data, QueueRequestStatus>
    ) {
    }

    /**
     * The tag check is a substring match, and it runs once per matching tag. For example, a work
     * info with two tags that both contain `itp_inspection_tag` is handled twice.
     */
    fun handleWorkInfoLiveData(listOfWorkInfo: List<WorkInfo>) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            // Work infos sharing the same tag set are handled once
            listOfWorkInfo.distinctBy { it.tags }.forEach { workInfo ->
                workInfo.tags.forEach { tag ->
                    if (tag.contains("itp_inspection_tag")) {
                        val event = getData(workInfo)
                        handleWorkInfoEventForInspection(workInfo, event)
                    }
                }
            }
        }
    }

    /**
     * Casts `getContext()` itself rather than its application context, and is null when that cast
     * fails.
     */
    val issueHeadLessFragment: IssueSyncHelper?
        get() = (getContext() as? AconexApplication)?.mainPresenter

    /**
     * Must be called before saving for the ITP-specific steps in `saveStartInspection` and
     * `storeChecklistTemplate` to apply.
     */
    fun setITPRequest(itpRequest: ITPRequest?) {
        this.itpRequest = itpRequest
    }

    /**
     * Does nothing when the sync helper or its flow is null. `collectLatest` cancels handling of
     * an earlier event when a newer one arrives. Success is posted on the main thread only when an
     * `ITP_INSPECTION_ATTACHMENT` request's checklist reports `SYNCED`.
     */
    fun subscribeForUploadQueue() {
        viewModelScope.launch(Dispatchers.IO) {
            issueHeadLessFragment?.eventFlow?.let { eventFlow ->
                eventFlow.collectLatest {
                    withContext(Dispatchers.Main) {
                        (it?.first as? ChecklistSaveResult)?.also { result ->
                            val checklist = result.checklist
                            val workInfo = result.request
                            if (workInfo?.requestType == ChecklistQueueRequest.ChecklistQueueRequestType.ITP_INSPECTION_ATTACHMENT.ordinal &&
                                checklist?.syncStatus == SyncStatus.SYNCED.status) {
                                postResponse(Command.SaveITPChecklist.Response(true))
                            }
                        }
                    }
                }
            }
        }
    }

}
