/*
 * Holds in-memory issue state for an inspection screen. This state is a working list of issues, a
 * selected issue, pending photo attachments, per-issue photo and comment id maps, and the keyed
 * collections inside IssueCache. fetchIssuesPage maps the fetcher's paged flow into domain lists.
 * It merges each page into the working list and then lets issues cached under the filter key
 * replace their fetched counterparts. Single-issue reads go to the repository and are mapped to
 * domain issues with IssueMapper. All state is plain mutable fields shared by every method, and
 * setSyncing emits on a shared flow that getIssueFlow exposes.
 */
package app.issues2

import account.model.Area
import app.melnotec.DataTransaction
import app.currentcontext.CurrentContext
import app.issues.mapping.IssueMapper
import app.issues.query.IssuesRepository
import app.util.AppUtils
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.parser.GsonParser
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.domain.issues.issuesmodel.Issue
import com.oracle.aconex.domain.issues.issuesmodel.IssueList
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * dataSource backs database reads and writes, projectSource supplies the current project and user,
 * and issueListSource supplies the paged issue flow.
 */
class InspectionIssuesTask(
    val dataSource: IssuesRepository,
    private val projectSource: CurrentContext,
    private val issueListSource: IssueFetcher
) : IssueTaskGateway {

    /**
     * Set by select and deleteIssue and cleared by clearViewModel; getIssueCount, getPendingCount
     * and getUnreadCount all count this issue's photos.
     */
    private var selectedIssue: Issue? = null
    val issueMapper = IssueMapper()
    /**
     * Receives the values passed to setSyncing and is handed out by getIssueFlow.
     */
    private val editingFlow: MutableSharedFlow<Boolean> = AppUtils.createDefaultSharedFlow()
    /**
     * The working list. cacheIssueIds and saveAll replace it wholesale, fetchIssuesPage, saveIssue
     * and setIssueFlag update it in place, and reset empties it.
     */
    private var issues: MutableList<Issue> = mutableListOf()

    private val issueCache = IssueCache()
    /**
     * Compared with startingOffset in fetchIssuesPage; only a page whose offset equals 1 can clear
     * the working list.
     */
    private val firstPage = 1

    /**
     * markSynced replaces this list, removeIssueIds appends to it, and clearPendingIds removes
     * entries from it.
     */
    private var issueIds: ArrayList<String>? = null

    /**
     * Set by addSelectedIds and returned as is by getSelectedIds.
     */
    private var pendingIssueIds: ArrayList<String>? = null

    /**
     * Null until addPhotos or replacePhotos is called; clearViewModel sets it back to null.
     */
    private var photoAttachments: ArrayList<PhotosItem>? = null

    /**
     * Maps an issue id to attachment ids; filled by addSavedAttachments and saveAttachments.
     */
    private val photosMap = HashMap<String, ArrayList<String>>()

    /**
     * Maps an issue id to comment strings, appended by addAttachments.
     */
    private val commentsMap = HashMap<String, ArrayList<String>>()

    /**
     * Set by applyFilter and read only by getOpenIssues.
     */
    private var filter: IssuesFilter? = null


    override fun getCurrentIssue(): Issue? = selectedIssue

    override fun select(issue: Issue?) {
        selectedIssue = issue
    }


    /**
     * Applies the same photos twice: to the matching entry in the working list and to the cached
     * entry found by id, so both stay in step.
     */
    override fun setPhotos(issueId: String, images: ArrayList<PhotosItem>?) {
        addPhotosToIssue(issues, issueId, images)
        issueCache.findIssueById(issueId)?.let { addPhotosToIssue(listOf(it), issueId, images) }
    }

    companion object {
        /**
         * If a matching issue has no photo list, one is created, the photos are copied in, and the
         * loop stops. Otherwise each incoming photo is removed if an equal one is present and then
         * re-added at the end. Example: existing [a, b] with incoming [b, c] becomes [a, b, c]. A
         * null photos argument leaves an existing list unchanged, but gives an issue with no list
         * an empty one.
         */
        private fun addPhotosToIssue(
            issues: List<Issue?>,
            issueId: String,
            photos: ArrayList<PhotosItem>?
        ) {

            for (issue in issues) {
                if (issue?.issueId == issueId) {
                    if (issue.photos == null) {
                        issue.photos = ArrayList()
                        photos?.let {
                            issue.photos?.addAll(
                                it
                            )
                        }
                        break
                    } else {
                        photos?.forEach {
                            // Removing before adding keeps a single copy of each equal photo and
                            // moves a re-sent photo to the end.
                            if (issue.photos != null && issue.photos?.contains(it) == true) {
                                issue.photos?.remove(it)
                            }
                            issue.photos?.add(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each given id is removed from issueIds; nothing happens while issueIds is null.
     */
    override fun clearPendingIds(issueIds: ArrayList<String>) {
        issueIds.forEach {
            this.issueIds?.remove(it)
        }
    }

    /**
     * Empties only the three IssueCache collections; the working list and the selected issue are
     * kept.
     */
    override fun clearSelection() {
        issueCache.issueIdsByEvsaria?.clear()
        issueCache.issuesByKey.clear()
        issueCache.issueIdsByProject?.clear()
    }

    /**
     * A pull refresh recurses once with isPullRefresh false, which returns the working list. In
     * every case the result is that same live list, not a copy, and no fetch is made.
     */
    override suspend fun loadIssues(
        isPullRefresh: Boolean,
        isSearchEnabled: Boolean,
        showProgress: Boolean,
        projectId: String?
    ): List<Issue> {

        if (isPullRefresh) {
            return loadIssues(
                false,
                isSearchEnabled,
                false,
                null
            )
        }
        return issues
    }

    /**
     * Counts photos whose isImageAttachment is true, or 0 with no selection or no photos; together
     * with getUnreadCount this always adds up to getPendingCount.
     */
    override fun getIssueCount(): Int = selectedIssue?.photos?.count { it.isImageAttachment() } ?: 0


    override fun getAllIssues(): List<Issue> = ArrayList()

    /**
     * Returns a copy of the issues cached under this key, or an empty list when the key is absent.
     */
    override fun getIssuesByFilter(projectId: String): List<Issue> =
        issueCache.issuesByKey[projectId]?.toList() ?: emptyList()

    /**
     * Reads the current project's grantedCreateIssue flag on the IO dispatcher; the result is null
     * when there is no current project.
     */
    override suspend fun hasPendingSync(): Boolean? {
        return withContext(Dispatchers.IO) {
            projectSource.getCurrentProject()?.grantedCreateIssue
        }
    }

    /**
     * Each call launches a new coroutine on the IO dispatcher and returns at once, so the emit
     * happens later.
     */
    override fun setSyncing(editing: Boolean) {
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            editingFlow.emit(editing)
        }
    }

    override fun getPendingCount(): Int = selectedIssue?.photos?.size ?: 0

    /**
     * The caller's list itself becomes the working list, so later changes made through either
     * reference are shared. The element types are not checked here.
     */
    override fun cacheIssueIds(issues: ArrayList<*>?) {
        @Suppress("UNCHECKED_CAST")
        this.issues = issues as ArrayList<Issue>
    }

    /**
     * Creates the project map on first use, then appends to that project's list without removing
     * duplicates. Calling twice with [x] leaves [x, x].
     */
    override fun setIds(projectId: String, ids: ArrayList<String>){
        val issueIdsForProject =
            issueCache.issueIdsByProject ?: hashMapOf<String, ArrayList<String>>().also {
                issueCache.issueIdsByProject = it
            }
        issueIdsForProject.getOrPut(projectId) { arrayListOf() }.addAll(ids)
    }

    /**
     * Reads the stored issue by id and maps it to a domain issue; returns null when nothing is
     * stored. findIssueByRef does the same.
     */
    override fun findIssue(issueId: String): Issue? {
        return dataSource.getIssueFromDb(issueId)?.let {
            IssueMapper.toDomainIssue(it)
        }
    }

    /**
     * The result holds the stored issue for ref, or an empty list when none exists; it is read on
     * the IO dispatcher.
     */
    override suspend fun createIssue(
        ref: String,
        id: String,
        domain: Boolean?,
        isPublish: Boolean,
        failedSyncRef: String
    ): CoroutineResult<List<Issue>> {
        return withContext(Dispatchers.IO) {
            CoroutineResult(data = listOfNotNull(dataSource.getIssueFromDb(ref)?.let { IssueMapper.toDomainIssue(it) }))
        }
    }

    override fun getPhotos(): ArrayList<PhotosItem>? = photoAttachments

    private var markupEntryList: ArrayList<String>? = null

    override fun getMarkupEntries(): ArrayList<String>? = markupEntryList

    override fun setMarkupEntries(entries: ArrayList<String>?) {
        markupEntryList = entries
    }

    /**
     * Appends to the attachment list, creating it on first use; replacePhotos swaps in a whole
     * list instead.
     */
    override fun addPhotos(photos: ArrayList<PhotosItem>) {
        if (photoAttachments == null) {
            photoAttachments = ArrayList()
        }
        photoAttachments?.addAll(photos)

    }

    override fun findIssueByRef(issueId: String): Issue? {
        return dataSource.getIssueFromDb(issueId)?.let {
            IssueMapper.toDomainIssue(it)

        }
    }


    override fun getUnreadCount(): Int =
        selectedIssue?.photos?.count { it.isImageAttachment().not() } ?: 0


    /**
     * A null set leaves the working list alone. Otherwise the list is replaced by a new mutable
     * list in the set's iteration order.
     */
    override fun saveAll(entities: Set<Issue>?) {
        if (entities != null) {
            this.issues = entities.toMutableList()
        }
    }

    /**
     * Parses the user's selectedLocation JSON as an Area, then looks the issue up by project id,
     * that area's id and issueId. The result is null if the user, project id, area id or stored
     * issue is missing.
     */
    override suspend fun fetchIssue(issueId: String, areaId: String): Issue? =
        withContext(Dispatchers.IO) {
            val project = projectSource.fetchUser()
            val area = GsonParser.instance.retrofit.fromJson(project?.selectedLocation, Area::class.java)
            val issue = project?.projectId?.let { projectId ->
                area?.id?.let { selectedAreaId ->
                    dataSource.getIssueById(projectId, selectedAreaId, issueId)
                }
            }
            issue?.let { IssueMapper.toDomainIssue(it) }

        }

    /**
     * Converts the issue to a DTO and passes it to markLastSeen with projectId; the working list
     * is not touched.
     */
    override fun updateIssue(issue: Issue, projectId: String) {
        val issueModel = IssueMapper.toIssueDTO(issue)
        dataSource.markLastSeen(projectId, issueModel)
    }

    /**
     * Stores the caller's list itself, replacing any earlier ids.
     */
    override fun markSynced(id: ArrayList<String>) {
        this.issueIds = id
    }

    /** The held issues; with a filter applied, only those whose status is among the filter's statuses. */
    override fun getOpenIssues(): List<Issue> {
        // Example: a status of "Open, Closed," yields [Open, Closed], which is matched
        // case-insensitively; a null or blank status returns the whole list.
        val statuses = filter?.getStatus()?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
        if (statuses.isNullOrEmpty()) return issues
        return issues.filter { issue -> statuses.any { it.equals(issue.status?.status, ignoreCase = true) } }
    }

    /**
     * Clears the list in place, so any list earlier returned by loadIssues or passed to
     * cacheIssueIds empties too.
     */
    override fun reset() {
        issues.clear()
    }

    override fun getFilterMap(): HashMap<String, ArrayList<String>>? {
        // Returns the live map; it stays null until setSelectedIds first creates it.
        return this@InspectionIssuesTask.issueCache.issueIdsByEvsaria

    }

    override fun getIssueIds(): ArrayList<String>? {
        return this.issueIds
    }

    override fun getIssues(): List<Issue> {
        return ArrayList()
    }

    override fun getSavedFilterMap(): HashMap<String, ArrayList<String>>? {
        // Returns the live map; it stays null until setIds first creates it.
        return this.issueCache.issueIdsByProject

    }

    override suspend fun fetchIssueList(projectId: String): IssueList {

        return IssueList(emptyList())

    }

    override fun getSelectedIds(): ArrayList<String>? {
        return this.pendingIssueIds

    }

    /**
     * Upserts under entityId. A new key gets a one-item list, an existing entry with the same
     * issueId is replaced in place, and otherwise the issue is appended.
     */
    override fun updateIssueStatus(issue: Issue, entityId: String) {
        val cachedIssues = issueCache.issuesByKey[entityId]
        if (cachedIssues == null) {
            issueCache.issuesByKey[entityId] = arrayListOf(issue)
            return
        }
        val index = cachedIssues.indexOfFirst { it.issueId == issue.issueId }
        if (index == -1) cachedIssues.add(issue) else cachedIssues[index] = issue
        issueCache.issuesByKey[entityId] = cachedIssues

    }

    override fun replacePhotos(photo: ArrayList<PhotosItem>?) {
        this.photoAttachments = photo
    }

    /**
     * Saves the DTO with the archived flag, then upserts into the working list. A new issue goes
     * to the front, unlike saveIssue, which appends.
     */
    override fun setIssueFlag(issue: Issue, archived: Boolean) {
        val issueModel = IssueMapper.toIssueDTO(issue)
        dataSource.saveIssueWithLastSeen(issueModel, archived)

        val issueId = issue.issueId
        val targetIndex = issues.indexOfFirst { it.issueId == issueId }
        if (targetIndex == -1) {
            issues.add(0, issue)
        } else {
            issues[targetIndex] = issue
        }
    }

    override fun getIssueFlow() = editingFlow

    /**
     * Runs a DataTransaction with the repository, the new name, the issue id and 3 on the default
     * Realm. The finally block closes the instance even if the transaction throws.
     */
    override fun renameIssue(issueId: String, newName: String) {
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                DataTransaction(
                    this.dataSource,
                    newName,
                    issueId,
                    3
                )
            )
        } finally {
            realm.refreshAndClose()
        }
    }

    override fun deleteIssue(issue: Issue?) {
        this.selectedIssue = issue

    }

    override fun deleteAll(entities: Set<Issue>?) {
        return
    }

    /**
     * Appends ids to issueIds, creating the list if it is null; clearPendingIds removes them
     * again.
     */
    override fun removeIssueIds(ids: ArrayList<String>) {
        if (issueIds == null) {
            issueIds = ArrayList()
        }
        issueIds?.addAll(ids)
    }

    override fun getIssueByKey(key: String): Issue? {
        // Checks the cache first, then the working list.
        return issueCache.findIssueById(key) ?: issues.firstOrNull { it.issueId == key }

    }

    override fun updateAll(entities: Set<Issue>?) {
        return
    }

    override suspend fun fetchIssuesPage(
        isForcedRefresh: Boolean,
        selectedProjectId: String?,
        selectedAreaId: String?,
        sortTypeCriteria: String?,
        selectedFilterId: String?,
        startingOffset: Int,
        isPoor: Boolean
    ): Flow<CoroutineResult<IssueList>> {
        @Suppress("UNCHECKED_CAST")
        val f = issueListSource.getIssuesFlow(
            isForcedRefresh,
            selectedProjectId,
            selectedAreaId,
            sortTypeCriteria,
            selectedFilterId,
            startingOffset
        ) as Flow<CoroutineResult<com.oracle.aconex.data.issues.issuesmodel.IssueList>>
        // Each emission from the fetcher is mapped on its own.
        return f.map {
            val mergedIssuesList: IssueList
            // A null filter id is looked up in the cache under an empty-string key.
            val filter = selectedFilterId ?: ""

            if (it.isSuccess) {
                val list = it.getOrNull()
                    ?: com.oracle.aconex.data.issues.issuesmodel.IssueList()
                val domainList = IssueMapper.toDomainIssueList(list)
                // A page from the database reports the working list size as its total, measured
                // before this page is merged; a page from the server reports its own totalResults.
                val total = if (domainList.dataSourceType == DataSourceType.DATABASE) {
                    issues.size
                } else {
                    domainList.totalResults
                }

                // On the first page the list is cleared for server data or a non-forced load. A
                // forced database load keeps the list when either the list or the page is empty,
                // so an empty page does not wipe the issues already shown.
                if (startingOffset == firstPage && (domainList.dataSourceType == DataSourceType.SERVER ||
                            !isForcedRefresh || (issues.isNotEmpty() && domainList.issues.isNotEmpty()))
                ) {
                    issues.clear()
                }
                for (issue in domainList.issues) {
                    // Only ids not yet present are appended; an existing entry keeps its earlier
                    // object.
                    if (issues.none { it.issueId == issue.issueId }) issues.add(issue)
                }
                val result = ArrayList(issues)
                val savedIssues =
                    issueCache.issuesByKey.get(filter)?.let { ArrayList(it) } ?: ArrayList()

                // These are the cache's own issue objects, since only the list is copied. Each one
                // takes issueNumber from its fetched match when there is one. When
                // isNotSame(matching) is false, it also takes syncStatus and isNewIssue, and
                // isNewIssue becomes null if there is no match.
                for (item in savedIssues) {
                    val matching = result.firstOrNull { it.issueId == item.issueId }
                    item.issueNumber = matching?.issueNumber ?: item.issueNumber
                    if (item.isNotSame(matching).not()) {
                        item.syncStatus = if (matching != null) matching.syncStatus else item.syncStatus
                        item.isNewIssue = matching?.isNewIssue
                    }
                }

                // Locally cached issues replace their fetched counterparts
                for (x in savedIssues) {
                    result.removeAll { validEdit -> validEdit.issueId == x.issueId }
                }
                // Cached issues are appended after all fetched ones.
                savedIssues.forEach {
                    result.add(it)
                }
                mergedIssuesList = IssueList(
                    result,
                    total,
                    domainList.issueDescSuggestions,
                    domainList.issueLocationDescSuggestions,
                    domainList.dataSourceType,
                    domainList.isErrored
                )

            } else {
                // On failure the result is the cached issues for the filter followed by the
                // working list, with the working list size as the total. If both are empty, an
                // empty list is mapped from an empty DTO list instead.
                val saved = issueCache.issuesByKey[filter]?.toList() ?: emptyList()
                val mergedIssues = saved + issues
                mergedIssuesList = if (mergedIssues.isNotEmpty())
                    IssueList(mergedIssues, issues.size)
                else IssueMapper.toDomainIssueList(com.oracle.aconex.data.issues.issuesmodel.IssueList())

            }

            // The source's exception and success flag are carried through unchanged.
            CoroutineResult(
                it.aconexException,
                mergedIssuesList,
                it.isSuccess
            )
        }

    }

    override fun addSelectedIds(ids: ArrayList<String>) {
        this.pendingIssueIds = ids

    }

    /**
     * Returns a new domain issue built by converting to a DTO and back.
     */
    override fun mergeIssue(issue: Issue): Issue =
        IssueMapper().run {
            IssueMapper.toDomainIssue(
                IssueMapper.toIssueDTO(
                    issue
                )
            )
        }

    override fun setSelectedIds(
        id: String, selectedIds: ArrayList<String>
    ) {
        // Works like setIds but on issueIdsByEvsaria, creating it on first use and appending
        // without removing duplicates.
        val filterMaps =
            issueCache.issueIdsByEvsaria ?: hashMapOf<String, ArrayList<String>>().also {
                issueCache.issueIdsByEvsaria = it
            }
        filterMaps.getOrPut(id) { arrayListOf() }.addAll(selectedIds)
    }

    override suspend fun saveDraft(issueId: String): CoroutineResult<Issue> {
        return withContext(Dispatchers.IO) {
            // Returns the stored issue for this id, read on the IO dispatcher, or a result with
            // null data when none exists.
            CoroutineResult(data = dataSource.getIssueFromDb(issueId)?.let { IssueMapper.toDomainIssue(it) })
        }
    }

    override fun getIdsForProject(selectedAreaId: String): ArrayList<String> =
        dataSource.getAreaPath(selectedAreaId)

    override fun buildRequest(
        projectId: String,
        searchCriteria: String
    ): IssueRequest? = dataSource.findIssueAndRequest(projectId, searchCriteria)


    override fun getPhotosMap(): HashMap<String, ArrayList<String>>? = photosMap

    override fun getCommentsMap(): HashMap<String, ArrayList<String>>? = commentsMap

    override fun getSavedIssuesFor(issueId: String): Issue? = issueCache.findIssueById(issueId)

    override fun clearViewModel() {
        // Resets the selection and attachment state only; the working list and caches are kept.
        selectedIssue = null
        photoAttachments = null
        photosMap.clear()
        commentsMap.clear()
    }

    override fun saveIssue(issue: Issue) {
        // Upsert by issueId; a new issue is appended at the end.
        val index = issues.indexOfFirst { it.issueId == issue.issueId }
        if (index == -1) issues.add(issue) else issues[index] = issue
    }

    /** A new issue raised on a checklist item is held under that item's id until the form is saved. */
    override fun saveIssue(issue: Issue, itemId: String) = updateIssueStatus(issue, itemId)

    override suspend fun fetchCurrentUser(): Any? = withContext(Dispatchers.IO) {
        projectSource.getCurrentUser()
    }

    // Appended as copies, so the caller may clear its lists afterwards.
    override fun addAttachments(issueId: String, comments: ArrayList<String>) {
        commentsMap.getOrPut(issueId) { arrayListOf() }.addAll(comments)
    }

    /**
     * Appends without removing duplicates, whereas saveAttachments replaces the whole entry.
     */
    override fun addSavedAttachments(issueId: String, attachmentIds: ArrayList<String>) {
        photosMap.getOrPut(issueId) { arrayListOf() }.addAll(attachmentIds)
    }

    override fun saveAttachments(issueId: String, attachments: ArrayList<*>?) {
        val ids = ArrayList<String>()
        // Keeps attachment ids from PhotosItem entries, skipping null ids, and keeps plain
        // strings; elements of any other type are dropped. A null list stores an empty entry.
        attachments?.forEach { if (it is PhotosItem) it.attachmentId?.let(ids::add) else if (it is String) ids.add(it) }
        photosMap[issueId] = ids
    }

    override fun applyFilter(filter: IssuesFilter?) {
        // Only getOpenIssues reads this; fetchIssuesPage uses its own selectedFilterId argument.
        this.filter = filter
    }
}
