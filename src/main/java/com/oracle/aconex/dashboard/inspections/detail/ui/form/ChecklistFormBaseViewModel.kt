/*
 * Holds the editing state of one inspection checklist form and the logic its concrete view models
 * share. A checklist is loaded through inspectionListTask into a private baseline (inspection),
 * while the screen writes into userEditingInspection. Comparing the two, together with the comment
 * and photo maps kept by inspectionIssuesTask, tells whether anything changed. Before saving, the
 * edited checklist becomes a ChecklistQueueRequest whose inspection-photo and issue-photo lists
 * are filled from line items and their issues. Results reach the UI either through callbacks run
 * on the main thread or as Command values posted to commandLiveData; initViewModels must complete
 * before getMediaPicker is used, because the picker is a lateinit set there.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.builder.MediaPicker
import com.google.gson.Gson
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment
import com.oracle.aconex.data.auth.model.ChecklistAssignee
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeOrganization
import com.oracle.aconex.data.inspection.model.ChecklistAssigneeUser
import com.oracle.aconex.data.inspection.model.PhotoItemToDisplay
import com.oracle.aconex.data.issues.issuesmodel.AttachmentUpdateRequestDto
import com.oracle.aconex.data.projects.model.InspectionProject
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
import com.oracle.aconex.data.utils.queue.IssueSource
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.data.utils.queue.PhotoSyncStatus
import com.oracle.aconex.data.utils.queue.QueueRequestStatus
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.utils.FileUtils
import account.model.Area
import app.preview3.PhotoPreviewLoader
import io.realm.RealmList
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.TimeZone
import app.issues.dto.IssueTypeDto
import app.issues.dto.OrganizationDto
import app.issues.dto.UserDto
import app.core.SessionRepository
import fieldmetadata2.FieldMetaDataTask
import app.projects.InspectionProjectDto
import kotlin.reflect.KFunction1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import inspections.InspectionListTask
import inspections.PhotoDialogTask
import app.checklist.mapper.ChecklistMapper2
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.dto.ChecklistDto
import app.dto.ChecklistItemDto
import app.dto.CreatedByDto
import app.dto.ItemDto
import app.dto.SearchCriteria
import app.dto.Status
import app.model2.AttachmentRecord
import app.model2.TaskSummary
import app.issues2.IssueTaskGateway
import app.ui4.DateUtils

/**
 * Subclasses must supply checkForFilledItemsBelowHoldPoint and may override processRequest,
 * isChecklistReadOnly and iterateChecklistToGetIssues. The dependencies are open vals, so a
 * subclass can override them as properties.
 */
