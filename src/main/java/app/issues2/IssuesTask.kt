package app.issues2

import account.model.Area
import app.currentcontext.CurrentContext
import app.melnotec.DataTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import io.realm.Realm
import app.issues.mapping.IssueMapper
import app.issues.query.IssuesRepository
import app.preview2.PreviewRepository
import app.rentania.FileRepository
import app.util.AppUtils
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter.Source
import com.oracle.aconex.data.preview.model.PreviewSize
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO
import com.oracle.aconex.domain.issues.issuesmodel.comments.ConversationDTO
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import fieldmetadata2.FieldMetaDataTask
import java.io.File
import java.io.IOException
import com.oracle.aconex.data.utils.extensions.writeToFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse

/**
 * The issues use case of the list, detail and creation screens: it holds the issues shown, the
 * issues saved locally per filter, the selected ids and photos, and reads issues through the
 * repository and the fetcher. Built by ModuleProvider (case 1).
 */
class IssuesTask(
    val issueRepository: IssuesRepository,
    val fieldMetaDataTask: FieldMetaDataTask,
    val projectRepository: CurrentContext,
    val fileRepository: FileRepository,
    val previewRepository: PreviewRepository,
    val fetcher: IssueFetcher
) : IssueRemoteSource {

    val marshaller = IssueMapper()
    val issuesSource: IssueFetcher get() = fetcher
    var filterSource: Source = Source.ISSUE

    // The page at which a search starts again; SearchIssuesListContinuation clears unsavedIssues there.
    val requestVersion = 1
    @get:JvmName("issuesList")
    val issues: MutableList<Issue> = mutableListOf()
    val unsavedIssues: MutableList<Issue> = mutableListOf()

    private var selectedIssue: Issue? = null
    private val issueCache = IssueCache()
    private var issueIds: ArrayList<String>? = null
    private var pendingIssueIds: ArrayList<String>? = null
    private var photoAttachments: ArrayList<PhotosItem>? = null
    private val editingFlow: MutableSharedFlow<Boolean> = AppUtils.createDefaultSharedFlow()
    private val conversations = HashMap<String, ConversationDTO>()
    private val comments = HashMap<String?, CommentsDTO>()
    private var issueArea: IssueArea? = null
    private var syncing = false
    private var filter: IssuesFilter? = null
    private val photosMap = HashMap<String, ArrayList<PhotosItem>>()
    private val commentsMap = HashMap<String, ArrayList<String>>()
    private val savedIssues = HashMap<String, Issue>()

    companion object {
        // Set while an issue is being created or saved; the list does not drop it meanwhile.
        @JvmStatic
        var isProcessing = false

        @set:JvmName("setProcessingValue")
        var processing: Boolean
            get() = isProcessing
            set(value) {
                isProcessing = value
            }

        @JvmStatic
        fun getFetcher(task: IssuesTask): IssueFetcher = task.fetcher

        /** Maps a data-layer page to the domain list, keeping the locally saved issues of the filter. */
        @JvmStatic
        fun updateIssueList(task: IssuesTask, list: com.oracle.aconex.data.issues.issuesmodel.IssueList): IssueList {
            val domainList = IssueMapper.toDomainIssueList(list)
            val saved = task.issueCache.issuesByKey[task.filterSource.name] ?: return domainList
            val merged = ArrayList(domainList.issues)
            for (item in saved) {
                merged.removeAll { it.issueId == item.issueId }
                merged.add(item)
            }
            domainList.issues = merged
            return domainList
        }

        @JvmStatic
        fun findIssueByRef(task: IssuesTask, ref: String): Issue? = task.findIssueByRef(ref)

        @JvmStatic
        fun saveIssue(task: IssuesTask, issue: Issue) = task.saveIssue(issue)

        @JvmStatic
        fun deleteIssue(task: IssuesTask, issue: Issue) = task.deleteIssue(issue)

        @JvmStatic
        fun clearSelection(task: IssuesTask) = task.clearSelection()

        @JvmStatic
        fun clear(task: IssuesTask) = task.reset()

        @JvmStatic
        fun clearViewModel(task: IssuesTask) = task.clearViewModel()

        @JvmStatic
        fun getPhotosMap(task: IssuesTask) = task.getPhotosMap()

        @JvmStatic
        fun getCommentsMap(task: IssuesTask) = task.getCommentsMap()

        @JvmStatic
        fun getSavedIssuesFor(task: IssuesTask, issueId: String) = task.getSavedIssuesFor(issueId)
    }

    fun clearSelection() {
        selectedIssue = null
        pendingIssueIds = null
    }

    fun getPhotosMap(): HashMap<String, ArrayList<PhotosItem>> = photosMap

    fun getCommentsMap(): HashMap<String, ArrayList<String>> = commentsMap

    fun getSavedIssuesFor(issueId: String): Issue? = savedIssues[issueId]

    fun clearViewModel() {
        selectedIssue = null
        photoAttachments = null
        savedIssues.clear()
    }

    /** Converts a fetched page and adds its issues to the held list (the first page replaces it). */
    fun processIssueList(list: com.oracle.aconex.data.issues.issuesmodel.IssueList): com.oracle.aconex.data.issues.issuesmodel.IssueList {
        val domain = IssueMapper.toDomainIssueList(list)
        for (issue in domain.issues) {
            if (issues.none { it.issueId == issue.issueId }) issues.add(issue)
        }
        return list
    }

    suspend fun fetchSummaryFromDb(areaId: String? = null, evsariaId: String? = null) = withContext(Dispatchers.IO) {
        val project = projectRepository.getCurrentProject()
        issueRepository.getIssueSummary(project?.projectId, areaId, evsariaId, false)
    }

    // IssueDataSource

    override fun findIssue(issueId: String): Issue? =
        issueRepository.getIssueFromDb(issueId)?.let { IssueMapper.toDomainIssue(it) }

    override fun buildRequest(projectId: String, issueId: String): IssueRequest? =
        issueRepository.findIssueAndRequest(issueId, projectId)

    override fun getIssueByKey(key: String): Issue? =
        issueCache.findIssueById(key) ?: issues.firstOrNull { it.issueId == key }

    override fun saveIssue(issue: Issue) {
        // Stored in the database too, where the upload queue's issue work reads it.
        issueRepository.saveIssueWithLastSeen(app.issues.mapping.IssueMapper.toIssueDTO(issue), false)
        issue.issueId?.let { savedIssues[it] = issue }
        val key = filterSource.name
        val cached = issueCache.issuesByKey.getOrPut(key) { arrayListOf() }
        val index = cached.indexOfFirst { it.issueId == issue.issueId }
        if (index == -1) cached.add(issue) else cached[index] = issue
    }

    override suspend fun loadIssues(
        returnListAfterSync: Boolean,
        fromDb: Boolean,
        syncAfterFirstDb: Boolean,
        fromFilterId: String?
    ): List<Issue> {
        if (!fromDb || returnListAfterSync) {
            val project = projectRepository.getCurrentProject()
            val result = fetcher.fetchCachedIssuesCR(null, filterSource)
            val data = result?.getOrNull()
            if (result != null && result.isSuccess && data != null) {
                issues.clear()
                data.issues?.let { issues.addAll(IssueMapper.toDomainIssues(it)) }
            }
        }
        return issues
    }

    override suspend fun fetchIssue(key: String, id: String): Issue? = withContext(Dispatchers.IO) {
        val project = projectRepository.getCurrentProject()
        val projectId = project?.projectId ?: return@withContext findIssue(id)
        IssueMapper.toDomainIssue(issueRepository.getIssueById(projectId, key, id))
    }

    override fun getOpenIssues(): List<Issue> = issues

    override fun markSynced(ids: ArrayList<String>) {
        this.issueIds = ids
    }

    override fun getCurrentIssue(): Issue? = selectedIssue

    override fun select(issue: Issue?) {
        selectedIssue = issue
    }

    override fun getIssueIds(): ArrayList<String>? = issueIds

    override suspend fun hasPendingSync(): Boolean = withContext(Dispatchers.IO) {
        issueRepository.getIssuesWithSyncStatus(SyncStatus.AWAITING_SYNC).isNotEmpty()
    }

    override fun mergeIssue(issue: Issue): Issue =
        IssueMapper.toDomainIssue(IssueMapper.toIssueDTO(issue))

    override suspend fun fetchCurrentUser(): Any? = withContext(Dispatchers.IO) {
        projectRepository.getCurrentUser()
    }

    override fun clearPendingIds(ids: ArrayList<String>) {
        ids.forEach { issueIds?.remove(it) }
    }

    override fun setIssueFlag(issue: Issue, flag: Boolean) {
        issueRepository.saveIssueWithLastSeen(IssueMapper.toIssueDTO(issue), flag)
        val index = issues.indexOfFirst { it.issueId == issue.issueId }
        if (index == -1) issues.add(0, issue) else issues[index] = issue
    }

    override suspend fun fetchIssueList(projectId: String): IssueList = IssueList(ArrayList(issues))

    override fun saveAttachments(issueId: String, attachments: ArrayList<*>?) {
        val photos = ArrayList<PhotosItem>()
        attachments?.forEach { if (it is PhotosItem) photos.add(it) }
        photosMap[issueId] = photos
    }

    override suspend fun createIssue(
        projectId: String,
        subject: String,
        hasBlockers: Boolean?,
        flag: Boolean,
        description: String
    ): CoroutineResult<List<Issue>> = withContext(Dispatchers.IO) {
        CoroutineResult(data = listOfNotNull(findIssue(projectId)))
    }

    override fun cacheIssueIds(ids: ArrayList<*>?) {
        val list = ArrayList<String>()
        ids?.forEach { if (it is String) list.add(it) else if (it is Issue) it.issueId?.let(list::add) }
        issueIds = list
    }

    override fun getIdsForProject(projectId: String): ArrayList<String> =
        issueIdsForProject()[projectId] ?: arrayListOf()

    private fun issueIdsForProject(): HashMap<String, ArrayList<String>> =
        issueCache.issueIdsByProject ?: hashMapOf<String, ArrayList<String>>().also { issueCache.issueIdsByProject = it }

    override fun renameIssue(issueId: String, name: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(DataTransaction(issueRepository, name, issueId, 3))
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun addSelectedIds(ids: ArrayList<String>) {
        pendingIssueIds = ids
    }

    override fun updateIssue(issue: Issue, state: String) {
        issueRepository.markLastSeen(state, IssueMapper.toIssueDTO(issue))
    }

    // The issue pages call this to make the issue the one being edited (null clears it), as the
    // inspection issues task does.
    override fun deleteIssue(issue: Issue?) {
        selectedIssue = issue
    }

    override fun getAllIssues(): List<Issue> = issueCache.issuesByKey.values.flatten()

    override fun getIssues(): List<Issue> = issues

    override fun getUnreadCount(): Int = selectedIssue?.photos?.count { !it.isImageAttachment() } ?: 0

    override fun setSyncing(isSyncing: Boolean) {
        syncing = isSyncing
    }

    override fun applyFilter(filter: IssuesFilter?) {
        this.filter = filter
    }

    override fun getPhotos(): ArrayList<PhotosItem>? = photoAttachments

    private var markupEntryList: ArrayList<String>? = null

    override fun getMarkupEntries(): ArrayList<String>? = markupEntryList

    override fun setMarkupEntries(entries: ArrayList<String>?) {
        markupEntryList = entries
    }

    override fun setPhotos(key: String, photos: ArrayList<PhotosItem>?) {
        (issues.firstOrNull { it.issueId == key } ?: issueCache.findIssueById(key))?.let { issue ->
            val held = ArrayList(issue.photos ?: emptyList())
            photos?.forEach {
                held.remove(it)
                held.add(it)
            }
            issue.photos = held
        }
    }

    override fun getPendingCount(): Int = selectedIssue?.photos?.size ?: 0

    override fun updateAll(issues: Set<Issue>?) {
        issues?.forEach { updated ->
            val index = this.issues.indexOfFirst { it.issueId == updated.issueId }
            if (index != -1) this.issues[index] = updated
        }
    }

    override fun removeIssueIds(ids: ArrayList<String>) {
        issueIds?.removeAll(ids.toSet())
    }

    override fun getIssueCount(): Int = selectedIssue?.photos?.count { it.isImageAttachment() } ?: 0

    override fun deleteAll(issues: Set<Issue>?) {
        issues?.forEach { deleteIssue(it) }
    }

    override fun reset() {
        issues.clear()
        unsavedIssues.clear()
    }

    override fun saveAll(issues: Set<Issue>?) {
        if (issues != null) {
            this.issues.clear()
            this.issues.addAll(issues)
        }
    }

    override fun getSelectedIds(): ArrayList<String>? = pendingIssueIds

    override fun replacePhotos(photos: ArrayList<PhotosItem>?) {
        photoAttachments = photos
    }

    override fun addPhotos(photos: ArrayList<PhotosItem>) {
        val held = photoAttachments ?: ArrayList<PhotosItem>().also { photoAttachments = it }
        held.addAll(photos)
    }

    override fun findIssueByRef(ref: String): Issue? = getIssueByKey(ref) ?: findIssue(ref)

    override fun getIssueFlow(): MutableSharedFlow<Boolean> = editingFlow

    // IssueRemoteSource

    override fun getDataFlow(): Pair<*, *> = Pair(issues, unsavedIssues)

    /**
     * Exports the area's issues matching the filter as a PDF, with their comments when includeComments is "true" (the
     * export screen's choice, which its presenter hands on): (file, response code).
     */
    override fun searchIssues(projectId: String, areaId: String, projectShortName: String, includeComments: String, filter: IssuesFilter?): Pair<File?, Int?> {
        val params = HashMap<String, Any>()
        filter?.let { IssueTaskHelper(issueRepository, fieldMetaDataTask, projectRepository).buildQueryParams(it) }
            ?.forEach { (key, value) -> if (value != null) params[key] = value }
        if (includeComments.isNotEmpty()) params["include_comments"] = includeComments
        return issueRepository.exportIssuesPdf(projectId, areaId, projectShortName, params)
    }

    // The device's issues of the current project (of the punch list topic, when one is given) that wait to sync or
    // that the server refused, each time they change.
    override fun observeIssue(topic: String?): Flow<*> = callbackFlow<Any> { ObserveIssueErrorsContinuation(this@IssuesTask, topic)(this) }

    override suspend fun fetchIssuesBySyncStatus(syncStatus: SyncStatus, projectId: String?): List<Issue> =
        withContext(Dispatchers.IO) {
            IssueMapper.toDomainIssues(issueRepository.getIssuesBySyncStatus(syncStatus, projectId))
        }

    override suspend fun countIssues(projectId: String?): Int = issues.size

    override suspend fun countComments(projectId: String?): Int = comments[projectId]?.let { 1 } ?: 0

    // The presenter hands in the issue's id: its comments as the server lists them in the current project; the ones
    // kept for it here when the server cannot be reached.
    override suspend fun fetchComments(projectId: String?): CommentsDTO? = withContext(Dispatchers.IO) {
        runCatching {
            val project = projectRepository.getCurrentProject()
            IssueMapper.toCommentsDTO(issueRepository.fetchComments(project?.projectId ?: "", projectId.orEmpty()), projectId)
        }.getOrNull() ?: comments[projectId]
    }

    override suspend fun loadFilter(source: Source): IssuesFilter = IssuesFilter.getCurrentIssuesFilterCR(source)

    /**
     * Downloads an issue attachment from its URL into the project folder under fileName (the name
     * getIssueFile reads it back by); a stored copy is returned without a call. A failed response
     * throws an IOException whose message is the HTTP status code.
     */
    override fun downloadFile(url: String, fileName: String, online: Boolean): File? {
        val file = fileRepository.storage.findFile(fileName)
        if (file.exists() && file.length() > 0L) return file
        if (!online) throw IOException("File not found")
        val response = fileRepository.api.downloadDrawingCoroutine(url).execute()
        if (!response.isSuccessful) {
            file.delete()
            throw IOException(response.code().toString())
        }
        response.body()?.writeToFile(file)
        return file
    }

    /** Searches the issues of the selected location page by page, sorted by sortField, as the export list shows them. */
    override suspend fun uploadPhoto(pageNumber: Int?, searchText: String?, sortField: String): Flow<CoroutineResult<IssueList>> {
        val project = projectRepository.getCurrentProject()
        val area: Area? = fieldMetaDataTask.getSelectedLocation(project)
        val params = hashMapOf<String, Any>("sort_by" to sortField)
        searchText?.let { params["search_query"] = it }
        return issueRepository.getIssuesFlow(project, area?.areaId ?: "", pageNumber, params, false).map {
            CoroutineResult(it.exception, it.getOrNull()?.let { list -> IssueMapper.toDomainIssueList(list) }, it.isSuccess)
        }
    }

    override fun getAreaById(projectId: String): IssueArea? = issueArea?.takeIf { it.id == projectId }

    override suspend fun fetchIssueAreas(): IssueArea? = withContext(Dispatchers.IO) {
        val project = projectRepository.getCurrentProject()
        val area: Area? = fieldMetaDataTask.getSelectedLocation(project)
        issueArea = area?.let { IssueArea(it.areaId, it.areaName) }
        issueArea
    }

    override fun getIssueArea(): IssueArea? = issueArea

    /** The stored file of a downloaded issue attachment (named as downloadFile saved it), or null when none is stored. */
    override fun getIssueFile(fileName: String): File? = fileRepository.fetchAttachmentCoroutine(fileName)

    // The comments page hands in its issue's id as it reads it, null while it has no issue.
    override fun saveComment(issueId: String?, comment: CommentsDTO) {
        comments[issueId] = comment
    }

    override fun getIssueById(key: String): Issue? = findIssueByRef(key)

    override fun getIssuesForProject(projectId: String, project: Project?): ArrayList<Issue> =
        ArrayList(issues.filter { it.projectId == (project?.projectId ?: projectId) })

    override suspend fun fetchComment(projectId: String, commentId: String): CommentsDTO? = comments[commentId]

    override suspend fun fetchFilteredIssues(
        projectId: String,
        query: String?,
        since: Int?,
        incremental: Boolean,
        closed: Boolean,
        source: Source?
    ): Flow<CoroutineResult<IssueList>> {
        filterSource = source ?: filterSource
        return flowOf(CoroutineResult(data = IssueList(ArrayList(issues))))
    }

    /** The path of the document's preview image, from the cache or downloaded when online. */
    override suspend fun loadPreview(link: Link, projectId: String, issueId: String, size: PreviewSize, force: Boolean): String? =
        previewRepository.getPreviewImageForMail(link, projectId, issueId, size, force).value?.absolutePath

    override fun getQueuedRequest(issueId: String): IssueRequest? = issueRepository.getIssueRequest(issueId)

    override fun cacheIssueList(earlyResult: IssueList, since: Int?, closed: Boolean) {
        if (since == null || since <= requestVersion) issues.clear()
        for (issue in earlyResult.issues) {
            if (issues.none { it.issueId == issue.issueId }) issues.add(issue)
        }
    }

    override fun getUnpublishedErrors(projectId: String?): UnpublishedErrorItemsDto {
        // The second argument of getIssuesBySyncStatus is an evsaria id, so the project is matched here.
        val awaiting = issueRepository.getIssuesBySyncStatus(SyncStatus.AWAITING_SYNC, null).count { it.projectId == projectId }
        val errored = issueRepository.getIssuesBySyncStatus(SyncStatus.NON_TRANSIENT_ERROR, null).count { it.projectId == projectId }
        return UnpublishedErrorItemsDto(awaiting, errored)
    }

    override suspend fun observeIssues(
        projectId: String?,
        status: Int,
        drawingId: String?,
        fromRemote: Boolean,
        triggerSync: Boolean
    ): Flow<CoroutineResult<IssueList>> {
        // the punch list's issues: page status of the punch list drawingId, from the database joined with the server when fromRemote
        return fetcher.fetchEvsaRiaIssuesCR(projectId, status, drawingId, fromRemote, triggerSync).map {
            CoroutineResult(it.exception, it.getOrNull()?.let { list -> IssueMapper.toDomainIssueList(list) }, it.isSuccess)
        }
    }

    override fun attachFile(parent: Area?, projectId: String?) {
        issueArea = parent?.let { IssueArea(it.areaId, it.areaName) }
    }

    override fun getRequest(issueId: String): IssueRequest? = issueRepository.getIssueRequest(issueId)

    override fun isLinked(sourceId: String, targetId: String): Boolean =
        issueIdsForProject()[sourceId]?.contains(targetId) == true

    override fun storeFilter(filter: IssuesFilter) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { it.insertOrUpdate(filter) }
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun clearCache() {
        issueCache.issuesByKey.clear()
        issueCache.issueIdsByProject?.clear()
        issueCache.issueIdsByEvsaria?.clear()
    }

    /** The issue summary of the selected location (areaId when given), fetched from the server when refresh is set. */
    override suspend fun fetchIssueSummary(issueId: String?, refresh: Boolean): IssueSummaryResponse {
        val project = projectRepository.getCurrentProject()
        val areaId = issueId ?: fieldMetaDataTask.getSelectedLocation(project)?.areaId
        return issueRepository.getIssueSummary(project?.projectId, areaId, null, refresh)
    }

    override suspend fun fetchIssueDetail(issueId: String?, forceRefresh: Boolean): Pair<String, IssuePinThumbnail> =
        PinThumbnailContinuation(this, issueId ?: "", forceRefresh)()

    override fun setSource(source: Source?) {
        filterSource = source ?: Source.ISSUE
    }

    /** The held issues seen on this device, most recently seen first, at most the repository's recent window. */
    override fun getRecentIssues(): List<Issue> =
        issues.filter { it.lastSeen != null }.sortedByDescending { it.lastSeen }.take(issueRepository.recentWindow.toInt())

    /**
     * One page of the selected location's issues. The filter's parameters apply only when isFiltered;
     * the first page online and not scrolling reads the database and the server together.
     */
    override suspend fun getIssuesList(
        filter: IssuesFilter?,
        nextPage: Int?,
        query: String?,
        isOnline: Boolean,
        isFiltered: Boolean,
        isScrolling: Boolean
    ): Flow<CoroutineResult<IssueList>> {
        val project = projectRepository.getCurrentProject()
        val area: Area? = fieldMetaDataTask.getSelectedLocation(project)
        // The task screen's open and overdue lists fetch with their source's filter (assigned to the user).
        if (filterSource == Source.OPEN_ISSUE || filterSource == Source.OVERDUE_ISSUE) {
            @Suppress("UNCHECKED_CAST")
            return loadedIssues(fetcher.fetchIssueByFilter(area?.areaId, nextPage, isOnline && !isScrolling, filterSource)
                as Flow<CoroutineResult<com.oracle.aconex.data.issues.issuesmodel.IssueList>>, nextPage)
        }
        val params = HashMap<String, Any>()
        if (isFiltered && filter != null) {
            IssueTaskHelper(issueRepository, fieldMetaDataTask, projectRepository).buildQueryParams(filter)?.forEach { (key, value) ->
                value?.let { params[key] = it }
            }
        }
        query?.let { params["search_query"] = it }
        return loadedIssues(issueRepository.getIssuesFlow(project, area?.areaId ?: "", nextPage, params, isOnline && !isScrolling), nextPage)
    }

    /** One page of the issues of the area assignedTo, of the issue type when given, matching the query. */
    override suspend fun loadIssues(
        nextPage: Int?,
        type: String?,
        assignedTo: String,
        query: String?,
        isOnline: Boolean
    ): Flow<CoroutineResult<IssueList>> {
        val project = projectRepository.getCurrentProject()
        val params = HashMap<String, Any>()
        type?.let { params["issue_type"] = it }
        query?.let { params["search_query"] = it }
        return loadedIssues(issueRepository.getIssuesFlow(project, assignedTo, nextPage, params, isOnline), nextPage)
    }

    // Maps each page to domain issues and keeps the successful ones as the held list (a first page replaces it).
    private fun loadedIssues(
        flow: Flow<CoroutineResult<com.oracle.aconex.data.issues.issuesmodel.IssueList>>,
        nextPage: Int?
    ): Flow<CoroutineResult<IssueList>> = flow.map {
        CoroutineResult(it.exception, it.getOrNull()?.let { list -> IssueMapper.toDomainIssueList(list) }, it.isSuccess)
    }.onEach { result ->
        result.getOrNull()?.let { if (result.isSuccess) cacheIssueList(it, nextPage, false) }
    }

    override fun getIssueTitle(issueId: String): String? = getIssueByKey(issueId)?.description

    override fun getSyncScope() = Unit

    override fun getConversations(): HashMap<String, ConversationDTO> = conversations

    /**
     * One page of a punch list's issues from the server: its one caller (the punch list's issue selection) passes the
     * punch list's id as the third argument.
     */
    override suspend fun fetchIssueUpdates(projectId: String, page: Int, sortField: String?): IssueList? = withContext(Dispatchers.IO) {
        val evsariaId = sortField ?: return@withContext null
        val params = issueRepository.buildEvsariaIssueParams(null, projectId, page, evsariaId)
        IssueMapper.toDomainIssueList(issueRepository.fetchEvsariaIssues(projectId, evsariaId, params, page, null))
    }

    /** One page of a punch list's issues saved on the device (offline), the punch list's id as the third argument. */
    override suspend fun syncIssueData(projectId: String, page: Int, sortField: String?): IssueList? {
        val params = issueRepository.buildEvsariaIssueParams(null, projectId, page, sortField ?: "")
        return IssueMapper.toDomainIssueList(issueRepository.getSearchIssueForEvsariaFromDBCR(params))
    }

    override fun createComment(
        parentId: Int?,
        description: String,
        original: String?,
        projectId: String,
        continuation: Continuation<*>,
        publishing: Boolean
    ): Any? = null
}
