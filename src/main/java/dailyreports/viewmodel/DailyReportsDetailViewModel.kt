/*
 * Holds a daily report's unsaved edits for the detail and section screens and turns them into
 * stored edit records or queued sync work. Edits sit in the shared ReportCache map, keyed by view
 * or group id, while savedValues keeps the first value seen for each group. buildEditedData reads
 * that map into a DailyReportsEditedData, which saveDailyReportEditsByStatus hands to the
 * repository. Attachments move between the cache and AttachmentCache through
 * applyAllAttachmentUpdates and removeDeletedAttachments, and createDailyReportRequest queues
 * those awaiting sync and then empties AttachmentCache. Results reach the UI as LiveData: uiState
 * for errors from postError, the mediator for a report found after its cleanup work, and a
 * WorkManager query for status-change work.
 */
package dailyreports.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import app.base.BaseAndroidViewModel
import app.dailyreports3.DailyReportVisitorDetailFragment
import app.dailyreports.DailyReportItemAdder
import app.dailyreports.DailyReportNavigator
import app.dailyreports.EventResult
import app.dailyreports.state.FileDownloadFailResponse
import app.dailyreports.util.AttachmentCache
import app.dailyreports.util.DailyReportBuilder
import app.dailyreports.util.ReportCache
import app.di24.ComponentBuilder
import app.dailyreports6.DailyReportMapper
import injector.InjectorModule
import app.di17.AconexQueueFacade
import app.repository.DailyReportRepository
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.data.dailyReports.model.AttachmentTypeEnum
import com.oracle.aconex.data.dailyReports.model.DRAttachmentEdit
import com.oracle.aconex.data.dailyReports.model.DRCommentEdit
import com.oracle.aconex.data.dailyReports.model.DRGroup
import com.oracle.aconex.data.dailyReports.model.DRGroupEdit
import com.oracle.aconex.data.dailyReports.model.DailyReport
import com.oracle.aconex.data.dailyReports.model.DailyReportColumn
import com.oracle.aconex.data.dailyReports.model.DailyReportTable
import com.oracle.aconex.data.dailyReports.model.DailyReportsEditedData
import com.oracle.aconex.data.dailyReports.model.DailyReportsTemplate
import com.oracle.aconex.data.dailyReports.model.aconexqueue.requests.DailyReportCreateQueueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRowsDto
import com.oracle.aconex.domain.dailyReports.model.attachments.DRAttachmentsDto
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * As the DailyReportItemAdder, it lets item screens write straight into this cache through
 * addItemWithLabel and addItem.
 */