abstract class ChecklistFormBaseViewModel(
    open val app: Application,
    open val currentContext: SessionRepository,
    open val inspectionListTask: InspectionListTask,
    open val inspectionIssuesTask: IssueTaskGateway,
    open val fieldMetaDataTask: FieldMetaDataTask,
    open val networkChecker: NetworkMonitor,
    open val photoDialogTask: PhotoDialogTask,
    open val previewTask: PhotoPreviewLoader,
    open val sharedPreferenceManager: AconexSharedPreferenceManager
) : AndroidViewModel(app) {
    /**
     * Baseline set only through setOriginalInspection. isUserEditing and handleInspectionUpdated
     * compare userEditingInspection against it to decide whether the form changed.
     */
    private var inspection: ChecklistDto? = null
    /**
     * Built lazily by getServerInspection and reset to null by setOriginalInspection, so it is
     * rebuilt from each new baseline.
     */
    private var serverInspection: ChecklistDto? = null
    /**
     * Filled on an IO thread by initViewModels. Until then getUser and getProject return null, and
     * comment authors and note responders stay empty.
     */
    var userAndProject: Pair<User?, Project?>? = null
    /**
     * Receives Command values through postResponse, which works from any thread.
     */
    var commandLiveData: MutableLiveData<Command> = MutableLiveData()
    /**
     * The copy the form edits. Most methods here read or mutate it and do nothing when it is null.
     */
    var userEditingInspection: ChecklistDto? = null

    var editFieldValues: MutableMap<InspectionFormBaseFragment.DetailField, Any> = mutableMapOf()

    /**
     * Assigned only inside initViewModels. Reading it earlier through getMediaPicker throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaPicker: MediaPicker
    var selectedAreaItem: Area? = null
    var defaultLocation: Area? = null
    var breadCrumbPath: String? = null
    private val TAG = "ChecklistFormViewModel"
    /**
     * Maps an item id to the path of that item's backed-up photo. resetImageOnDiscard reads it;
     * removeOriginalDataForDiscard sets the entry to null rather than removing the key.
     */
    private var replacedPhotoMap: HashMap<String?, String?> = HashMap()
    /**
     * Maps an item id to the photoSyncStatus that is restored onto the item when an edit is
     * discarded.
     */
    private var replacedPhotoSyncStatusMap: HashMap<String?, Int?> = HashMap()

    var isSaveInProgress: Boolean = false
    /**
     * Null means the setter was never called, which callers can tell apart from an explicit false.
     */
    private var isInspectionCreationUnderProgress: Boolean? = null

    /**
     * Messages between the form and this view model: postResponse delivers any of them through
     * commandLiveData, and processRequest receives them.
     */
    sealed class Command {
        sealed class SaveChecklist : Command() {
            object Response : SaveChecklist()
            /**
             * Mutable flag carried with the save request so the handler can tell an ITP checklist
             * save apart from a normal one.
             */
            class Request(var isITPChecklist: Boolean = false) : SaveChecklist()
        }

        sealed class LocationFetch : Command() {
            object Response : SaveChecklist()
            object Request : SaveChecklist()
        }

        sealed class SaveITPChecklist : Command() {
            /**
             * Carries whether the ITP inspection step succeeded; false by default.
             */
            class Response(var isITPInspectionSuccess: Boolean = false) : SaveITPChecklist()

            object Request : SaveITPChecklist()
        }

        sealed class RefreshOnSync : Command() {
            /**
             * Carries the refreshed checklist together with the checklist number it had before the
             * sync.
             */
            class Refresh(val checklist: ChecklistDto, val oldChecklistNumber: String?) :
                RefreshOnSync()
        }

        sealed class NewMelnoTec : Command() {
            object Synced : NewMelnoTec()
        }

        /**
         * Posted by subscribeForNetworkDiscovery when the monitor reports availability.
         */
        object UpdateNetworkState : Command()

        object SubscribeForNetworkDiscovery : Command()
    }

    /**
     * Loads the user and project off the main thread, then builds a MediaPicker whose storage
     * subdirectory is "userId/projectId", for example "42/7". A null id appears as the text "null"
     * in that path. The callback runs on the main thread only after the picker exists, so callers
     * should use getMediaPicker from inside it.
     */
    fun initViewModels(onViewModelInit: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            userAndProject = inspectionListTask.userRepository.getUserAndProject()
            val subDir = "${userAndProject?.first?.userId}/${userAndProject?.second?.projectId}"

            mediaPicker =
                MediaPicker.Builder().apply { subDirNameForAppSpecificStorage = subDir }
                    .build()

            withContext(Dispatchers.Main) {
                onViewModelInit.invoke()
            }
        }
    }

    /**
     * Stores the issue type as a Gson JSON string on the edited copy; nothing happens when no
     * checklist is being edited.
     */
    fun setSelectedIssueType(issueType: IssueTypeDto) {
        userEditingInspection?.selectedIssueType = Gson().toJson(issueType)
    }

    /**
     * Returns the shared cached list itself; updateInspection replaces entries in this same list.
     */
    private fun getInspectionList() = inspectionListTask.cachedChecklists

    /**
     * A CLOSED checklist keeps its status: any later status, for example IN_PROGRESS from
     * updateInspectionStatus, is ignored.
     */
    fun setStatus(status: Status) {
        if (userEditingInspection?.checklistStatus != Status.CLOSED) {
            userEditingInspection?.checklistStatus = status
        }
    }

    fun getProject(): Project? {
        return userAndProject?.second
    }

    fun getUser(): User? {
        return userAndProject?.first
    }


    /**
     * The id is consulted only when a load happens. Once a baseline is held, it is returned for
     * any checklistId unless forceRefresh is true.
     */
    fun getInspection(checklistId: String, forceRefresh: Boolean = false): ChecklistDto? {
        if (getOriginalInspection() == null || forceRefresh) {
            setOriginalInspection(inspectionListTask.getInspection(checklistId))
        }
        return getOriginalInspection()
    }

    /**
     * Stores the result of getCopyInspection as the baseline rather than the passed object.
     */
    fun setOriginalInspection(checklist: ChecklistDto?) {
        val copyInspection = getCopyInspection(checklist)

        // A synced checklist keeps its server state as JSON for later comparison
        if (copyInspection != null && copyInspection.syncStatus == SyncStatus.SYNCED.status
            && TextUtils.isEmpty(copyInspection.originalChecklistAsJson)
        ) {
            // The mapped Checklist model is serialised here; getServerInspection later parses this
            // JSON back with Checklist::class.
            copyInspection.originalChecklistAsJson =
                GsonParser.getInstance().gson.toJson(ChecklistMapper2().toChecklist(copyInspection))
        }

        // Clearing the cached server view forces getServerInspection to rebuild it from the new
        // baseline's JSON.
        this.serverInspection = null
        this.inspection = copyInspection
    }

    /**
     * Fills a missing JSON snapshot on the stored database record. When the edited copy is synced,
     * its serialised form becomes the record's snapshot, and the record is stored again in either
     * case.
     */
    fun setOriginalJson() {
        viewModelScope.launch(Dispatchers.IO) {
            val ck = inspectionListTask.findChecklistInDb(getOriginalInspection()?.id)

            if (ck != null && userEditingInspection != null && TextUtils.isEmpty(ck.originalChecklistAsJson)) {
                if (userEditingInspection?.syncStatus == SyncStatus.SYNCED.status) {
                    userEditingInspection?.let { edited ->
                        edited.originalChecklistAsJson = null

                        ck.originalChecklistAsJson = GsonParser.getInstance().gson.toJson(ChecklistMapper2().toChecklist(edited))
                    }
                }

                // Runs whenever the record lacked JSON, even when the edited copy was not synced
                // and no JSON was produced.
                updateChecklistWithOriginalData(ck)

                // The in-memory baseline receives the snapshot only when the database record
                // itself is synced.
                if (ck.syncStatus == SyncStatus.SYNCED.status) {
                    getOriginalInspection()?.originalChecklistAsJson = ck.originalChecklistAsJson
                }
            }
        }
    }

    /**
     * Starts its own IO coroutine, so setOriginalJson finishes without waiting for the store to
     * complete.
     */
    private fun updateChecklistWithOriginalData(checklist: Checklist) {
        viewModelScope.launch(Dispatchers.IO) {
            inspectionListTask.storeChecklist(checklist)
        }
    }

    fun getOriginalInspection(): ChecklistDto? {
        return inspection
    }

    /**
     * Computes the area path off the main thread and caches it in breadCrumbPath. The callback
     * receives an empty string when no path was found.
     */
    fun getAreaBreadCrumbPath(selectedArea: Area, onBreadCrumbPathCompute: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            breadCrumbPath = fieldMetaDataTask.getAreaPath(selectedArea)
            withContext(Dispatchers.Main) {
                onBreadCrumbPathCompute.invoke(breadCrumbPath ?: "")
            }
        }
    }

    fun getMediaPicker() = mediaPicker

    /**
     * Builds the queue entry for saving the edited checklist. An existing checklist gets
     * EDIT_CHECKLIST_WM and a new one START_CHECKLIST_WM; both start as AWAITING_SYNC and
     * NOT_PROCESSED. The request type is stored as the enum ordinal, so reordering
     * ChecklistQueueRequestType changes what stored values mean.
     */
    fun fetchProjectDetailsAndCreateRequestCR(): ChecklistQueueRequest? {
        val inspection = userEditingInspection
        val timeOfCreation = ChecklistQueueRequest.getCreationTime(getContext())
        return when {
            inspection != null && !inspection.newChecklist -> ChecklistQueueRequest(
                inspection.id,
                null,
                SyncStatus.AWAITING_SYNC.status,
                timeOfCreation,
                ChecklistMapper2.toCreatedBy(inspection.createdByDto),
                ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal,
                QueueRequestStatus.NOT_PROCESSED.status,
                inspection.area?.areaId,
                userAndProject?.second?.projectId
            )
            // Only the new-checklist case sets isStartITPInspection.
            inspection != null && inspection.newChecklist -> ChecklistQueueRequest(
                inspection.id,
                null,
                SyncStatus.AWAITING_SYNC.status,
                timeOfCreation,
                ChecklistMapper2.toCreatedBy(inspection.createdByDto),
                ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal,
                QueueRequestStatus.NOT_PROCESSED.status,
                inspection.area?.areaId,
                userAndProject?.second?.projectId,
                isStartITPInspection = true
            )
            else -> null
        }
    }

    /**
     * Packs a comment into a TaskSummary: the id goes in notes, the author's name in subtitle, the
     * text in title, the type in status, and the current time in startDate.
     */
    fun getCommentDTO(id: String, text: String, type: String): TaskSummary {
        val summary = TaskSummary()
        summary.notes = id
        summary.subtitle = userAndProject?.first?.name
        summary.title = text
        summary.status = type
        summary.startDate = Date()
        return summary
    }

    /**
     * Produces the same fields as getCommentDTO, and the same result, since getUser reads the same
     * pair.
     */
    fun getInspectionStatusCommentDTO(id: String, text: String, type: String): TaskSummary {
        val summary = TaskSummary()
        summary.notes = id
        summary.subtitle = getUser()?.name
        summary.title = text
        summary.status = type
        summary.startDate = Date()
        return summary
    }

    /**
     * Offers two statuses. The first is IN_PROGRESS when any line item has a response and
     * NOT_STARTED otherwise; CLOSED is always second.
     */
    fun getInspectionStatuses(): List<String> {
        val statuses = ArrayList<String>()
        statuses.add((if (isAnyLineItemDataAdded()) Status.IN_PROGRESS else Status.NOT_STARTED).status)
        statuses.add(Status.CLOSED.status)
        return statuses
    }

    /**
     * Uses postValue, so background coroutines can call it. Several posts made before the main
     * thread runs may reach observers as only the last one.
     */
    fun postResponse(command: Command) {
        commandLiveData.postValue(command)
    }

    /**
     * Does nothing in the base class; subclasses handle the commands they need.
     */
    open fun processRequest(command: Command) {
    }

    /**
     * The response text is taken from response.value, then responseValue, then the empty string.
     * For a yes-no item described as "Door fitted" with answer "yes", the result is "Door fitted -
     * " followed by the localised yes text. Text items return only the description, comment items
     * join description and answer, and any other type returns null.
     */
    fun getDescriptionStringForSelectedItem(item: ItemDto): String? {
        var description = item.response?.value ?: item.responseValue ?: ""

        // Stored answers of the choice items are shown in the user's language
        if (item.type == "yes-no" || item.type == "yes-no-na" || item.type == "pass-fail" || item.type == "pass-fail-na") {
            description = when (description) {
                "NO", "No", "no" -> getContext().getString(R.string.no_text)
                "N/A", "N/a", "n/a" -> getContext().getString(R.string.na_text)
                "YES", "Yes", "yes" -> getContext().getString(R.string.yes_text)
                "FAIL", "Fail", "fail" -> getContext().getString(R.string.fail_text)
                "PASS", "Pass", "pass" -> getContext().getString(R.string.pass_text)
                else -> description
            }
        }

        // A comment item with no answer shows its description alone, without a trailing dash.
        val normalChecklistResponse =
            if (item.type == "comment") {
                if (description.isNotEmpty()) "${item.description} - $description" else item.description
            } else null

        // Empty when there is no answer, so choice, select and date items do not end with a
        // dangling " - ".
        val alphaNumeric = if (description.isNotEmpty()) " - $description" else ""

        return when (item.type) {
            "yes-no", "yes-no-na", "pass-fail", "pass-fail-na", "single-select", "multi-select", "date" ->
                "${item.description}$alphaNumeric"
            "text", "text-area" -> item.description
            else -> normalChecklistResponse
        }
    }

    /**
     * Only issues flagged as new are saved, under the item id, or an empty id when the item has
     * none.
     */
    fun initInspectionIssueTask(item: ItemDto) {
        item.lineItemIssuesDto?.issues?.forEach { issue ->
            if (issue.isNewIssue == true) {
                inspectionIssuesTask.saveIssue(issue, item.itemId ?: "")
            }
        }
    }

    fun clearInspectionIssueData() {
        inspectionIssuesTask.clearViewModel()
    }

    /**
     * Merges one item's new photo requests into the queue request. Synced entries are dropped from
     * both lists, then every remaining entry for this item is replaced. Example: the request holds
     * A (synced, item1) and B (pending, item1), and the new list is A and C for item1. A leaves
     * the new list, then the request, then B goes as an item1 entry, leaving only C. Synced
     * entries of every item are removed here, not only this item's.
     */
    private fun handleRequest(
        request: ChecklistQueueRequest,
        item: ItemDto,
        photoRequests: RealmList<InspectionPhotoRequest>
    ) {
        val objectsToBeDeleted: List<InspectionPhotoRequest>? =
            request.inspectionPhotoItemList?.filter { inspectionPhotoRequest ->
                inspectionPhotoRequest.status == SyncStatus.SYNCED.status
            }

        // Photos which were already synced are not queued again
        photoRequests.removeAll { newRequest ->
            objectsToBeDeleted?.any { it.attachmentId == newRequest.attachmentId } == true
        }

        // Deleting the objects which are matching from the final request
        if (objectsToBeDeleted != null) {
            // objectsToBeDeleted is a separate list produced by filter, so removing its elements
            // from the source list does not disturb iteration.
            request.inspectionPhotoItemList?.removeAll(objectsToBeDeleted)
        }

        // The earlier requests of this item are replaced by the new ones
        request.inspectionPhotoItemList?.removeAll { it.itemId == item.itemId }

        request.inspectionPhotoItemList?.addAll(photoRequests)
    }

    /**
     * Adds only requests whose attachment id is not already queued. Nothing happens when the
     * request is null.
     */
    private fun replaceOrAddPhotoItem(
        photoRequests: RealmList<InspectionPhotoRequest>,
        request: ChecklistQueueRequest?
    ) {
        for (photoRequest in photoRequests) {
            val existingRequest = request?.inspectionPhotoItemList?.firstOrNull {
                it.attachmentId == photoRequest.attachmentId
            }
            if (existingRequest == null && request != null) {
                request.inspectionPhotoItemList?.add(photoRequest)
            }
        }
    }

    /**
     * Every attachment in the list is marked deleted, whether or not a request is made for it.
     */
    private fun createPhotoItem(
        list: ArrayList<AttachmentRecord>,
        item: ItemDto,
        projectId: String?,
        locationId: String?
    ): RealmList<InspectionPhotoRequest> {
        val photoRequests: RealmList<InspectionPhotoRequest> = RealmList()
        list.forEach { attachment ->
            attachment.isDeleted = true

            // Only attachments awaiting sync that have no description become requests. The
            // inspection id is taken from the attachment's ownerId.
            if (attachment.syncStatus == SyncStatus.AWAITING_SYNC && attachment.description.isNullOrEmpty()) {
                val itemAddition =
                    InspectionPhotoRequest(
                        attachmentId = attachment.uuid,
                        itemId = item.itemId,
                        fileUri = attachment.filePath,
                        projectId = projectId,
                        areaId = locationId,
                        inspectionId = attachment.ownerId
                    )
                photoRequests.add(itemAddition)
            }
        }

        return photoRequests
    }

    /**
     * Restores the saved photo sync status when one exists, clears both discard entries for the
     * item, and deletes all mark-up backups.
     */
    private fun removeOriginalDataForDiscard(item: ItemDto) {
        item.photoSyncStatus = replacedPhotoSyncStatusMap[item.itemId] ?: item.photoSyncStatus
        replacedPhotoMap[item.itemId] = null
        replacedPhotoSyncStatusMap[item.itemId] = null
        removeMarkedUpFileBackup()
    }

    /**
     * Runs in a CoroutineScope not tied to viewModelScope, so callers do not wait for it and it
     * continues after the view model is cleared. When a preview file is found, it and destFile are
     * passed to FileUtils.copyFile.
     */
    private fun fetchImageFromDb(photoUrl: String, destFile: File) {
        CoroutineScope(Dispatchers.IO).launch {
            val file = previewTask.cache.getPreviewFileOrDownloadCR(
                photoUrl,
                getFileName(photoUrl),
                false,
                networkChecker.isStorageAvailable()
            ) as File?
            if (file != null) {
                FileUtils.copyFile(destFile, file)
            }
        }
    }

    /**
     * Keeps the text after the last slash, e.g. "a/b/photo.jpg" gives "photo.jpg". Without a
     * slash, lastIndexOf returns -1 and the whole string is kept.
     */
    private fun getFileName(photoUrl: String): String {
        return photoUrl.substring(photoUrl.lastIndexOf("/") + 1)
    }

    /**
     * Restores the image of [item] when editing of that image is discarded.
     *
     * @param fileUtils helper used to copy the image files
     * @param item the line item to which the image belongs
     */
    fun resetImageOnDiscard(fileUtils: FileUtils, item: ItemDto) {
        // This branch covers an item missing either its photo url or its original uri.
        if (item.photoUrl == null || item.originalPhotoUri == null) {
            // A photo with a backup is restored from that backup. Remote https photos are fetched
            // again in the background, while local paths are copied right away.
            if (item.photoUrl != null && !replacedPhotoMap[item.itemId].isNullOrEmpty()) {
                if (item.photoUrl?.startsWith("https") == true) {
                    // The original image is downloaded again from the server
                    fetchImageFromDb(item.photoUrl ?: "", File(replacedPhotoMap[item.itemId] ?: ""))
                    removeOriginalDataForDiscard(item)
                    return
                }
                FileUtils.copyFile(File(replacedPhotoMap[item.itemId] ?: ""), File(item.photoUrl ?: ""))
                removeOriginalDataForDiscard(item)
                return
            }
            // A photo with no backup has nothing to restore, and the item's discard data is left
            // as it is.
            if (item.photoUrl != null) return
            if (replacedPhotoMap[item.itemId].isNullOrEmpty()) return

            // With no photo but a backup present, the backup path becomes the item's photo url
            // again before the shared cleanup at the end.
            val backupPhotoUrl = replacedPhotoMap[item.itemId]
            item.photoUrl = backupPhotoUrl
            fetchImageFromDb(backupPhotoUrl ?: "", File(replacedPhotoMap[item.itemId] ?: ""))
        } else {
            // With both paths and no backup, the image is restored from originalPhotoUri, and the
            // method returns without clearing the discard data.
            if (replacedPhotoMap[item.itemId].isNullOrEmpty()) {
                if (item.photoUrl?.startsWith("https") == true) {
                    fetchImageFromDb(item.photoUrl ?: "", File(item.originalPhotoUri ?: ""))
                    return
                }
                FileUtils.copyFile(File(item.originalPhotoUri ?: ""), File(item.photoUrl ?: ""))
                return
            }

            // With both paths and a backup, the backup is used, and the discard data is cleared
            // afterwards.
            if (item.photoUrl?.startsWith("https") == true) {
                fetchImageFromDb(item.photoUrl ?: "", File(replacedPhotoMap[item.itemId] ?: ""))
            } else {
                FileUtils.copyFile(File(replacedPhotoMap[item.itemId] ?: ""), File(item.photoUrl ?: ""))
            }
        }

        removeOriginalDataForDiscard(item)
    }

    /**
     * Constant in the base class.
     */
    fun shouldShowLorleTiaButton() = true

    /**
     * Queues the photos of every item returned by getAllItems, using the checklist's project and
     * area for each request.
     */
    fun iterateChecklistPhotoItems(checklist: ChecklistDto?, request: ChecklistQueueRequest?) {
        checklist?.getAllItems()?.forEach { item ->
            createPhotoItemsForInspection(
                item,
                checklist.id,
                checklist.projectDto?.projectId,
                checklist.area?.areaId,
                request
            )
        }
    }

    /**
     * The request's inspection photo list is created on first use. createPhotoItem still runs when
     * the request is null, so the attachments are marked deleted even then.
     */
    private fun createPhotoItemsForInspection(
        item: ItemDto,
        checklistId: String?,
        projectId: String?,
        locationId: String?,
        request: ChecklistQueueRequest?
    ) {
        val photoRequests = item.attachments?.let { createPhotoItem(it, item, projectId, locationId) }

        if (photoRequests?.isNotEmpty() == true) {
            if (request != null) {
                if (request.inspectionPhotoItemList == null) {
                    request.inspectionPhotoItemList = RealmList<InspectionPhotoRequest>()
                }
            }

            request?.let { handleRequest(it, item, photoRequests) }
        }
    }

    /**
     * Duplicates are found with contains, so whether a request counts as already queued depends on
     * PhotoRequest's equality.
     */
    private fun createPhotoItemsForIssueInDb(
        issue: Issue?,
        itemId: String?,
        list: ArrayList<String>? = null,
        request: ChecklistQueueRequest?
    ) {
        val photoRequests: RealmList<PhotoRequest> = createPhotoItemFromIssue(issue, itemId, list)

        if (photoRequests.size > 0) {
            if (request != null) {
                if (request.photoList == null) {
                    request.photoList = RealmList<PhotoRequest>()
                }
            }
            photoRequests.forEach { photoRequest ->
                var requestExists = false
                request?.let {
                    request.photoList?.let { p ->
                        if (p.contains(photoRequest)) requestExists = true
                    }
                }
                if (!requestExists) request?.photoList?.add(photoRequest)
            }
        }
    }

    /**
     * Each entry of list is split on the splitter: part 3 is a server attachment id and part 4 a
     * local file path. For example
     * "a~~~Splitter~~~b~~~Splitter~~~c~~~Splitter~~~att9~~~Splitter~~~x.jpg" yields att9 and
     * x.jpg. An entry with fewer than five parts throws IndexOutOfBoundsException. Photos named by
     * an entry become UPDATE_PHOTO requests, other photos with a local file become UPLOAD_PHOTO
     * requests, and photos with neither are skipped.
     */
    private fun createPhotoItemFromIssue(
        issue: Issue?,
        itemId: String?,
        list: ArrayList<String>? = null
    ): RealmList<PhotoRequest> {
        val photoRequests: RealmList<PhotoRequest> = RealmList()
        val filePath = ArrayList<String>()
        val existingServerFilePath = ArrayList<String>()
        val finalSavedRequestOfPhotos = arrayListOf<PhotoRequest>()

        if (!list.isNullOrEmpty()) {
            list.forEach { update ->
                existingServerFilePath.add(splitPhotoUpdateString(update)[3])
                filePath.add(splitPhotoUpdateString(update)[4])
            }
        }

        if (issue?.photos != null) {
            issue.photos?.forEach { photosItem ->
                if (existingServerFilePath.contains(photosItem.attachmentId)) {
                    // indexOf takes the first match, so when an id appears twice the first entry's
                    // file path is used.
                    val index: Int = existingServerFilePath.indexOf(photosItem.attachmentId)
                    val dto = AttachmentUpdateRequestDto(
                        issue.projectId,
                        issue.area?.id,
                        issue.issueId,
                        existingServerFilePath[index]
                    )
                    val itemAddition =
                        PhotoRequest(
                            issue.issueId,
                            filePath[index],
                            SyncStatus.AWAITING_SYNC.ordinal,
                            PhotoRequest.PhotoRequestType.UPDATE_PHOTO.ordinal,
                            dto
                        )
                    finalSavedRequestOfPhotos.add(itemAddition)
                    //deleting the  flag file from pictures, for the existing server attachment(Type UPDATE_PHOTO)
                    getContext()?.let { ctx -> deleteOriginalImageFromPictures(ctx, File(filePath[index])) }
                } else if (photosItem.filePath != null) {
                    val dto = AttachmentUpdateRequestDto(
                        issue.projectId,
                        issue.area?.id,
                        issue.issueId,
                        itemId
                    )
                    val itemAddition =
                        PhotoRequest(
                            issue.issueId,
                            photosItem.filePath,
                            SyncStatus.AWAITING_SYNC.ordinal,
                            PhotoRequest.PhotoRequestType.UPLOAD_PHOTO.ordinal,
                            dto
                        )
                    finalSavedRequestOfPhotos.add(itemAddition)
                }
            }
            photoRequests.addAll(finalSavedRequestOfPhotos)
        }

        return photoRequests
    }

    //Should delete the original photos from Pictures if created
    private fun deleteOriginalImageFromPictures(context: Context, file: File) {
        val appDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/SitePhotos")
        if (appDirectory != null && !appDirectory.exists()) {
            appDirectory.mkdirs()
        }
        if (file.exists() && File("$appDirectory/Original_${file.name}").exists()) {
            val originalFlagFile = File("$appDirectory/Original_${file.name}")
            try {
                originalFlagFile.delete()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Walks the top-level items and then each group's items. The photos map is fetched again for
     * every call to iterateItems.
     */
    open fun iterateChecklistToGetIssues(request: ChecklistQueueRequest?) {
        if (userEditingInspection?.itemDtos?.isNotEmpty() == true) {
            iterateItems(userEditingInspection?.itemDtos, getPhotosMap(), request)
        }
        if (userEditingInspection?.groupDtos?.isNotEmpty() == true) {
            userEditingInspection?.groupDtos?.forEach { group ->
                if (group.itemDtos?.isNotEmpty() == true) {
                    iterateItems(group.itemDtos, getPhotosMap(), request)
                }
            }
        }
    }

    /**
     * A locked item loses its issues and attachments here, on the item itself, so nothing of it is
     * queued. With no photo map, every issue is processed without update entries; otherwise only
     * issues whose id is a key in the map.
     */
    private fun iterateItems(
        list: List<ItemDto>?,
        map: HashMap<String, ArrayList<String>>? = null,
        request: ChecklistQueueRequest?
    ) {
        list?.forEach { item ->
            if (item.locked == true) {
                item.lineItemIssuesDto?.issues?.clear()
                item.lineItemIssuesDto = null

                item.attachments?.clear()
                item.attachments = null
                return@forEach
            }

            item.lineItemIssuesDto?.issues?.forEach { issue ->
                if (map.isNullOrEmpty()) {
                    createPhotoItemsInDb(issue, item.itemId ?: "", null, request)
                } else if (map.keys.contains(issue.issueId)) {
                    createPhotoItemsInDb(issue, item.itemId ?: "", map[issue.issueId], request)
                }
            }
        }
    }

    /**
     * Forwards unchanged to createPhotoItemsForIssueInDb.
     */
    private fun createPhotoItemsInDb(
        issue: Issue?,
        itemId: String?,
        list: ArrayList<String>? = null,
        request: ChecklistQueueRequest?
    ) {
        createPhotoItemsForIssueInDb(
            issue,
            itemId,
            list,
            request
        )
    }

    private fun storeChecklistRequest(request: ChecklistQueueRequest) {
        ChecklistQueueRequest.updateChecklistQueueRequestInDbAfterUpdate(request)
    }

    /**
     * Ensures a JSON snapshot exists, persists the edited checklist, and then replaces the last
     * cached entry with the same id by getCopyInspection's result. The !! throws if no copy is
     * produced.
     */
    fun updateInspection() {
        userEditingInspection?.let { edited ->
            if (TextUtils.isEmpty(edited.originalChecklistAsJson)) {
                edited.originalChecklistAsJson = GsonParser.getInstance().gson.toJson(ChecklistMapper2().toChecklist(edited))
            }

            inspectionListTask.updateChecklistInspection(edited)

            val list = inspectionListTask.cachedChecklists
                .filter { it.id == userEditingInspection?.id }

            if (ArrayList(list).isNotEmpty()) {
                val index = getInspectionList().indexOfLast {
                    userEditingInspection?.id == it.id
                }

                if (index != -1) {
                    val copy = inspectionListTask.getCopyInspection(userEditingInspection)
                    inspectionListTask.cachedChecklists.removeAt(index)
                    inspectionListTask.cachedChecklists.add(index, copy!!)
                }
            }
        }
    }

    /**
     * Rebuilds the dialog's photo list from scratch, with one display object per attachment. A
     * synced attachment shows as SYNCED and any other as PHOTO_ADDED. A null attachment syncStatus
     * throws at the !! before that mapping runs.
     */
    fun setPhotoItemObjectToDisplay(item: ItemDto, secondaryId: String? = null, readOnlyMode: Boolean, status: Status) {
        photoDialogTask.photoItems.clear()
        item.attachments?.forEach { attachment ->
            val photoItemToDisplay = PhotoItemToDisplay()
            val mapper = ChecklistMapper2()
            photoItemToDisplay.setId(item.itemId)
            photoItemToDisplay.setSyncStatus(attachment.syncStatus!!.status)
            photoItemToDisplay.setSecondaryId(secondaryId)
            photoItemToDisplay.setSource(IssueSource.SOURCE_INSPECTION.value)
            photoItemToDisplay.setPhotoUrl(item.photoUrl)
            photoItemToDisplay.setChecklistReadOnlyMode(readOnlyMode)
            photoItemToDisplay.setPhotoSyncStatus(
                when (attachment.syncStatus) {
                    SyncStatus.SYNCED -> PhotoSyncStatus.SYNCED
                    else -> PhotoSyncStatus.PHOTO_ADDED
                }.status
            )
            photoItemToDisplay.setStatus(status.status)
            photoItemToDisplay.setRespondedAt(item.respondedAt ?: Date())
            photoItemToDisplay.setPhotoAttachment(ChecklistMapper2.toLorleTia(attachment))
            photoDialogTask.apply {
                addPhoto(photoItemToDisplay)
                loadPhotoState(photoItemToDisplay)
            }
        }
    }

    /**
     * Appends one photo without clearing the list. It is marked awaiting sync and PHOTO_ADDED, and
     * no photo url is set on it.
     */
    fun addPhotoItemObjectToDisplay(
        item: ItemDto,
        secondaryId: String? = null,
        readOnlyMode: Boolean,
        status: Status,
        attachment: AttachmentRecord?
    ) {
        val photoItemToDisplay = PhotoItemToDisplay()
        val mapper = ChecklistMapper2()
        photoItemToDisplay.setId(item.itemId)
        photoItemToDisplay.setSyncStatus(SyncStatus.AWAITING_SYNC.status)
        photoItemToDisplay.setSecondaryId(secondaryId)
        photoItemToDisplay.setSource(IssueSource.SOURCE_INSPECTION.value)
        photoItemToDisplay.setChecklistReadOnlyMode(readOnlyMode)
        photoItemToDisplay.setPhotoSyncStatus(PhotoSyncStatus.PHOTO_ADDED.status)
        photoItemToDisplay.setStatus(status.status)
        photoItemToDisplay.setRespondedAt(item.respondedAt ?: Date())
        photoItemToDisplay.setPhotoAttachment(attachment?.let { ChecklistMapper2.toLorleTia(it) })
        photoDialogTask.apply {
            addPhoto(photoItemToDisplay)
            loadPhotoState(photoItemToDisplay)
        }
    }

    /**
     * isUserEditing reads this shared map, so once it is cleared, pending photo changes no longer
     * count as edits.
     */
    fun clearPhotos() {
        inspectionIssuesTask.getPhotosMap()?.clear()
    }

    /**
     * Clearing this shared map also removes pending comments from isUserEditing and
     * handleInspectionUpdated.
     */
    fun clearComments() {
        inspectionIssuesTask.getCommentsMap()?.clear()
    }

    /**
     * The check order decides which problem is reported. For a CLOSED checklist the mandatory
     * check runs first, and it also fails on an empty title, so a closed checklist without a title
     * reports MANDATORY_FIELDS_BLANK. Other statuses check the title first and then the hold
     * points.
     */
    fun isChecklistFilledWithMandatoryFields(): MandatoryFieldFilledState {
        val inspection = userEditingInspection
        if (inspection != null && inspection.checklistStatus == Status.CLOSED) {
            if (!checkForMandatoryFields(inspection)) {
                return MandatoryFieldFilledState.MANDATORY_FIELDS_BLANK
            }
            if (TextUtils.isEmpty(userEditingInspection?.checklistTitle)) {
                return MandatoryFieldFilledState.TITLE_BLANK
            }
        } else {
            if (TextUtils.isEmpty(inspection?.checklistTitle)) {
                return MandatoryFieldFilledState.TITLE_BLANK
            } else if (checkForFilledItemsBelowHoldPoint()) {
                return MandatoryFieldFilledState.HOLD_POINTS_EMPTY
            }
        }

        return MandatoryFieldFilledState.FILLED
    }

    /**
     * True when the subclass finds filled items that should be blocked by a hold point; the result
     * becomes HOLD_POINTS_EMPTY.
     */
    abstract fun checkForFilledItemsBelowHoldPoint(): Boolean

    /**
     * Read-only when the checklist is flagged read-only, is locked, or is CLOSED; with no edited
     * checklist the result is false.
     */
    open fun isChecklistReadOnly(isUpdatedFromServer: Boolean = false): Boolean {
        var isChecklistReadOnly = false
        if ((userEditingInspection?.isChecklistReadOnly ?: false) || (userEditingInspection?.isLocked
                ?: false) || userEditingInspection?.checklistStatus == Status.CLOSED) {
            isChecklistReadOnly = true
        }
        return isChecklistReadOnly
    }

    /**
     * A non-empty title is required. Mandatory signature items need a data-URI image containing a
     * black pixel; other mandatory items need either responseValue or response.value. Optional
     * signature items are skipped entirely.
     */
    private fun checkForMandatoryFields(checklist: ChecklistDto): Boolean {
        if (TextUtils.isEmpty(checklist.checklistTitle)) {
            return false
        }
        for (item in checklist.getAllItems()) {
            if (item.type == "signature") {
                if (item.mandatory == true) {
                    val desc = item.responseValue ?: item.response?.value
                    if (desc != null) {
                        // The stored response is JSON holding a signature field, read into
                        // SignatureMetadata.
                        val meta = Gson().fromJson(desc, SignatureMetadata::class.java)

                        if (!meta.signature.startsWith("data:image", false)) {
                            return false
                        }

                        // The image data follows the comma of the data URI
                        val signatureData = meta.signature
                            .replace("\\n", "", false)
                            .replace("\\r", "", false)
                            .split(",")[1]
                            .split("\"")[0]

                        // Decodes the text after the first comma, cut at any double quote, as
                        // Base64; a malformed value makes Base64.decode throw
                        // IllegalArgumentException.
                        val decodedString = Base64.decode(signatureData, Base64.NO_WRAP)

                        // A signature with ink moves on to the next item. A blank signature or a
                        // missing response falls through to the failing return.
                        if (!checkIfBitmapIsEmpty(decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size))) {
                            continue
                        }
                    }
                    return false
                }
                continue
            }
            if (TextUtils.isEmpty(item.responseValue)) {
                if (TextUtils.isEmpty(item.response?.value) && item.mandatory == true) return false
            }
        }
        return true
    }

    /**
     * Scans column by column and stops at the first pixel exactly equal to Color.BLACK, which is
     * opaque black; grey or transparent pixels do not count. In the worst case a 400 by 200 image
     * costs 80,000 getPixel calls.
     */
    fun checkIfBitmapIsEmpty(decodedByte: Bitmap): Boolean {
        val w = decodedByte.getWidth()
        val h = decodedByte.getHeight()
        var isEmpty = true

        w_loop@ for (w1 in 0 until w) {
            for (h1 in 0 until h) {
                if (Color.BLACK == decodedByte.getPixel(w1, h1)) {
                    isEmpty = false
                    break@w_loop
                }
            }
        }

        return isEmpty
    }

    /**
     * Relies on ChecklistDto.equals against the baseline. Pending comments or photos count as
     * edits even when the checklist itself is equal.
     */
    fun isUserEditing(): Boolean {
        return (userEditingInspection?.equals(getOriginalInspection()) != true
                || isCommentsUpdated() || isPhotosUpdated())
    }

    private fun isCommentsUpdated() = !getCommentsMap().isNullOrEmpty()

    private fun isPhotosUpdated() = !getPhotosMap().isNullOrEmpty()

    /**
     * Counts pairs recorded through addMarkedUpFilesAndPhotos.
     */
    private fun areMarkUpsDone() = photoDialogTask.attachmentPairs.isNotEmpty()

    /**
     * Checks the top-level items first, then each group in order, and returns at the first item
     * that has a response.
     */
    fun isAnyLineItemDataAdded(): Boolean {
        val inspection = userEditingInspection
        if (doesLineItemHaveResponseEntered((inspection?.itemDtos as? ArrayList<ItemDto>) ?: arrayListOf())) {
            return true
        }

        if (inspection?.groupDtos != null) {
            if (inspection.groupDtos?.isNotEmpty() == true) {
                inspection.groupDtos?.forEach { group ->
                    if (doesLineItemHaveResponseEntered(group.itemDtos as ArrayList<ItemDto>)) return true
                }
            }
        }

        return false
    }

    /**
     * A signature whose stored value is exactly the empty name-and-signature JSON is treated as
     * unanswered. For any other item, a value in either responseValue or response.value counts as
     * a response.
     */
    private fun doesLineItemHaveResponseEntered(items: ArrayList<ItemDto>): Boolean {
        for (item in items) {
            if (item.type == "signature" &&
                !(item.responseValue.isNullOrEmpty() && item.response?.value.isNullOrEmpty())
            ) {
                // An empty signature placeholder is not a response
                if (item.responseValue == "{\"name\":\"\",\"signature\":\"\"}" ||
                    item.response?.value == "{\"name\":\"\",\"signature\":\"\"}"
                ) {
                    continue
                }
                return true
            }
            if (!(item.responseValue.isNullOrEmpty() && item.response?.value.isNullOrEmpty())) return true
        }

        return false
    }

    /**
     * The status is updated before the comparison, so any status change it makes is part of what
     * is compared. When the copy equals the baseline and no mark-ups exist, only pending comments
     * report a change; the photos map is not consulted here.
     */
    fun handleInspectionUpdated(isInspectionChanged: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val isLineItemDataAvailable = isAnyLineItemDataAdded()
            updateInspectionStatus(isLineItemDataAvailable)
            val anyChanges =
                if (userEditingInspection == getOriginalInspection() && !areMarkUpsDone()) {
                    !getCommentsMap().isNullOrEmpty()
                } else {
                    true
                }

            withContext(Dispatchers.Main) {
                isInspectionChanged.invoke(anyChanges)
            }
        }
    }

    fun getCopyInspection(inspection: ChecklistDto?) = inspectionListTask.getCopyInspection(inspection)

    /**
     * Null until setIsInspectionCreationUnderProgress has been called.
     */
    fun getIsInspectionCreationUnderProgress(): Boolean? {
        return isInspectionCreationUnderProgress
    }

    fun setIsInspectionCreationUnderProgress(isCreationIsProgress: Boolean) {
        isInspectionCreationUnderProgress =
            isCreationIsProgress
    }

    /**
     * Goes through setStatus, so a CLOSED checklist keeps its status.
     */
    fun updateInspectionStatus(isAddedLineItemIsData: Boolean) {
        val status = if (isAddedLineItemIsData) Status.IN_PROGRESS else Status.NOT_STARTED
        setStatus(status)
    }

    /**
     * Returns the application context, which can be held without tying the view model to an
     * activity.
     */
    fun getContext(): Context {
        return getApplication<Application>().applicationContext
    }

    /**
     * Runs in a scope not tied to the view model. It removes the matching attachment id only from
     * the queued request's inspection photo list.
     */
    fun deletePhotoAttachmentRequest(attachmentId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val request = inspectionListTask.getChecklistQueueRequest(getOriginalInspection()?.id)
            request?.inspectionPhotoItemList?.removeAll { it.attachmentId == attachmentId }
        }
    }

    /**
     * Reloads the checklist by the edited copy's id. A new checklist reports its template
     * attachment count and others their attachment count; the callback gets null when nothing
     * loads.
     */
    fun getLorleTiaCount(callback: KFunction1<Int?, Unit>) {
        viewModelScope.launch(Dispatchers.IO) {
            val checklist = userEditingInspection?.id?.let { inspectionListTask.getInspection(it) }
            val count: Int? = if (userEditingInspection?.newChecklist == true) {
                checklist?.checklistTemplateAttachmentCount
            } else {
                checklist?.attachmentCount
            }
            withContext(Dispatchers.Main) {
                callback(count)
            }
        }
    }

    /**
     * Each field is assigned even when the user is null, so that case yields nulls. The
     * organisation name fills both name and tradingName.
     */
    fun getCreatedUserForPhotoAttachment() =
        CreatedByDto().apply {
            getUser()?.name.let { name = it }
            getUser()?.userId.let { id = it }
            getUser()?.firstName.let { firstName = it }
            getUser()?.lastName.let { lastName = it }
            val orgDto = OrganizationDto()
            orgDto.id = getUser()?.organizationId
            orgDto.name = getUser()?.organizationName
            orgDto.tradingName = getUser()?.organizationName
            organizationDto = orgDto
        }

    /**
     * Reads the save-to-gallery preference for the application context.
     */
    fun shouldSavePhotoToGallery() = getContext()?.let { sharedPreferenceManager.isSaveToGalleryEnabled(it) }

    /**
     * In each pair, first is the marked-up working file and second its backup, as
     * revertMarkedUpFilesAndPhotos uses them. An equal pair is not added twice.
     */
    fun addMarkedUpFilesAndPhotos(pair: Pair<String, String>) {
        if (!photoDialogTask.attachmentPairs.contains(pair)) {
            photoDialogTask.attachmentPairs.add(pair)
        }
    }

    /**
     * Starts one background copy per pair: the backup overwrites the working file and is then
     * deleted. The pair list itself is not cleared here.
     */
    fun revertMarkedUpFilesAndPhotos() {
        val pairs = photoDialogTask.attachmentPairs
        if (pairs.isNotEmpty()) {
            for (pair in pairs) {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The backed up original replaces the marked up file
                        File(pair.second).copyTo(File(pair.first), true)
                        File(pair.second).delete()
                    } catch (e1: IOException) {
                        e1.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The list is cleared at once while the deletions run later, which is why removeBackUpFiles
     * works on its own snapshot.
     */
    fun removeMarkedUpFileBackup() {
        removeBackUpFiles()
        photoDialogTask.attachmentPairs.clear()
    }

    private fun removeBackUpFiles() {
        val list = ArrayList<Pair<String?, String?>>(photoDialogTask.attachmentPairs)

        CoroutineScope(Dispatchers.IO).launch {
            list.forEach { pair ->
                try {
                    File(pair.second).delete()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * Restores the photo from its "Original_" copy in Pictures/SitePhotos, deletes that copy, and
     * regenerates a 256 by 256 thumbnail. Nothing happens unless both files exist.
     */
    fun replaceMarkedupFileWithOriginal(file: File, thumbnailPath: String) {
        val appDirectory = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/SitePhotos")
        if (appDirectory != null && !appDirectory.exists()) {
            appDirectory.mkdirs()
        }
        if (file.exists() && File("$appDirectory/Original_${file.name}").exists()) {
            val originalFile = File("$appDirectory/Original_${file.name}")
            try {
                originalFile.copyTo(file, true)
                originalFile.delete()
                updateThumbNail(thumbnailPath, 256, 256, file.absolutePath)
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * ThumbnailUtils.extractThumbnail scales and centre-crops to the requested size. The result is
     * written as JPEG at quality 100; a write failure leaves the old thumbnail file in place.
     */
    private fun updateThumbNail(thumbnailPath: String, width: Int, height: Int, sourcePath: String) {
        val bitmap = BitmapFactory.decodeFile(sourcePath, BitmapFactory.Options())
        val thumbImage = ThumbnailUtils.extractThumbnail(bitmap, width, height)
        if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()

        try {
            FileOutputStream(thumbnailPath).use { out ->
                thumbImage.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        } catch (e: IOException) {
            // The thumbnail stays as it was when it cannot be written
        }
    }

    /**
     * When the dialog's list is not an ArrayList, a new empty list is returned, and changes to it
     * do not reach the dialog.
     */
    fun getNewPhotoItemObjectToDisplay() = (photoDialogTask.pendingDeletes as? ArrayList<PhotoItemToDisplay>) ?: arrayListOf<PhotoItemToDisplay>()

    /**
     * Same fallback as getNewPhotoItemObjectToDisplay: a list that is not an ArrayList gives an
     * unrelated empty list.
     */
    fun getDeletedPhotoItemObjectToDisplay() = (photoDialogTask.matchingPhotos as? ArrayList<PhotoItemToDisplay>) ?: arrayListOf<PhotoItemToDisplay>()

    fun clearNewPhotoItemObjectToDisplay() {
        photoDialogTask.pendingDeletes.clear()
    }

    fun clearDeletedPhotoItemObjectToDisplay() {
        photoDialogTask.matchingPhotos.clear()
    }

    /**
     * Built once from originalChecklistAsJson and cached until setOriginalInspection resets it.
     * Without that JSON, the loaded inspection itself is returned.
     */
    fun getServerInspection(): ChecklistDto? {
        if (serverInspection == null) {
            val checklistDto = if (!inspection?.originalChecklistAsJson.isNullOrEmpty()) {
                // The stored snapshot is parsed as the Checklist model and mapped back with its
                // details.
                val checklist = GsonParser.getInstance().gson.fromJson(inspection?.originalChecklistAsJson, Checklist::class.java)
                ChecklistMapper2().toChecklistDataWithDetails(checklist)
            } else {
                inspection
            }

            serverInspection = checklistDto
        }
        return serverInspection
    }

    /**
     * Delegates to ChecklistMapper2.copyItem.
     */
    fun getItemDto(item: ItemDto): ItemDto? = ChecklistMapper2.copyItem(item)

    /**
     * Produces the parts createPhotoItemFromIssue reads at positions 3 and 4.
     */
    fun splitPhotoUpdateString(update: String): List<String> = update.split("~~~Splitter~~~")

    fun getPhotosMap() = inspectionIssuesTask.getPhotosMap()

    fun getCommentsMap() = inspectionIssuesTask.getCommentsMap()

    fun getSaveIssueFor(issueId: String) = inspectionIssuesTask.getSavedIssuesFor(issueId)

    /**
     * Posts UpdateNetworkState once, and only if the passed monitor reports availability at that
     * moment; otherwise it posts nothing.
     */
    fun subscribeForNetworkDiscovery(networkMonitor: NetworkMonitor) {
        CoroutineScope(Dispatchers.Default).launch {
            if (networkMonitor.isStorageAvailable()) {
                postResponse(Command.UpdateNetworkState)
            }
        }
    }

    /**
     * The note is kept in SearchCriteria fields. statusFilter holds the update time, dateRange the
     * responder, title the text, query the creation time and sortOrder the creator. Editing an
     * existing note keeps its first creation time and creator, while the update time and responder
     * are refreshed; all times are formatted in UTC.
     */
    fun updateChecklistNote(item: ItemDto, note: String?) {
        val mapper = ChecklistMapper2()
        val user = userAndProject?.first
        val updatedNote = SearchCriteria()
        updatedNote.statusFilter = DateUtils.formatDate(Date(), getContext(), TimeZone.getTimeZone("UTC"))
        updatedNote.dateRange = user?.let { ChecklistMapper2.userToRespondedByModel(it) }
        updatedNote.title = note
        val existingNote = item.note
        if (existingNote == null) {
            updatedNote.query = DateUtils.formatDate(Date(), getContext(), TimeZone.getTimeZone("UTC"))
            updatedNote.sortOrder = user?.let { mapper.toCreatedByDto(it) }
        } else {
            updatedNote.query = existingNote.query ?: DateUtils.formatDate(Date(), getContext(), TimeZone.getTimeZone("UTC"))
            updatedNote.sortOrder = item.note?.sortOrder ?: user?.let { mapper.toCreatedByDto(it) }
        }
        item.note = updatedNote
    }

    /**
     * Entries are ordered by number, and entry 0 is the current assignment; flagged marks a local
     * change. Example: [A(1, not flagged), B(2)] plus X(1) gives A number 2 and mandatory, removes
     * B, and yields [X, A]. If A was flagged, X simply replaces it, giving [X, B]. At most two
     * entries remain when the list held two or more.
     */
    fun updateAssignment(assignment: ChecklistItemDto?) {
        var list: MutableList<ChecklistItemDto>? = null

        if (assignment != null) {
            list = userEditingInspection?.assignments

            if (!list.isNullOrEmpty()) {
                if (list.size > 1) {
                    list.sortBy { it.number }

                    // The current assignment is kept as removed unless it is a local change
                    if (!list[0].flagged) {
                        list[0].number = 2
                        list[0].mandatory = true

                        list.removeAt(1)
                        list.add(0, assignment)
                    } else {
                        list[0] = assignment
                    }
                } else if (!list[0].flagged) {
                    list[0].number = 2
                    list[0].mandatory = true

                    list.add(0, assignment)
                } else {
                    list[0] = assignment
                }
            } else {
                // With no existing assignments, the new one becomes the only entry.
                list = mutableListOf(assignment)
            }

            list?.sortBy { it.number }

            userEditingInspection?.assignments = list
        } else {
            // A null assignment is recorded as a flagged, mandatory placeholder numbered 1,
            // meaning the assignment was removed. When no assignments exist, nothing is added.
            val defaultAssignment = ChecklistItemDto()
            defaultAssignment.mandatory = true
            defaultAssignment.number = 1
            defaultAssignment.flagged = true

            list = userEditingInspection?.assignments

            if (!list.isNullOrEmpty()) {
                if (list.size > 1) {
                    list.sortBy { it.number }

                    if (!list[0].flagged) {
                        list[0].number = 2
                        list[0].mandatory = true

                        list.removeAt(1)
                        list.add(0, defaultAssignment)
                    } else {
                        list[0] = defaultAssignment
                    }
                } else if (!list[0].flagged) {
                    list[0].number = 2
                    list[0].mandatory = true

                    list.add(0, defaultAssignment)
                } else {
                    list[0] = defaultAssignment
                }
            }

            list?.sortBy { it.number }

            userEditingInspection?.assignments = list
        }
    }

    /**
     * Returns a value only when the first assignment is flagged, and it clears that flag, so a
     * second call returns null. A reviewer with an id wins over an organisation; a mandatory entry
     * with neither reports hasAssignmentRemoved.
     */
    fun getAssigneeObject(): ChecklistAssignee? {
        val assignments = userEditingInspection?.assignments
        if (assignments.isNullOrEmpty()) {
            return null
        }

        if (assignments.size > 1) {
            assignments.sortBy { it.number }
        }

        if (assignments[0].flagged) {
            assignments[0].flagged = false
            val assignment = assignments[0]

            userEditingInspection?.assignments = assignments

            val user = assignment.reviewer
            if (user != null && !user.id.isNullOrEmpty()) {
                val chUser = ChecklistAssigneeUser()
                chUser.id = user.id ?: ""
                chUser.name = user.fullName
                chUser.firstName = user.firstName
                chUser.lastName = user.lastName

                val userOrganization = user.organization
                if (userOrganization != null) {
                    chUser.organization = ChecklistAssigneeOrganization(
                        userOrganization.id ?: "",
                        userOrganization.tradingName,
                        userOrganization.name
                    )
                }

                val project = assignment.category
                return ChecklistAssignee(
                    id = assignment.name,
                    note = assignment.description,
                    project = InspectionProject(project?.projectId, project?.projectName, project?.projectShortName),
                    user = chUser
                )
            }

            val organization = assignment.assignee
            if (organization != null && !organization.id.isNullOrEmpty()) {
                val org = ChecklistAssigneeOrganization(organization.id ?: "", organization.tradingName, organization.name)
                val project = assignment.category
                return ChecklistAssignee(
                    id = assignment.name,
                    note = assignment.description,
                    project = InspectionProject(project?.projectId, project?.projectName, project?.projectShortName),
                    organization = org
                )
            }

            if (assignment.mandatory == true) {
                return ChecklistAssignee(hasAssignmentRemoved = true)
            }
        }
        return null
    }

    /**
     * A removal becomes the same flagged, mandatory placeholder numbered 1 that updateAssignment
     * builds. Otherwise both user and organisation objects are always created, left empty where
     * the assignee lacks them, and marked flagged with number 1 so updateAssignment treats them as
     * local changes.
     */
    fun getCheckAssigneeDTO(assignee: ChecklistAssignee): ChecklistItemDto {
        if (assignee.hasAssignmentRemoved) {
            return ChecklistItemDto(
                name = assignee.id,
                number = 1,
                mandatory = assignee.hasAssignmentRemoved,
                flagged = true
            )
        }

        val uu = UserDto()
        val org = OrganizationDto()

        uu.id = assignee.user?.id
        uu.firstName = assignee.user?.firstName
        uu.lastName = assignee.user?.lastName
        uu.fullName = assignee.user?.name

        if (assignee.user?.organization != null) {
            val userOrganization = OrganizationDto()
            uu.organization = userOrganization
            userOrganization.id = assignee.user?.organization?.id
            uu.organization?.name = assignee.user?.organization?.organizationName
            uu.organization?.tradingName = assignee.user?.organization?.tradingName
        }

        if (assignee.organization != null) {
            org.id = assignee.organization?.id
            org.name = assignee.organization?.organizationName
            org.tradingName = assignee.organization?.tradingName
        }

        val project = InspectionProjectDto(
            assignee.project?.projectId,
            assignee.project?.projectName,
            assignee.project?.projectShortName
        )
        return ChecklistItemDto(
            name = assignee.id,
            description = assignee.note,
            category = project,
            assignee = org,
            reviewer = uu,
            number = 1,
            flagged = true
        )
    }

    /**
     * Disabled when the monitor reports no availability, the checklist is new, or it is still
     * awaiting sync.
     */
    fun shouldDisableExportIcon() = !networkChecker.isStorageAvailable() ||
            userEditingInspection?.newChecklist == true ||
            userEditingInspection?.syncStatus == SyncStatus.AWAITING_SYNC.status

    /**
     * Results of isChecklistFilledWithMandatoryFields; FILLED is returned only when every check
     * passes.
     */
    enum class MandatoryFieldFilledState {
        HOLD_POINTS_EMPTY, MANDATORY_FIELDS_BLANK, TITLE_BLANK, FILLED
    }

}
