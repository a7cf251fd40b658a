/*
 * Presents an inspection checklist form. It holds three copies of the checklist: the one being
 * edited (checklist), the copy refreshed from the repository (loadedChecklist), and a lazily built
 * snapshot of its earlier state (computedChecklist). applyLoadedChecklist replaces the loaded copy
 * and resets the snapshot, so resolveComputedChecklist rebuilds it on its next call. The
 * permission checks read the loaded copy's permissions but the edited copy's status. Background
 * work runs on IO coroutines and hands results to the attached fragment on the main dispatcher.
 * Pending photo uploads are gathered per item and merged into queueRequest and into any stored
 * queue request for the checklist.
 */
package com.oracle.aconex.dashboard.inspections

import account.model.Area
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.ViewGroup
import app.base.ValueHolder
import app.core.builder.MediaPicker
import app.callbacks.AppUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.InspectionPhotoRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.utils.cleanUp.DataPruningManager
import app.common.AconexSharedPreferenceManager
import app.common.NetworkMonitor
import app.dto.ChecklistDto
import app.dto.ItemDto
import app.dto.ResponseDto
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dto.SearchCriteria
import app.dto.Status
import fieldmetadata2.FieldMetaDataTask
import inspections.FetchInspectionDetailTask
import inspections.InspectionListTask
import inspections.PhotoDialogTask
import io.realm.Realm
import io.realm.RealmList
import app.issues2.IssueTaskGateway
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.checklist.mapper.ChecklistMapper
import app.checklist.mapper.ChecklistMapper2
import app.model2.TaskSummary
import app.preview3.PhotoPreviewLoader
import app.sync.RealmReadTask
import app.inspections.PhotoRequestItemMatcher
import app.inspections.TemplateEditPermissionTask
import app.ui4.DateUtils

/*
    Base presenter that wires dependencies for inspection form presenters and exposes common actions.
 */