class DailyReportsDetailViewModel(
    private val application: Application,
    val repository: DailyReportRepository,
    val requestQueue: AconexQueueFacade,
    val cacheManager: ReportCache,
    val dataMapper: DailyReportBuilder,
    val dailyReportMapper: DailyReportMapper,
    val navigator: DailyReportNavigator,
): BaseAndroidViewModel(application),DailyReportItemAdder {
    /**
     * postError fills it with postValue, so it can be fed from a background thread; observers see
     * only the latest value.
     */
    val uiState = androidx.lifecycle.MutableLiveData<EventResult>()
    /**
     * Assigned from outside and null until then; getTemplate returns it and resolveTemplateId
     * falls back to its templateID.
     */
    @JvmField
    var template: DailyReportsTemplate? = null

    /** The id of the report loaded last (see loadDailyReport). */
    @JvmField
    var reportId: String? = null
    val TAG = DailyReportsDetailViewModel::class.java.simpleName
    /**
     * Keyed by group id in addItemWithLabel, where the first value stays, and read under a view id
     * by updateMultilineEntry; only clearCache empties it.
     */
    private val _savedValues = HashMap<String?, Any?>()
    /**
     * Hands out the live map, so writes through it change what addItemWithLabel treats as already
     * seen.
     */
    val savedValues: HashMap<String?, Any?> get() = _savedValues

    /**
     * onCleanupWorkFinished posts into it the cleanup WorkInfo together with the report read
     * afterwards.
     */
    private val _dailyReportResult = androidx.lifecycle.MediatorLiveData<Pair<WorkInfo, DailyReportDto>>()
    val dailyReportsMediatorLiveData: androidx.lifecycle.MediatorLiveData<Pair<WorkInfo, DailyReportDto>> get() = _dailyReportResult

    val appContext: Application get() = application

    // Status change work (submit, reopen, not required) of the reports; the detail screen picks its own by tag.
    val updateNotRequiredStatus: androidx.lifecycle.LiveData<List<WorkInfo>> by lazy {
        // lazy runs the WorkManager query on first access and returns the same LiveData after
        // that.
        requestQueue.listenToQueueResponse(
            androidx.work.WorkQuery.Builder.fromTags(listOf("daily_reports_status_change_worker_tag")).build()
        )
    }

    // Marked-up photos: the backup of each original, restored over it when the edits are discarded.
    class AttachmentUpdateData(val filePath: String, val localFilePath: String?)

    /**
     * updateTableTypeEditData fills it and discardEdits empties it; getAttachmentsUpdateData
     * returns a copy, so callers cannot change it.
     */
    private val attachmentsUpdateData = ArrayList<AttachmentUpdateData>()


    init {
        /**
         * The cast requires the Application to be an AconexApplication; any other subclass throws
         * ClassCastException when the view model is built.
         */
        val appComponent = (application as AconexApplication).applicationComponent
        ComponentBuilder().apply {
            appModule = appComponent
            storageModule = InjectorModule()
        }.build()
    }

    fun createDailyReportRequest(dailyReportId: String) {
        val request = DailyReportCreateQueueRequest()
        // Only attachments still AWAITING_SYNC get their ids into the request; synced ones are
        // left out.
        AttachmentCache.getAllAttachments()
            .filter { it.syncStatus == SyncStatus.AWAITING_SYNC }
            .forEach {
                request.addAttachmentId(it.attachmentId)
            }

        request.dailyReportId = dailyReportId
        requestQueue.addRequest(request)
        // Cleared after enqueuing, so a later request does not list the same attachments again;
        // this empties the whole map, keyed per report, not just this report's entry.
        AttachmentCache.attachments.clear()
    }

    class MarkedUpImageUrl(val url: String, val label: String)


    /**
     * getMarkedUpImages returns a fresh copy, so the new image reaches the cache only through the
     * put below, which replaces the whole list.
     */
    fun addMarkedUpImage(uri: String, label: String) {
        getMarkedUpImages().let { images ->
            val newImage = MarkedUpImageUrl(uri, label)
            images.add(newImage)
            cacheManager.put("list_of_marked_up_image_urls", ArrayList<Any>(), images, null)
        }
    }

    /**
     * Drops each attachment marked deleted from both AttachmentCache and the edit cache; entries
     * of any other type stay.
     */
    fun removeDeletedAttachments(dailyReportId: String) {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // cache map.
        val iterator = cacheManager.entries.iterator()
        while (iterator.hasNext()) {
            val mapItem = iterator.next()
            val entry = mapItem.value
            val value = entry?.value
            if (value is DRAttachmentsDto && value.isDeleted) {
                AttachmentCache.removeAttachment(dailyReportId, value.attachmentId ?: "")
                iterator.remove()
            }
        }
    }

    fun getDailyReport(dailyReportDate: String, reportOwnerId: String?): DailyReport? =
        repository.getDailyReport(dailyReportDate, reportOwnerId)

    fun loadDailyReport(dailyReportId: String, projectId: String): DailyReportDto? {
        // reportId is recorded even when the lookup finds nothing.
        reportId = dailyReportId
        return repository.findDailyReport(
            dailyReportId,
            projectId
        )
    }

    fun buildEditedData(
        dailyReport: DailyReport?,
        filters: HashMap<String, ReportCache.CacheEntry>,
        projectId: String
    ): DailyReportsEditedData {
        // Starts from the edits already stored for this report, so new edits are layered onto
        // them; a null report looks up the id "".
        val dailyReportsEditedData = repository.getDailyReportEditsForId(
            dailyReport?.id ?: ""
        ) ?: DailyReportsEditedData()
        dailyReportsEditedData.apply {
            dailyReportId = dailyReport?.id ?: ""
        }
        val mapper = dataMapper.reportConverter
        var dailyReportCommentEdit:DRCommentEdit? = null
        // commentEdit ends as the comment edit built last in the map's iteration order; when none
        // is built, it keeps what was loaded. Values of other types, such as the marked-up image
        // list, are ignored in all three passes.
        filters.entries.forEach { entry ->
            run {
                val key = entry.key
                val entryValue = entry.value
                val entryFilterValue = entryValue?.value
                if (entryFilterValue is String) {
                    dailyReportCommentEdit = DRCommentEdit()
                        .apply {
                            id = key
                            this.stringValue = entryFilterValue.toString()
                            groupID = entryValue?.groupId
                            this.projectId = projectId
                            drId = dailyReport?.id ?: ""
                        }
                } else if (entryFilterValue is DRGroupDto) {
                    val group = mapper.toGroup(entryFilterValue)
                    DRGroupEdit().apply {
                        this.projectId = projectId
                    }
                    // A GENERAL_COMMENTS group becomes the comment edit from its first item's
                    // response, and the third pass also turns it into a group edit.
                    if ( group.groupCode == "GENERAL_COMMENTS"){
                        dailyReportCommentEdit = DRCommentEdit()
                            .apply {
                            id = key
                                this.stringValue = group.items?.get(0)?.response?.value
                                groupID = entryValue?.groupId
                                this.projectId = projectId
                                drId = dailyReport?.id ?: ""
                        }
                    }

                }
                dailyReportCommentEdit?.apply {
                    dailyReportsEditedData.commentEdit = this
                }
            }
        }
        val drAttachmentEditList = dailyReportsEditedData.attachmentEditList
        // Builds one DRAttachmentEdit per cached DRAttachmentsDto, whether or not it is marked
        // deleted.
        val drAttachmentEdits = buildList {
            filters.entries.forEach { entry ->
                run {
                    val key = entry.key
                    val entryValue = entry.value
                    val entryFilterValue = entryValue?.value
                    if (entryFilterValue is DRAttachmentsDto) {
                        val drAttachmentEdit = DRAttachmentEdit()
                            .apply {
                                this.projectId = projectId
                            }
                        val dailyReportAttachments = mapper.toAttachments(entryFilterValue)
                        drAttachmentEdit.apply {
                            // For report "R1", checklistId "R1" gives a general attachment and
                            // "S7" a section one; with a null report the id is "", so only an
                            // empty checklistId counts as general.
                            attachmentType =
                                if (dailyReportAttachments.checklistId == (dailyReport?.id ?: "")) AttachmentTypeEnum.GENERAL_ATTACHMENT.value
                                else AttachmentTypeEnum.SECTION_ATTACHMENT.value
                            attachmentData = dailyReportAttachments
                            id = key
                            this.projectId = projectId
                            drId = dailyReport?.id ?: ""
                            groupID = entryValue?.groupId
                        }
                        add(drAttachmentEdit)
                    }
                }
            }
        }
        // Appended to the loaded list rather than replacing it; the group edits below are appended
        // the same way.
        drAttachmentEditList.addAll(drAttachmentEdits)
        val dailyReportGroupEditList = dailyReportsEditedData.groupEditList
        val drGroupEdits = buildList {
            filters.entries.forEach { entry ->
                val key = entry.key
                val entryValue = entry.value
                val entryFilterValue = entryValue?.value
                if (entryFilterValue is DRGroupDto) {
                    val drGroupEdit = DRGroupEdit()
                        .apply {
                            this.projectId = projectId
                        }
                    val group = mapper.toGroup(entryFilterValue)
                    drGroupEdit.apply {
                        id = key
                        groupID = entryValue?.groupId
                        this.projectId = projectId
                        drId = dailyReport?.id ?: ""
                        setGroupString(group)
                    }
                    add(drGroupEdit)
                }
            }
        }
        dailyReportGroupEditList.addAll(drGroupEdits)



        return dailyReportsEditedData
    }

    fun getAttachmentsUpdateData(): List<AttachmentUpdateData> = ArrayList(attachmentsUpdateData)

    fun updateTableTypeEditData(originalImagePath: String, backUpImagePath: String) {
        // The backup path goes into filePath and the original into localFilePath, so readers see
        // the backup first.
        attachmentsUpdateData.add(AttachmentUpdateData(backUpImagePath, originalImagePath))
    }

    // Puts the edited attachments still held in the cache back into the report's attachment cache.
    fun applyAllAttachmentUpdates(dailyReportId: String) {
        cacheManager.entries.values.forEach { entry ->
            val value = entry.value
            // Deleted attachments are skipped here; removeDeletedAttachments deals with them.
            if (value is DRAttachmentsDto && !value.isDeleted) {
                AttachmentCache.addAttachment(value, dailyReportId)
            }
        }
    }

    // A multiline text keeps the value it was loaded with as its saved value.
    fun updateMultilineEntry(viewId: String?, groupCode: String?, text: String, groupId: String?) {
        val key = viewId ?: ""
        // An existing entry's saved value wins, so repeated typing keeps the first original; a
        // null viewId uses the key "".
        val saved = cacheManager.entries[key]?.saved ?: _savedValues[key]
        cacheManager.put(key, saved, text, groupId)
    }

    // The cached edits are stored with the given status as the report's latest one.
    fun saveDailyReportEditsByStatus(dailyReportId: String, status: String) {
        // Uses the one-argument lookup; a missing report or project leaves projectId as "".
        val dailyReport = repository.getDailyReport(dailyReportId)
        val editedData = buildEditedData(dailyReport, cacheManager.entries, dailyReport?.project?.projectId ?: "")
        // Set again after the build because buildEditedData writes "" when no report was found.
        editedData.dailyReportId = dailyReportId
        editedData.latestDrStatus = status
        repository.saveDailyReportEdits(editedData)
    }

    fun discardEdits() {
        clearCache()
        // The backups are no longer returned after this, so any restore from
        // getAttachmentsUpdateData must read them first.
        attachmentsUpdateData.clear()
    }

    // When the report's cleanup work has finished, the stored report is posted with it.
    fun onCleanupWorkFinished(workInfos: List<WorkInfo>?, dailyReportId: String) {
        // Takes the first WorkInfo tagged for this report and returns when there is none or the
        // list is null; the state of the WorkInfo is passed on as found.
        val workInfo = workInfos?.firstOrNull { it.tags.contains("DR_PRE_CLEANUP_" + dailyReportId) } ?: return
        viewModelScope.launch {
            // The repository read runs on the IO dispatcher, and nothing is posted when it returns
            // null.
            val dailyReportDto = withContext(Dispatchers.IO) { repository.getDailyReportDto(dailyReportId) }
            if (dailyReportDto != null) {
                _dailyReportResult.postValue(Pair(workInfo, dailyReportDto))
            }
        }
    }

    fun fetchTemplate() {
        // Launched in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { DailyReportsTemplateCoroutine2(this@DailyReportsDetailViewModel, false).execute() }
    }

    // Loads the report with its local edits and posts it, or the failure, through uiState
    fun getDailyReportById(dailyReportId: String, refresh: Boolean) {
        viewModelScope.launch { DailyReportByIdCoroutine(this@DailyReportsDetailViewModel, refresh, dailyReportId).execute() }
    }

    /**
     * Returns a new copy of the group made by mapping it to the Realm model and back; a null input
     * or a null mapped group gives null.
     */
    fun loadGroupDto(region: DRGroupDto?): DRGroupDto? {
        return dailyReportMapper.run {
            val dRGroupDtos: List<DRGroupDto?> = Collections.singletonList<DRGroupDto?>(
                region
            )
            val urGroups = this.toRealmResults(null, dRGroupDtos as List<DRGroupDto>) as List<DRGroup?>
            val urGroup = urGroups[0]
            if (urGroup != null)
                toDrGroupDtoFromGroup(urGroup)
            else
                null
        }
    }

    fun getMarkedUpImages(): ArrayList<MarkedUpImageUrl> {
        var result = ArrayList<MarkedUpImageUrl>()
        // A missing entry, or a value that is not an ArrayList, yields an empty list; each element
        // is copied, so changing the result leaves the cache alone.
        cacheManager.entries["list_of_marked_up_image_urls"]?.let { markedUpImagesUrlEntry ->
            (markedUpImagesUrlEntry.value as? ArrayList<MarkedUpImageUrl>)?.let { markedUpImages ->
                result = ArrayList()
                if (markedUpImages.isNotEmpty()) {
                    markedUpImages.forEach {
                        result.add(MarkedUpImageUrl(it.url, it.label))
                    }
                }
            }
        }
        return result
    }

    override fun addItemWithLabel(
        id: String,
        value: Any?,
        label: Any?,
        groupId: String?,
        cachePermenently: Boolean
    ) {
        cacheManager.put(
            id,
            if (cachePermenently) value else {
                // The first value seen for a group is kept; when only a label was given, no value is passed on
                var storedLabel = false
                // Example: for group "g1", a first call with value null and label "A" stores "A"
                // and passes null. A later call with value "x" then passes "A", because the first
                // entry stays.
                if (!_savedValues.containsKey(groupId)) {
                    if (value == null) {
                        _savedValues[groupId] = label
                        storedLabel = true
                    } else {
                        _savedValues[groupId] = value
                    }
                }
                if (storedLabel) null else _savedValues[groupId]
            },
            label,
            groupId
        )
    }

    /**
     * Adds the visitor row typed on the entry screen, at rowIndex, to a copy of the visitors group
     * being edited (the saved group while nothing is edited yet) and hands that copy to the
     * visitors screen through its static fields, as its row edit and delete do. Without a row, a
     * group or a rows list nothing is added.
     */
    override fun addItem(
        context: Context,
        columnFilters: HashMap<String, ReportCache.CacheEntry>,
        row: DailyReportsRowsDto?,
        dailyReportId: String,
        rowIndex: String,
        source: String
    ) {
        // The group still being edited comes first, so repeated adds build on rows added earlier
        // that are not yet saved.
        val group = DailyReportVisitorDetailFragment.currentGroup ?: DailyReportVisitorDetailFragment.savedGroup
        val draft = group?.let { loadGroupDto(it) }
        val draftRows = draft?.tableDtos?.firstOrNull()?.rows
        if (row != null && draft != null && draftRows != null) {
            row.rowIndex = rowIndex
            (draftRows as ArrayList<DailyReportsRowsDto>).add(row)
            DailyReportVisitorDetailFragment.currentGroup = draft
            DailyReportVisitorDetailFragment.currentGroupId = draft.id
            DailyReportVisitorDetailFragment.pendingRefresh = true
        }
    }

    fun resolveTemplateId(dailyReportDto:DailyReportDto?): String {
        // The order is the report's own templateId, then the loaded template for a not_started
        // report, then the templateId re-read from the repository, then the loaded template, then
        // "".
        return (template?.templateID ?: "").let {
            dailyReportDto?.templateId ?: run {
                if (dailyReportDto?.dailyReportStatus == "not_started"){
                    template?.templateID ?: ""
                }else{
                    val dailyReportId = dailyReportDto?.id
                    // Example: a null report has no id, so nothing is read and the result is the
                    // loaded template's id or "".
                    val retrievedDailyReportDto  = if(dailyReportId != null){
                        repository.getDailyReportDto(dailyReportId)
                    }else{
                        null
                    }
                    val templateId = retrievedDailyReportDto?.templateId ?: ""
                    if (templateId.isEmpty()) {
                        template?.templateID ?: ""
                    }else{
                        templateId
                    }
                }
            }
        }
    }

    /**
     * Keeps the edited group in the cache under its id: the entry's value is the group, as the
     * report's save (buildEditedData) and the section screens read it. A null group keeps nothing.
     */
    fun saveGroup(group: DRGroupDto?) {
        if (group == null) return
        val groupId = group.id ?: ""
        // With cachePermenently true, the group is stored as both saved value and value, and
        // savedValues is left alone.
        addItemWithLabel(groupId, group, group, groupId, true)
    }

    override fun getTemplate(): DailyReportsTemplate? = template
    /**
     * Returns the live cache map, so callers' changes are edits.
     */
    override fun getColumnFilters(): HashMap<String, ReportCache.CacheEntry> = cacheManager.entries
    /**
     * True when any request the queue returns for the project tag carries a tag starting with
     * DR_PRE_CREATE_.
     */
    fun hasPendingCreate(projectId: String) = requestQueue.getRequestByTag(projectId)
        .any {
            (it.tags).any { tag ->
                tag.startsWith("DR_PRE_CREATE_")
            }
        }


    fun hasPendingAttachments(dailyReportId: String): Boolean {
        // Any cache entry counts, even the marked-up image list. With an empty cache, only a
        // cached attachment that is both deleted and saved counts, and a report with no list gives
        // false.
        if (cacheManager.entries.isEmpty()) {
            return AttachmentCache.attachments[dailyReportId]?.any { it.isDeleted && it.isSaved }
                    ?: false
        }
        return true
    }

    fun updateDailyReportStatus(projectId: String, drId: String) {
        // Runs the update on the IO dispatcher and reports neither success nor failure.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.updateDailyReportDrStatus(projectId, drId)
            }
        }
    }

    fun clearCache() {
        cacheManager.entries.clear()
        // With savedValues emptied, the next addItemWithLabel for a group records its value as the
        // original again.
        _savedValues.clear()
    }

    /**
     * Checks the cached rows' organization names against the known ones (see
     * CustomOrgCheckCoroutine) and returns the last organization name it read.
     */
    suspend fun uploadCacheEntries(entries: Collection<ReportCache.CacheEntry?>): String {
        // The holder lets the check write the name back; it stays "" when nothing is written.
        val orgName = kotlin.jvm.internal.Ref.ObjectRef<String>()
        orgName.element = ""
        CustomOrgCheckCoroutine(entries, this, orgName).run()
        return orgName.element
    }

    /**
     * Saves the report's cached edits and settles its sync state (see DailyReportUpdateAction);
     * onComplete receives isSubmit.
     */
    suspend fun updateReportStatusOffline(
        cache: HashMap<String, ReportCache.CacheEntry>,
        projectId: String?,
        reportId: String?,
        onComplete: (Boolean) -> Unit,
        isSubmit: Boolean,
        lifecycleOwner: androidx.lifecycle.LifecycleOwner,
    ) {
        DailyReportUpdateAction(this, cache, projectId, reportId, onComplete, isSubmit, lifecycleOwner).run()
    }

    companion object {

        fun postError(viewModel: DailyReportsDetailViewModel, error: Throwable?) {
            // The code 1 is always sent, and the error is attached only when one was given.
            viewModel.uiState.postValue(FileDownloadFailResponse(1).also {
                error?.let { error ->
                    it.setError(error)
                }
            })
        }

        fun findColumnByCode(dailyReportTables: RealmList<DailyReportTable?>?, code: String): DailyReportColumn? {
            if (dailyReportTables == null) {
                return null
            }
            // Only the first table is searched; null comes back when the list or that table is
            // null, the headers or columns are missing, or no column has the code.
            val dailyReportTable = dailyReportTables[0]
            if (dailyReportTable != null) {
                dailyReportTable.headers?.columns?.let {
                    return it.find { column -> column.code == code }
                }
            }
            return null
        }

        fun buildCommentEditMap(dailyReportsEditedData: DailyReportsEditedData): HashMap<String, String?>{
            val entries = HashMap<String, String?>()
            dailyReportsEditedData.commentEdit?.apply {
                // Gives at most one entry: a null id becomes the key "" and a null text the value
                // "".
                entries[id ?: ""] = stringValue ?: ""
            }
            return entries
        }

        fun filterColumnsByCode(viewModel: DailyReportsDetailViewModel,
                                        originalList: List<DailyReportsColumnDto>?,
                                        code: String): ArrayList<DailyReportsColumnDto>? {
            var filteredList: ArrayList<DailyReportsColumnDto>? = null
            // A null list gives null and no match gives an empty list; with codes A, B, A and code
            // A, two columns come back in their original order.
            if (originalList != null) {
                filteredList = ArrayList()
                originalList.forEach {
                    if (it.code == code){
                        filteredList?.add(it)
                    }
                }
            }
            return filteredList
        }
    }
}
