package inspections

import app.checklist.mapper.ChecklistMapper
import app.checklist.mapper.ChecklistMapper2
import app.currentcontext.CurrentContext
import app.dto.ChecklistDto
import app.dto.DataPage
import app.dto.InspectionDetails
import app.dto.InspectionListResult
import app.dto.InspectionSummary
import app.inspection2.InspectionRepository
import app.rentania.FileRepository
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.extensions.writeToFile
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.inspection.model.CheckListTemplateDetails
import com.oracle.aconex.data.inspection.model.Checklist
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import com.oracle.aconex.data.inspection.model.Checklists
import com.oracle.aconex.data.inspection.model.ITPChecklist
import com.oracle.aconex.data.inspection.model.InspectionsFilter
import com.oracle.aconex.data.inspection.model.attachment.LorleTiaList
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.ITPRequest
import com.oracle.aconex.data.utils.queue.PhotoRequest
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import fieldmetadata2.FieldMetaDataTask
import io.realm.RealmList
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Case
import io.realm.Realm
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Inspection list and checklist operations for the screens, backed by the inspection repository;
 * the checklists of the last shown pages are kept in cachedChecklists.
 */
class InspectionListTask(
    val repository: InspectionRepository,
    val fileRepository: FileRepository,
    val projectManager: CurrentContext,
    val fieldMetaDataTask: FieldMetaDataTask
) {

    val userRepository: CurrentContext
        get() = projectManager

    val checklistMarshaller = ChecklistMapper2()

    val cachedChecklists: MutableList<ChecklistDto> = ArrayList()

    val cache: MutableList<ChecklistDto>
        get() = cachedChecklists

    val firstPage = 1

    /** The checklist a new inspection issue is raised from; its stored issue type comes first. */
    var selectedChecklistId: String? = null

    /** The issue type (as JSON) last chosen for inspection issues, used while no checklist is selected. */
    var pendingIssueType: String? = null

    fun setSelectedIssueType(issueTypeJson: String?) {
        pendingIssueType = issueTypeJson
    }

    /** The checklists held from the last list load, shown again before anything is fetched. */
    val pendingList: List<ChecklistDto>?
        get() = cachedChecklists

    /**
     * A null result maps to an empty page.
     */
    fun mapChecklists(checklists: Checklists?, withDetails: Boolean): DataPage =
        checklists?.let { checklistMarshaller.toChecklistPage(it, withDetails) } ?: DataPage()

    /**
     * The first page replaces the cache; later pages are appended.
     */
    fun updateCachedChecklists(page: DataPage, offset: Int) {
        if (offset == firstPage || offset == 0) {
            cachedChecklists.clear()
        }
        page.items?.let { cachedChecklists.addAll(it) }
    }

    fun fetchInspectionList(
        userAndProject: Pair<User?, Project?>?,
        page: Int,
        areaId: String?,
        isOnline: Boolean,
        refresh: Boolean,
        shared: Boolean,
        offlineStatus: String?
    ): Flow<CoroutineResult<DataPage>> {
        val filters = HashMap<String, Any?>()
        filters["shared"] = shared
        offlineStatus?.let { filters[it] = true }
        // The task screen's open and overdue lists ask with their status's task filter (assigned to the user; overdue: due by
        // yesterday); the list otherwise asks with the filter applied and stored for the project.
        val applied = runBlocking { InspectionsFilter.getCurrentInspectionsFilterSerially(userAndProject?.second?.projectId ?: "", offlineStatus) }
        filters["assigned_to_user"] = applied.assigneeIds?.takeIf { it.isNotEmpty() }
        filters["due_date"] = applied.dueDate
        filters["in_progress"] = applied.in_progress
        filters["not_started"] = applied.not_started
        filters["Closed"] = applied.close
        filters["only_me"] = applied.onlyMe
        filters["shared_inspections"] = applied.isSharedInspection
        filters["assigned_to_org"] = applied.orgIds?.takeIf { it.isNotEmpty() }
        filters["inspection_filter_template"] = applied.selectedTemplates?.toList()
        filters["modified_on"] = dateRange(applied.modifiedOnFromDate, applied.modifiedOnToDate)
        filters["created_on"] = dateRange(applied.createdOnFromDate, applied.createdOnToDate)
        val source = repository.getInspectionListCR(
            areaId,
            userAndProject?.second?.projectId,
            page,
            filters,
            userAndProject?.first?.userId,
            isOnline
        )
        return InspectionListFetchFlow(source, this, page)
    }

    /** A filter's date range as the request names it ("from-to", yyyyMMdd, either end open); null when neither end is set. */
    private fun dateRange(from: Long, to: Long): String? = if (from == -1L && to == -1L) null else InspectionsFilter.joinDateWithSeparator(
        if (from == -1L) "" else InspectionsFilter.getDateAsString(from), if (to == -1L) "" else InspectionsFilter.getDateAsString(to))

    /**
     * The stored checklist [checklistId] read as the list reads stored checklists: shared ones only when
     * [shared], with the list's offline status filter when one is chosen.
     */
    suspend fun fetchInspectionList(checklistId: String?, shared: Boolean, offlineStatus: String?): List<ChecklistDto> {
        val filters = HashMap<String, Any?>()
        filters["checklistId"] = checklistId
        filters["include_shared"] = shared
        offlineStatus?.let { filters[it] = true }
        return mapChecklists(repository.getInspectionListFromDbCR(filters), true).items.orEmpty()
    }

    fun searchInspectionList(
        userAndProject: Pair<User?, Project?>?,
        page: Int,
        areaId: String?,
        extras: HashMap<String, Any?>?,
        isOnline: Boolean
    ): Flow<CoroutineResult<DataPage>> {
        val source = repository.getInspectionListCR(
            areaId,
            userAndProject?.second?.projectId,
            page,
            extras ?: HashMap(),
            userAndProject?.first?.userId,
            isOnline
        )
        return SearchInspectionListFlow(source, this, page)
    }

    fun getInspection(checklistId: String): ChecklistDto? =
        findChecklistInDb(checklistId)?.let { checklistMarshaller.toChecklistDataWithDetails(it) }

    /**
     * The issues raised against the line items, top-level and grouped, of the stored checklist
     * named [title] (its id, or the title of a listed checklist).
     */
    fun getIssues(title: String): List<Issue> =
        getInspection(cachedChecklists.firstOrNull { it.id == title || it.checklistTitle == title }?.id ?: title)?.let { checklist ->
            (checklist.itemDtos.orEmpty() + checklist.groupDtos.orEmpty().flatMap { it.itemDtos })
                .flatMap { it.lineItemIssuesDto?.issues.orEmpty() }
        } ?: emptyList()

    fun findChecklistInDb(checklistId: String?): Checklist? = InspectionRepository.getChecklistById(checklistId)

    fun findCachedChecklist(checklistId: String?): ChecklistDto? = cachedChecklists.firstOrNull { it.id == checklistId }

    fun fetchInspectionsFromDb(checklistId: String?): List<ChecklistDto> =
        findChecklistInDb(checklistId)?.let { listOf(ChecklistMapper2.toChecklistData(it)) } ?: emptyList()

    /**
     * The current project's stored checklists matching [status] (a filter key such as "Open",
     * "not_started", "in_progress" or "Closed", read the same way as the list's offline status;
     * null for every status). With paging on, only that page's rows are returned (a null page is
     * the first one).
     */
    suspend fun fetchInspectionsFromDb(page: Int?, isDbPaginationEnabled: Boolean, status: String?): List<ChecklistDto> {
        val filters = HashMap<String, Any?>()
        status?.let { filters[it] = true }
        val queryParams = InspectionRepository.withDefaultFilters(
            InspectionRepository.buildQueryParams(page, null, projectManager.getCurrentProject()?.projectId, null, filters),
            projectManager.getCurrentProject()?.projectId,
            null
        )
        val checklists = repository.getInspectionListFromDbCR(queryParams).inspections.orEmpty()
        val rows = if (isDbPaginationEnabled) {
            val pageIndex = ((page ?: firstPage) - firstPage).coerceAtLeast(0)
            checklists.drop(pageIndex * DB_PAGE_SIZE).take(DB_PAGE_SIZE)
        } else {
            checklists
        }
        return rows.map { ChecklistMapper2.toChecklistData(it) }
    }

    /**
     * A copy made through the mapper, so edits to it do not reach the given checklist.
     */
    fun copyInspection(inspection: ChecklistDto): ChecklistDto =
        checklistMarshaller.toChecklistDataWithDetails(checklistMarshaller.toChecklist(inspection))

    fun getCopyInspection(inspection: ChecklistDto?): ChecklistDto? = inspection?.let { copyInspection(it) }

    fun storeChecklist(checklist: Checklist) {
        Checklist.storeChecklist(checklist)
    }

    /**
     * The request queued for the checklist, if one is stored.
     */
    fun getChecklistQueueRequest(checklistId: String?): ChecklistQueueRequest? =
        ChecklistQueueRequest.getChecklistRequest(ChecklistQueueRequest(checklistId = checklistId))

    /**
     * The edited checklist is stored and the queued request kept for it is written back.
     */
    fun storeChecklist(inspection: ChecklistDto?, request: ChecklistQueueRequest) {
        inspection?.let { storeChecklist(checklistMarshaller.toChecklist(it)) }
        ChecklistQueueRequest.updateChecklistQueueRequest(request)
    }

    /**
     * The new checklist is stored, linked into its project and put first in the cache.
     */
    fun startChecklistFromTemplate(template: InspectionSummary, inspection: ChecklistDto) {
        val checklist = checklistMarshaller.toChecklist(inspection)
        storeChecklist(checklist)
        InspectionRepository.saveChecklistsToProject(checklist)
        cachedChecklists.add(0, inspection)
    }

    /**
     * Takes a checklist started from [template] into the upload queue: the request is tied to the
     * template and the checklist, gets [photoRequests] added to its photos and, when both ITP ids
     * are given, the ITP detail; it is stored and returned for queuing. Without a template or a
     * checklist nothing is stored and null is returned.
     */
    suspend fun acceptChecklist(
        request: ChecklistQueueRequest,
        template: InspectionSummary?,
        inspection: ChecklistDto?,
        photoRequests: ArrayList<PhotoRequest>,
        itpId: String?,
        itpActivityId: String?
    ): ChecklistQueueRequest? = withContext(Dispatchers.IO) {
        if (template == null || inspection == null) return@withContext null
        request.checklistTemplateId = template.reference
        request.checklistId = inspection.id
        if (photoRequests.isNotEmpty()) {
            if (request.photoList == null) request.photoList = RealmList()
            request.photoList?.addAll(photoRequests)
        }
        if (itpId != null && itpActivityId != null) {
            request.itpDetail = ITPRequest(itpActivityId = itpActivityId, itpId = itpId)
        }
        ChecklistQueueRequest.createChecklistQueueRequest(request)
        request
    }

    suspend fun uploadChecklist(projectId: String, itpId: String, activityId: String, inspection: Checklist): Checklist {
        val itpChecklist = ITPChecklist(
            checklistId = inspection.id,
            templateId = inspection.templateId,
            title = inspection.checklistTitle,
            areaId = inspection.area?.id,
            description = inspection.checklistDescription,
            dueDate = inspection.dueDate,
            assignment = inspection.assignment
        )
        return repository.attachInspectionToITP(projectId, itpId, activityId, itpChecklist)
    }

    fun updateChecklistInspection(inspection: ChecklistDto) {
        storeChecklist(checklistMarshaller.toChecklist(inspection))
    }

    /**
     * Pages of the current user's project checklists that wait to sync or failed to, sent again on
     * every change until the collector stops.
     */
    fun getUnpublishedChecklists(): Flow<DataPage> = callbackFlow {
        UnpublishedSuspendFlowable(this, this@InspectionListTask).emitUnpublished()
    }

    /**
     * The stored template of the ITP activity [activityId] as a list row, or null when none is
     * stored.
     */
    fun getInspectionSummary(activityId: String?): InspectionSummary? {
        val realm = Realm.getDefaultInstance()
        return try {
            realm.where(ChecklistTemplate::class.java)
                .equalTo("activityId", activityId, Case.SENSITIVE)
                .findFirst()
                ?.let { ChecklistMapper().toTemplateModel(realm.copyFromRealm(it)) }
        } finally {
            realm.refreshAndClose()
        }
    }

    fun refreshChecklist(checklistDto: ChecklistDto): ChecklistDto? = getInspection(checklistDto.id.orEmpty())

    /**
     * The PDF of the checklist's template, downloaded once into the template files of its project.
     */
    suspend fun getInspectionTemplatePdf(checklistDto: ChecklistDto, forceRefresh: Boolean): CoroutineResult<File> {
        val result = runCatching {
            ChecklistTemplate.getChecklistTemplateFromDbCR(checklistDto.templateId.orEmpty())?.let { template ->
                withContext(Dispatchers.IO) {
                    TemplatePdfCoroutine(template, this@InspectionListTask, null).invokeSuspend(Unit) as File
                }
            }
        }
        return CoroutineResult(result.exceptionOrNull(), result.getOrNull(), result.isSuccess)
    }

    /**
     * The details of the template [templateId] of the user's project: fetched (and stored) when
     * [isOnline], else the stored ones; null when there are none.
     */
    suspend fun getChecklistTemplateDetails(
        userAndProject: Pair<User?, Project?>?,
        templateId: String,
        isOnline: Boolean
    ): InspectionDetails? {
        val details = if (isOnline) {
            repository.getChecklistTemplateDetails(templateId, userAndProject?.second?.projectId)
        } else {
            withContext(Dispatchers.IO) {
                val realm = Realm.getDefaultInstance()
                try {
                    realm.where(CheckListTemplateDetails::class.java)
                        .equalTo("id", templateId, Case.SENSITIVE)
                        .findFirst()
                        ?.let { realm.copyFromRealm(it) }
                } finally {
                    realm.refreshAndClose()
                }
            }
        }
        return details?.let { ChecklistMapper().toTemplateDetails(it) }
    }

    suspend fun getTemplateDetails(projectId: String, templateId: String, forceRefresh: Boolean): CheckListTemplateDetails? =
        repository.getChecklistTemplateDetails(templateId, projectId)

    suspend fun fetchTemplateDetails(projectId: String, templateId: String, forceRefresh: Boolean) {
        getTemplateDetails(projectId, templateId, forceRefresh)
    }

    /**
     * The template [templateId] of the project as a list row: the stored one unless [forceRefresh],
     * else (or when none is stored) fetched from the server under [activityId] and stored.
     */
    suspend fun fetchChecklistTemplate(projectId: String, templateId: String, activityId: String, forceRefresh: Boolean): InspectionSummary? {
        val stored = if (forceRefresh) null else ChecklistTemplate.getChecklistTemplateFromDbCR(templateId)
        val template = stored ?: repository.getChecklistTemplate(projectId, templateId, activityId)
        return template?.let { ChecklistMapper().toTemplateModel(it) }
    }

    /**
     * The current project's checklist templates: fetched from the server when online and either a
     * refresh is forced or none are stored yet, otherwise the stored ones.
     */
    suspend fun getChecklistTemplates(forceRefresh: Boolean, isOnline: Boolean): Result<InspectionListResult> =
        runCatching {
            val projectId = projectManager.getCurrentProject()?.projectId
            val stored = repository.getAllChecklistTemplates().filter { it.project?.projectId == projectId }
            val templates = if (isOnline && (forceRefresh || stored.isEmpty())) {
                val areaId = fieldMetaDataTask.fetchRootAreaFromDbCR()?.areaId
                repository.getTemplatesForProject(projectId, areaId) ?: stored
            } else {
                stored
            }
            InspectionListResult(ArrayList(templates.map { ChecklistMapper().toTemplateModel(it) }))
        }

    /** The current project's stored templates whose title or category name matches the query. */
    fun getTemplatesForProject(query: String): List<InspectionSummary> {
        val projectId = projectManager.getCurrentProject()?.projectId.orEmpty()
        return ChecklistTemplate.getTemplatesForGivenInputString(query, projectId).map { ChecklistMapper().toTemplateModel(it) }
    }

    /** The PDF templates (archived) whose version (revision) differs from the one last downloaded (totalCount). */
    fun getUpdatedTemplates(templates: List<InspectionSummary>): List<InspectionSummary> =
        templates.filter { it.archived == true && it.revision != it.totalCount }

    /**
     * The attachment list of the checklist: fetched from the server (and stored) when [isOnline],
     * else read from the stored attachments.
     */
    suspend fun getLorleTiaList(isOnline: Boolean, projectId: String, checklistId: String): LorleTiaList? =
        repository.getInspectionAttachments(projectId, checklistId, isOnline)

    fun fetchAttachmentListFromDb(projectId: String, checklistId: String): LorleTiaList? =
        FetchAttachmentListFromDbTask(this, projectId, checklistId).execute()

    /** Guards reads of attachment records that must not overlap other attachment access. */
    val lock = Any()

    /** The stored file of an attachment by its file name; null while it is not on the device. */
    fun fetchAttachmentFromDb(fileName: String): File? = fileRepository.fetchAttachmentCoroutine(fileName)

    /** Stores [filter] as the saved inspection filter of its project. */
    suspend fun storeToDataBase(filter: InspectionsFilter) {
        withContext(Dispatchers.IO) { StoreToDataBaseCoroutine(filter, null).invokeSuspend(Unit) }
    }

    /**
     * The checklist's PDF export, fetched from the checklist's PDF export link and written into
     * the user's files under the checklist id.
     */
    suspend fun downloadChecklistPdf(checklist: ChecklistDto): File? = withContext(Dispatchers.IO) {
        val url = Link(repository.urlProvider.getURL(UrlProvider.ID_CHECKLIST_PDF), true)
            .templatedUrl(mapOf<String, Any?>("checklistId" to checklist.id.orEmpty()), null)
        val file = fileRepository.storage.findFile(FileRepository.inspectionPdfName(checklist.id.orEmpty()))
        fileRepository.api.downloadFile(url).writeToFile(file)
    }

    /**
     * The attachment's file, stored or fetched from its link while [online] holds true, goes to
     * onSuccess; any failure (offline with no copy, scan in progress or infected) goes to onError on
     * the main thread, where the screens show it.
     */
    fun downloadAttachment(
        attachmentId: String,
        fileLink: String,
        fileName: String,
        online: StateFlow<Boolean>,
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        runCatching { fileRepository.getAttachmentFile(attachmentId, fileLink, fileName, online.value) }
            .onSuccess(onSuccess)
            .onFailure { error -> CoroutineScope(Dispatchers.Main).launch { onError(error) } }
    }

    fun countPending(projectId: String?): Int = repository.forProject(projectId).x

    fun countFailed(projectId: String?): Int = repository.forProject(projectId).y

    fun getAsyncCount(projectId: String?): Int = countPending(projectId)

    fun getErrorCount(projectId: String?): Int = countFailed(projectId)

    companion object {
        /** Rows per page when the stored checklists are read page by page. */
        const val DB_PAGE_SIZE = 25
    }
}