open class InspectionFormBasePresenter<T>(
    open val repository: InspectionListTask,
    val issueGateway: IssueTaskGateway,
    val localStore: FieldMetaDataTask,
    val networkMonitor: NetworkMonitor,
    val photoDialogTask: PhotoDialogTask,
    val photoPreviewLoader: PhotoPreviewLoader,
    val preferenceManager: AconexSharedPreferenceManager,
) : app.base.BasePresenter<InspectionFormBaseFragment>() {
    var currentUser: User? = null
    var checklist: ChecklistDto? = null
    /**
     * Set by applyLoadedChecklist from refreshChecklist, null included; the permission checks and
     * the snapshot are read from it.
     */
    var loadedChecklist: ChecklistDto? = null
    /**
     * Cache for resolveComputedChecklist; null means not yet built, and applyLoadedChecklist puts
     * it back to null.
     */
    var computedChecklist: ChecklistDto? = null
    var selectedArea: Area? = null
    /**
     * Target of mergePhotoRequests and syncPendingPhotos; while it is null their appends do
     * nothing.
     */
    var queueRequest: ChecklistQueueRequest? = null
    var project: Project? = null
    var mediaPicker: MediaPicker? = null

    val tag = InspectionFormBasePresenter::class.java.simpleName
    val defaultTitle = "Inspection Template"
    open val user: User?
        get() = null
    open val localStoreAccessor: FieldMetaDataTask
        get() = localStore
    /**
     * Keyed by item label and filled with ISO dates by bindDateField; getMappedValue gives an
     * empty string for a missing key.
     */
    val valueMap: HashMap<String, String> = hashMapOf()

    /**
     * Mutable holder for one pending edit; every field starts null and is filled by its callers.
     */
    class ChecklistChange {
        var key: String? = null
        var value: String? = null
        var label: String? = null
        var item: ItemDto? = null
        var note: String? = null
    }

    /** The screen this presenter serves. */
    val view: InspectionFormBaseFragment?
        get() = value

    /** The checklist as it was before this edit (from its stored snapshot when there is one). */
    val originalChecklist: ChecklistDto?
        get() = resolveComputedChecklist()

    /** Some item of the checklist has an answer or a hold-point comment. */
    fun isInProgress(): Boolean = checklist?.getAllItems()?.any { it.hasAnyResponse() } == true

    /** The change being entered on the form (its note is the comment given with it). */
    private var state: ChecklistChange? = null

    /**
     * Creates the holder on first call and returns that same instance afterwards, since state is
     * set nowhere else.
     */
    fun obtainState(): ChecklistChange = state ?: ChecklistChange().also { state = it }

    /**
     * [date] becomes the answer of the date item [item] (stored as ISO 8601 in UTC): its row shows
     * the date, the clear mark and no required mark; [enabled] says whether the date can be
     * changed again. The form counts the item as answered.
     */
    fun bindDateField(
        date: Date,
        item: ItemDto?,
        label: String?,
        crossMark: ImageView?,
        dateValue: TextView?,
        requiredIcon: ImageView?,
        enabled: Boolean,
    ) {
        // The pattern writes Z as a literal, so the UTC zone set next is what makes the suffix
        // true: 10:30 local time at UTC+02:00 is written with T08:30:00.000Z.
        val iso8601DateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
        iso8601DateFormat.timeZone = java.util.TimeZone.getTimeZone("UTC")
        val isoDate = iso8601DateFormat.format(date)
        item?.let {
            // An existing response is reused so its other fields survive; respondedAt is the
            // moment of the call, not the picked date.
            val response = it.response ?: ResponseDto()
            response.value = isoDate
            response.respondedAt = iso8601DateFormat.format(Date())
            it.response = response
            // The answer goes into both response.value and responseValue; buildItemDisplayText
            // prefers responseValue, and hasAnyResponse accepts either.
            it.responseValue = isoDate
            // Without a label the date is not recorded in valueMap, so getMappedValue returns an
            // empty string for it.
            label?.let { key -> valueMap[key] = isoDate }
        }
        dateValue?.text = DateUtils.formatWithPattern(date, view?.context, "EEE, dd MMM yyyy")
        dateValue?.isEnabled = enabled
        // These view updates run even when item is null; only the stored answer is skipped then.
        crossMark?.visibility = View.VISIBLE
        requiredIcon?.visibility = View.GONE
        (view as? InspectionFormFragment)?.updateDoneButtonState(item)
    }

    /** The date shortcut of a date item: the same binding as a picked date. */
    fun updateChecklistDate(
        date: Date,
        item: ItemDto?,
        label: String?,
        crossMark: ImageView?,
        dateValue: TextView?,
        requiredIcon: ImageView?,
        enabled: Boolean,
    ) = bindDateField(date, item, label, crossMark, dateValue, requiredIcon, enabled)

    /** A date confirmed with a hold-point comment is shown on its row. */
    fun showItem(
        date: Date,
        item: ItemDto?,
        label: String?,
        crossMark: ImageView?,
        dateValue: TextView?,
        requiredIcon: ImageView?,
        enabled: Boolean,
    ) = bindDateField(date, item, label, crossMark, dateValue, requiredIcon, enabled)

    /**
     * True only when the loaded copy lists canAssign, is not shared, and the edited checklist is
     * not CLOSED. A null or empty permission list denies. canEditDueDate and canEditLocation
     * follow the same rule with their own permission.
     */
    fun canAssignChecklist(): Boolean {
        val permissions = loadedChecklist?.permissions
        return if (permissions.isNullOrEmpty()) {
            false
        } else {
            permissions.contains("canAssign") && loadedChecklist?.isChecklistShared != true && checklist?.checklistStatus != Status.CLOSED
        }
    }

    fun bindItemViews(
        group: ViewGroup,
        item: ItemDto,
        text: String?,
    ) {
        // TemplateEditPermissionTask runs on an IO coroutine, so this returns before the task has
        // finished with the item and group.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            TemplateEditPermissionTask(
                this@InspectionFormBasePresenter,
                item,
                group,
                text,
            ).run()
        }
    }

    /**
     * Empties both of the gateway's filter maps in place; a null map is skipped.
     */
    fun clearSelections() {
        issueGateway.getFilterMap()?.clear()
        issueGateway.getSavedFilterMap()?.clear()
    }

    fun buildTaskSummary(
        title: String,
        status: String,
        notes: String,
    ): TaskSummary {
        val summary = TaskSummary()
        summary.title = title
        // The base user getter always returns null, so the author (subtitle) is set only when a
        // subclass overrides it.
        summary.subtitle = user?.name
        summary.status = status
        summary.notes = notes
        // The start date is the moment the summary is built.
        summary.startDate = Date()
        return summary
    }

    /** The item's number within the checklist, counting from 1 over every item in list order. */
    fun formatLocation(itemId: String?): String {
        // With no checklist the result is "0", and an unknown id also gives "0" because
        // indexOfFirst returns -1; the third item gives "3".
        val items = checklist?.getAllItems() ?: return "0"
        return (items.indexOfFirst { it.itemId == itemId } + 1).toString()
    }

    /**
     * applyLoadedChecklist stores whatever comes back here, null included, as the loaded copy.
     */
    fun refreshChecklist(checklistDto: ChecklistDto): ChecklistDto? {
        return repository.refreshChecklist(checklistDto)
    }

    fun getMappedValue(key: String): String {
        return valueMap[key] ?: ""
    }

    open fun loadLocationPath(area: Area) {
        // The area path is looked up on IO, and the status text is set on the main thread. It
        // falls back to an empty string when no path is found; with no attached view nothing is
        // shown.
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            val path = localStoreAccessor.getAreaPath(area)
            withContext(Dispatchers.Main) {
                if (path != null) {
                    value?.setStatusText(path)
                } else {
                    value?.setStatusText("")
                }
            }
        }
    }

    /**
     * Builds the snapshot once and caches it. Without stored JSON, the loaded copy itself becomes
     * the snapshot: the same object, so later changes to it show through. Otherwise the JSON is
     * parsed as a Checklist and mapped back to a ChecklistDto.
     */
    fun resolveComputedChecklist(): ChecklistDto? {
        if (computedChecklist == null) {
            computedChecklist = if (loadedChecklist?.originalChecklistAsJson.isNullOrEmpty()) {
                loadedChecklist
            } else {
                val checklist1 = GsonParser.instance.gson.fromJson(loadedChecklist?.originalChecklistAsJson, Checklist::class.java) as Checklist
                val checklistMapper = ChecklistMapper2()
                val refreshedChecklist = checklistMapper.toChecklistDataWithDetails(checklist1)
                // A synced snapshot without its own JSON gets JSON serialised from itself, as
                // applyLoadedChecklist does for the loaded copy.
                if (refreshedChecklist.syncStatus == SyncStatus.SYNCED.status &&
                    TextUtils.isEmpty(refreshedChecklist.originalChecklistAsJson)
                ) {
                    refreshedChecklist.originalChecklistAsJson =
                        GsonParser.instance.gson.toJson(ChecklistMapper2().toChecklist(refreshedChecklist))
                }
                refreshedChecklist
            }
        }
        return computedChecklist
    }

    fun hasUnansweredItems(): Boolean {
        val current = checklist
        // True when any top-level item, or any item in any group, has an answer as judged by
        // hasAnyResponse.
        return hasAnyResponse(current?.itemDtos as ArrayList<ItemDto>) ||
            (
                !current!!.groupDtos.isNullOrEmpty() &&
                    current.groupDtos?.any { group ->
                        hasAnyResponse(group.itemDtos as ArrayList<ItemDto>)
                    } == true
                )
    }

    /**
     * Same rule as canAssignChecklist, with the canEditDueDate permission.
     */
    fun canEditDueDate(): Boolean {
        val permissions = loadedChecklist?.permissions
        return if (permissions.isNullOrEmpty()) {
            false
        } else {
            permissions.contains("canEditDueDate") && loadedChecklist?.isChecklistShared != true && checklist?.checklistStatus != Status.CLOSED
        }
    }

    /**
     * Same rule as canAssignChecklist, with the canEditLocation permission.
     */
    fun canEditLocation(): Boolean {
        val permissions = loadedChecklist?.permissions
        return if (permissions.isNullOrEmpty()) {
            false
        } else {
            permissions.contains("canEditLocation") && loadedChecklist?.isChecklistShared != true && checklist?.checklistStatus != Status.CLOSED
        }
    }

    open fun hasLocationOrNote(checklistDto: ChecklistDto): Boolean {
        // Open so subclasses can change the test; here it only asks the checklist's hasFormData.
        return checklistDto.hasFormData()
    }

    /**
     * For each item, attachments that await sync, have no description and are not deleted become
     * InspectionPhotoRequests. These are merged into the stored queue request for this checklist,
     * when one is read, and into queueRequest.
     */
    fun syncPendingPhotos(checklistDto: ChecklistDto?) {
        checklistDto?.let {
            for (item in checklistDto.getAllItems()) {
                // A fresh list per item, so each item's requests are merged on their own.
                val items = RealmList<InspectionPhotoRequest>()
                val id = checklistDto.id
                val projectId = checklistDto.projectDto?.projectId
                val areaId = checklistDto.area?.areaId
                item.attachments?.let {
                    for (attachment in it) {
                        if (attachment.syncStatus == SyncStatus.AWAITING_SYNC && attachment.description.isNullOrEmpty() && !attachment.isDeleted
                        ) {
                            items.add(
                                InspectionPhotoRequest(
                                    attachment.ownerId,
                                    item.itemId,
                                    attachment.filePath,
                                    null,
                                    0,
                                    false,
                                    projectId,
                                    areaId,
                                    attachment.uuid,
                                ),
                            )
                        }
                        attachment.isDeleted = true
                    }
                }
                if (items.isNotEmpty()) {
                    // The list is created first so mergePhotoRequests has somewhere to add; when
                    // queueRequest itself is null this does nothing.
                    if (queueRequest?.inspectionPhotoItemList == null) {
                        queueRequest?.inspectionPhotoItemList = RealmList()
                    }
                    // Reads the stored request for this checklist id into existingQueueRequest
                    // inside a transaction. An exception leaves the element unset, so only the
                    // in-memory merge runs. The Realm is refreshed and closed either way.
                    val realm = Realm.getDefaultInstance()
                    val existingQueueRequest = Ref.ObjectRef<Any?>()
                    try {
                        realm.executeTransaction(
                            RealmReadTask(id, existingQueueRequest, 12),
                        )
                    } catch (e: Exception) {
                    } finally {
                        realm.refreshAndClose()
                    }

                    (existingQueueRequest.element as ChecklistQueueRequest?)?.let { request ->
                        request.inspectionPhotoItemList?.let { pendingExistingPhotosList ->
                            pendingExistingPhotosList.removeAll(PhotoRequestItemMatcher(item))
                        }
                        request.inspectionPhotoItemList?.addAll(items)
                        // The changed stored request is saved, then the same photos are applied to
                        // queueRequest; without a stored request only that in-memory merge runs.
                        ChecklistQueueRequest.updateChecklistQueueRequestInDbAfterUpdate(request)
                        mergePhotoRequests(items)
                    } ?: mergePhotoRequests(items)
                }
            }
        }
    }

    /**
     * Runs on IO: loads the inspection detail, then asks the repository for the template PDF. On
     * success, the file path is registered for pruning as an inspections PDF file keyed by
     * checklist id, or by an empty string when the id is null. The fragment then shows the file on
     * the main thread. On failure or a null file nothing is shown.
     */
    @SuppressLint("CheckResult")
    open fun loadInspectionPdfForm(
        checklistDto: ChecklistDto,
        forceRefresh: Boolean,
    ) {
        AppUtils.newCoroutineScope(Dispatchers.IO).launch {
            val isOnline = networkMonitor.isOnline()
            // withContext suspends, so the detail fetch ends before the PDF request starts; the
            // fetch is told whether the device is online.
            withContext(Dispatchers.IO) { FetchInspectionDetailTask(repository, checklistDto, isOnline).execute() }
            val pdfResult = repository.getInspectionTemplatePdf(checklistDto, forceRefresh)
            if (pdfResult.isSuccess && pdfResult.getOrNull() != null) {
                val file = pdfResult.getOrNull()!!
                defaultTitle
                file.absolutePath
                DataPruningManager.InstanceHolder.instance.addOrUpdatePrunableImageData(
                    DataPruningManager.PruningModule.INSPECTIONS,
                    DataPruningManager.ImageKind.PDF,
                    DataPruningManager.StorageType.FILE,
                    checklistDto.id.orEmpty(),
                    file.absolutePath,
                )
                withContext(Dispatchers.Main) {
                    value?.updatePageControls(file)
                }
            } else {
                defaultTitle
            }
        }
    }

    /**
     * For each new request, the first pending request with the same itemId is removed and the new
     * one is appended at the end. Pending [A1, B1] and new A2 give [B1, A2]. Several new requests
     * for one item leave only the last. Nothing happens while queueRequest or its list is null.
     */
    fun mergePhotoRequests(photos: RealmList<InspectionPhotoRequest>) {
        for (request in photos) {
            val photoRequest = queueRequest?.inspectionPhotoItemList?.find { pendingRequest ->
                pendingRequest.itemId == request.itemId
            }
            if (photoRequest != null) {
                val index = queueRequest?.inspectionPhotoItemList?.indexOf(photoRequest)
                index?.let { queueRequest?.inspectionPhotoItemList?.removeAt(index) }
            }
            queueRequest?.inspectionPhotoItemList?.add(request)
        }
    }

    fun applyLoadedChecklist(checklistDto: ChecklistDto) {
        val refreshedChecklist = refreshChecklist(checklistDto)
        // Cleared so resolveComputedChecklist rebuilds the snapshot from the new copy.
        computedChecklist = null
        if (refreshedChecklist != null) {
            // A synced copy without stored JSON gets its current state serialised, and that JSON
            // then serves as the snapshot for later edits.
            if (refreshedChecklist.syncStatus == SyncStatus.SYNCED.status &&
                TextUtils.isEmpty(refreshedChecklist.originalChecklistAsJson)
            ) {
                val checklistMapper = ChecklistMapper2()
                refreshedChecklist.originalChecklistAsJson =
                    GsonParser.instance.gson.toJson(checklistMapper.toChecklist(refreshedChecklist))
            }
        }
        loadedChecklist = refreshedChecklist
    }

    fun updateItemNote(
        item: ItemDto,
        noteText: String,
    ) {
        val checklistMapper = ChecklistMapper()
        // The note lives in a SearchCriteria. title holds the text, query and statusFilter hold
        // the current time in ISO 8601 UTC, and sortOrder and dateRange hold values mapped from
        // the user.
        val userToRespondedByModel = SearchCriteria()
        item.note = userToRespondedByModel
        userToRespondedByModel.title = noteText
        userToRespondedByModel.query =
            DateUtils.formatIso8601InZone(Date(), value?.context, TimeZone.getTimeZone("UTC"))
        // Requires this presenter to be an InspectionFormPresenter; the cast throws otherwise. A
        // null user leaves sortOrder and dateRange null.
        val user: User? = (this as InspectionFormPresenter).user
        userToRespondedByModel.sortOrder = user?.let(ChecklistMapper2::fromUser)
        userToRespondedByModel.statusFilter =
            DateUtils.formatIso8601InZone(Date(), value?.context, TimeZone.getTimeZone("UTC"))
        val user1 = (this as InspectionFormPresenter).user

        userToRespondedByModel.dateRange =
            user1?.let(ChecklistMapper2::userToRespondedByModel)
    }

    companion object {
        /**
         * True when any item has a non-empty responseValue or response value; an empty list gives
         * false.
         */
        fun hasAnyResponse(list: ArrayList<ItemDto>): Boolean {
            return list.any { item ->
                !item.responseValue.isNullOrEmpty() || !item.response?.value.isNullOrEmpty()
            }
        }

        fun buildItemDisplayText(
            item: ItemDto?,
            list: List<ItemDto>?,
        ): String? {
            // The copy found by id in list supplies the answer and description, falling back to
            // item itself; the type always comes from item.
            val currentItem =
                list?.firstOrNull { it.itemId == item?.itemId }
                    ?: item
            if (currentItem == null || item == null) {
                return null
            }
            // responseValue wins over response.value; with neither, the answer is an empty string.
            var displayText = if (!currentItem.responseValue.isNullOrEmpty()) {
                currentItem.responseValue.toString()
            } else if (currentItem.response?.value.isNullOrEmpty()) {
                ""
            } else {
                currentItem.response?.value.toString()
            }
            if (item.type in
                listOf(
                    "yes-no",
                    "yes-no-na",
                    "pass-fail",
                    "pass-fail-na",
                )
            ) {
                // Only the three listed spellings of each answer are normalised; any other casing,
                // such as "yEs", is kept as it is.
                displayText =
                    when (displayText) {
                        "YES", "Yes", "yes" -> "Yes"
                        "NO", "No", "no" -> "No"
                        "N/A", "N/a", "n/a" -> "N/A"
                        "PASS", "Pass", "pass" -> "Pass"
                        "FAIL", "Fail", "fail" -> "Fail"
                        else -> displayText
                    }
            }
            val itemDescription = currentItem.description
            // A yes-no item described "Gate closed" with answer "YES" gives "Gate closed - Yes",
            // or just "Gate closed" when unanswered. Text items show only the description, and
            // unlisted types give null.
            return when (item.type) {
                "text",
                "text-area",
                -> itemDescription
                "comment",
                -> if (displayText.isNotEmpty()) "$itemDescription - $displayText" else itemDescription
                "yes-no",
                "yes-no-na",
                "pass-fail",
                "pass-fail-na",
                "single-select",
                "multi-select",
                "date",
                -> {
                    val suffix = if (displayText.isNotEmpty()) " - $displayText" else ""
                    "$itemDescription$suffix"
                }
                else -> null
            }
        }

        // Unlocks the item with the given id and locks every item that follows it.
        fun updateLockedItems(
            presenter: InspectionFormBasePresenter<*>,
            itemId: String?,
        ) {
            // Once the matching item is passed, note stays true, so every later item is locked.
            // With items a, b, c and id b, a and b are unlocked and c is locked. If no id matches,
            // every item is unlocked.
            var note = false
            presenter.checklist?.itemDtos?.forEach { item ->
                if (item.itemId == itemId) {
                    item.locked = false
                    note = true
                } else {
                    item.locked = note
                }
            }

            // Groups are walked after the top-level items with the same flag, so a top-level match
            // locks every grouped item, and a grouped match leaves all top-level items unlocked.
            presenter.checklist?.groupDtos?.forEach { group ->
                group.itemDtos?.forEach { item ->
                    if (item.itemId == itemId) {
                        item.locked = false
                        note = true
                    } else {
                        item.locked = note
                    }
                }
            }
        }
    }
}
