/*
 * Turns the current issue filter into a string-keyed request map and hands it to the issues
 * repository. The repository then loads issues for an area, for evsaria searches or for inspection
 * checklists. Most methods follow the same order: read the user or project from projectSource,
 * pick an area from localSource, build the map with buildQueryParams, and query remoteSource on
 * Dispatchers.IO. Some methods return one CoroutineResult and others return cold flows. For paged
 * flows, the page number decides whether the database flow, the server flow or both are emitted.
 * buildQueryParams and encodeCustomFields are the encoders that the filter-based paths share.
 */
package app.issues2

import android.text.TextUtils
import account.model.Area
import model.AssociatedChecklistIssueIdsLookup
import com.oracle.aconex.data.issues.issuesmodel.IssueList
import com.oracle.aconex.domain.issues.issuesmodel.IssueList as IssueList2
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter.Source
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import app.currentcontext.CurrentContext
import fieldmetadata2.FieldMetaDataTask
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.issues.mapping.IssueMapper
import app.issues.query.IssuesRepository
import app.issues.query.EvsariaDbFlowCoroutine
import app.issues.query.EvsariaServerFlowCoroutine
import fieldmetadata.RealmTransaction

/**
 * Implements IssueFetcher with three collaborators: remoteSource runs the issue queries,
 * localSource supplies the selected location and areas, and projectSource supplies the user and
 * project.
 */
class IssueTaskHelper(
    val remoteSource: IssuesRepository,
    val localSource: FieldMetaDataTask,
    val projectSource: CurrentContext
) : IssueFetcher {
    val helper = IssueMapper()

    /**
     * A null source falls back to Source.ISSUE. The filter itself may still come back null, and
     * every caller checks for that before building parameters.
     */
    suspend fun getCurrentFilter(source: Source?): IssuesFilter? {
        return IssuesFilter.getCurrentIssuesFilterCR(source ?: Source.ISSUE)
    }

    // Issues without a punch list use the issue filter, otherwise the punch list or remove-issue filter.
    fun getFilterSource(evsariaId: String?, isRemoveIssue: Boolean): Source {
        // TextUtils.isEmpty treats null and "" alike, so isRemoveIssue only matters once evsariaId
        // has text. For example, ("", true) gives ISSUE, while ("x", true) gives REMOVE_ISSUE.
        return if (TextUtils.isEmpty(evsariaId)) Source.ISSUE else if (isRemoveIssue) Source.REMOVE_ISSUE else Source.EVSARIA
    }

    /**
     * Queries issues for the selected location of the fetched project, using the current filter as
     * parameters. The result is wrapped the same way whether or not anything was found.
     */
    override suspend fun fetchCachedIssuesCR(
        evsariaId: String?,
        source: Source?
    ): CoroutineResult<IssueList?> {
        // An explicit source wins. Otherwise it is derived from evsariaId, never as a
        // remove-issue filter.
        val filter = getCurrentFilter(source ?: getFilterSource(evsariaId, false))
        val project = projectSource.fetchUser()
        val rootArea = localSource.getSelectedLocation(project)

        return withContext(Dispatchers.IO) {
            var params: HashMap<String, Any?>? = null
            // When there is no filter, params stays null, so neither filter keys nor evsariaId
            // reach the repository.
            if (filter != null) {
                params = buildQueryParams(filter)
                // A null evsariaId is sent as an empty string rather than left out.
                params?.put("evsariaId", evsariaId ?: "")
            }
            var issues: IssueList? = null
            // Without an area, or with an area that has no id, the repository is not called and
            // the result carries null issues.
            if (rootArea != null) {
                val areaId = rootArea.areaId
                if (areaId != null) {
                    issues = remoteSource.getIssuesForProject(project, areaId, rootArea.areaName.orEmpty(), params as HashMap<String, Any>?)
                }
            }
            CoroutineResult(null, issues, true)
        }
    }

    /**
     * Builds a fixed filter (five statuses, shared issues on) and returns a cold flow. The export
     * search runs only when that flow is collected, once per collection.
     */
    override suspend fun uploadIssue(
        pageIndex: Int?,
        searchText: String?,
        sortBy: String?
    ): Any? {
        // If fetchUser throws, the search still goes ahead with a null project instead of failing.
        val project: Project? = try {
            projectSource.fetchUser()
        } catch (e: Exception) {
            IssueTaskHelper::class.simpleName
            e.localizedMessage
            null
        }
        val exportFilter = IssuesFilter().apply {
            this.setStatus("open,readytoinspect,indispute,workdone,closed")
            this.setSharedIssues(true)
        }
        val exportParams = buildQueryParams(exportFilter)
        // buildQueryParams had copied the status string into the map. Removing it means that, of
        // the keys this method sets, only include_shared="true" is sent.
        exportParams?.remove("status")

        return flow<CoroutineResult<IssueList2>> { SearchEvsariaExportIssuesFlow(this@IssueTaskHelper, project, searchText, pageIndex, exportParams as HashMap<String, Any>?, sortBy, false)(this) }
    }

    /**
     * The first page can combine the database and server results, and later pages come only from
     * the server. Examples: page 1 with combine gives both merged, page 1 without combine gives
     * the database only, and page 2 gives the server only.
     */
    override suspend fun fetchEvsaRiaIssuesCR(
        projectId: String?,
        pageIndex: Int,
        searchText: String?,
        combine: Boolean,
        isEvsaria: Boolean
    ): Flow<CoroutineResult<IssueList?>> {
        // searchText, not an evsariaId, decides the filter source here. With empty text the ISSUE
        // filter is used whatever isEvsaria is.
        val source = getFilterSource(searchText, isEvsaria)
        val filter = getCurrentFilter(source)
        val params = if (filter != null) buildQueryParams(filter) else null
        val repository = remoteSource
        // Null projectId and searchText are sent as empty strings. The same initial parameters
        // feed both the database flow and the server flow.
        val initialParams = repository.buildEvsariaParams(pageIndex, projectId ?: "", searchText ?: "", null, params as HashMap<String, Any>?)

        // Both flows are cold, so no query runs until the returned flow is collected.
        var flow: Flow<CoroutineResult<IssueList?>> = flow { EvsariaDbFlowCoroutine(repository, initialParams).run(this) }
        val remoteFlow = flow<CoroutineResult<IssueList?>> { EvsariaServerFlowCoroutine(repository, projectId ?: "", searchText ?: "", initialParams, pageIndex).run(this) }

        if (pageIndex <= 1) {
            if (combine) {
                flow = merge(flow, remoteFlow)
            }
        } else {
            flow = remoteFlow
        }

        // flowOn moves the upstream database and server work onto the IO dispatcher, while the
        // caller collects in its own context.
        return flow.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the default ISSUE filter rather than the user's current one, and takes the root area
     * from the database. When no area id is available it returns the unsaved-task flow instead of
     * querying.
     */
    override suspend fun fetchIssuesPage(
        pageIndex: Int?,
        forceRefresh: Boolean
    ): Any? {
        val project = projectSource.fetchUser()
        val rootArea = localSource.fetchRootAreaFromDbCR()
        val queryParams = buildQueryParams(IssuesFilter.getDefaultFilter(Source.ISSUE))

        if (rootArea != null) {
            val areaId = rootArea.areaId
            if (areaId != null) {
                return remoteSource.getIssuesFlow(project, areaId, pageIndex, queryParams as HashMap<String, Any>?, forceRefresh)
            }
        }
        return flow<CoroutineResult<IssueList>> { UnsavedTaskIssuesFlow()(this) }
    }

    /**
     * Looks up issues using the current filter plus an issue id and an optional keyword. The area
     * is either the selected location or, when includeRoot is true, the first known area.
     */
    override suspend fun getIssueFromDBIfMatchesFilterCR(
        issueId: String?,
        keyword: String?,
        includeRoot: Boolean?,
        evsariaId: String?,
        source: Source?
    ): CoroutineResult<IssueList?> {
        val project = projectSource.getCurrentProjectCoroutine()
        val filter = getCurrentFilter(source ?: getFilterSource(evsariaId, false))

        // On the task screen, assigned-to-me is written into the filter object itself as an
        // assignee id. If the user id is missing, "" is stored, and buildQueryParams then leaves
        // assigned_to_user out because it is empty.
        if (filter != null && filter.getAssignedToMe() && filter.isTaskScreenFilter()) {
            val pair = projectSource.getLoggedInUserAndProject()
            val assigneeId = pair?.first?.userId ?: ""
            filter.setAssigneeIds(assigneeId)
        }

        // Without a project there is no area, and the IO block below then skips the query.
        var rootArea: Area? = if (project != null) localSource.getSelectedLocation(project) else null

        if (includeRoot == true) {
            // If getAreas is empty, the selected location is kept.
            rootArea = localSource.getAreas().firstOrNull() ?: rootArea
        }

        var params: HashMap<String, Any?>? = null

        if (filter != null) {
            // evsariaId and listed_in are added only for a non-empty punch list id. issueId is
            // always added here, even when null.
            params = buildQueryParams(filter) ?: HashMap()
            if (!TextUtils.isEmpty(evsariaId)) {
                params.put("evsariaId", evsariaId ?: "")
                params.put("listed_in", evsariaId ?: "")
            }
            params.put("issueId", issueId)
        }

        // The keyword is dropped when there was no filter, because params is still null at this
        // point.
        if (keyword != null) {
            params?.put("keyword", keyword)
        }

        return withContext(Dispatchers.IO) {
            var issues: IssueList? = null
            val areaId = rootArea?.areaId
            if (areaId != null) {
                issues = remoteSource.getIssuesForProject(project, areaId, rootArea?.areaName.orEmpty(), params as HashMap<String, Any>?)
            }
            CoroutineResult(null, issues, true)
        }
    }

    /**
     * Ignores the saved filter and queries the root area with only issueId, which is added even
     * when null, plus keyword when it is given.
     */
    override suspend fun getIssueFromDBIfMatchesFilterFromUnsavedTaskCR(issueId: String?, keyword: String?): CoroutineResult<IssueList?> {
        val project = projectSource.fetchUser()
        val rootArea = localSource.fetchRootAreaFromDbCR()

        val params = HashMap<String, Any?>().apply {
            put("issueId", issueId)
            if (keyword != null) put("keyword", keyword)
        }

        return withContext(Dispatchers.IO) {
            var issues: IssueList? = null
            if (rootArea != null) {
                val areaId = rootArea.areaId
                if (areaId != null) {
                    issues = remoteSource.getIssuesForProject(project, areaId, rootArea.areaName.orEmpty(), params as HashMap<String, Any>?)
                }
            }
            CoroutineResult(null, issues, true)
        }
    }

    /**
     * Builds the same fixed shared, status-stripped map as uploadIssue. The status argument is
     * passed to the search separately, next to the map, instead of inside it.
     */
    override suspend fun syncIssues(
        pageSize: Int?,
        status: String?,
        query: String?,
        forceRefresh: Boolean
    ): Any? {
        val project: Project? = try {
            projectSource.fetchUser()
        } catch (e: Exception) {
            IssueTaskHelper::class.simpleName
            e.localizedMessage
            null
        }
        val filter = IssuesFilter().apply {
            this.setStatus("open,readytoinspect,indispute,workdone,closed")
            this.setSharedIssues(true)
        }
        val params = buildQueryParams(filter)
        params?.remove("status")

        // channelFlow lets the search coroutine send results from more than one coroutine. It
        // starts again on each collection.
        return channelFlow<CoroutineResult<IssueList>> { EvsariaSearchCoroutine(this@IssueTaskHelper, project, query, pageSize, params as HashMap<String, Any>?, status, forceRefresh)(this) }
    }

    /**
     * Emits exactly one result, the root area's issues queried with no filter parameters, and then
     * completes when the block returns. The result holds null issues when there is no area or area
     * id.
     */
    override suspend fun fetchCachedIssuesFromUnsavedTasksCR(): Flow<CoroutineResult<IssueList?>> {
        var issues: IssueList? = null
        val project = projectSource.fetchUser()
        val rootArea = localSource.fetchRootAreaFromDbCR()

        return channelFlow<CoroutineResult<IssueList?>> {
            withContext(Dispatchers.IO) {
                val areaId = rootArea?.areaId
                issues = if (rootArea != null && areaId != null) {
                    remoteSource.getIssuesForProject(project, areaId, rootArea.areaName.orEmpty(), null)
                } else {
                    null
                }
                trySend(CoroutineResult(null, issues, true))
            }
        }
    }

    /**
     * Uses the given source as it is (null means ISSUE) instead of deriving it from evsariaId.
     */
    override suspend fun fetchIssueByFilter(
        evsariaId: String?,
        pageIndex: Int?,
        forceRefresh: Boolean,
        source: Source?
    ): Any? {
        val userAndProject = projectSource.getUserAndProject()
        val filter = getCurrentFilter(source)
        var params: HashMap<String, Any?>? = null

        if (filter != null) {
            params = buildQueryParams(filter)
            if (params != null && filter.getAssignedToMe() && filter.isTaskScreenFilter()) {
                // Sets assigned_to_user straight in the map after it is built, replacing any
                // assignee ids the filter already produced. A missing user id is sent as "".
                params["assigned_to_user"] = userAndProject.first?.userId ?: ""
            }
        }

        // evsariaId goes into the argument slot that fetchIssuesPage fills with an area id. A null
        // evsariaId becomes "".
        return remoteSource.getIssuesFlow(userAndProject.second, evsariaId.orEmpty(), pageIndex, params as HashMap<String, Any>?, forceRefresh)
    }

    /**
     * Same fixed shared-issues map as syncIssues. sortBy and isEvsaria are passed through to the
     * paged search.
     */
    override suspend fun syncIssuesPage(
        pageIndex: Int?,
        searchText: String?,
        sortBy: String?,
        isEvsaria: Boolean
    ): Any? {
        val project: Project? = try {
            projectSource.fetchUser()
        } catch (e: Exception) {
            IssueTaskHelper::class.simpleName
            e.localizedMessage
            null
        }
        val filter = IssuesFilter().apply {
            this.setStatus("open,readytoinspect,indispute,workdone,closed")
            this.setSharedIssues(true)
        }
        val params = buildQueryParams(filter)
        params?.remove("status")

        return channelFlow<CoroutineResult<IssueList>> { SearchIssuesListContinuation3(this@IssueTaskHelper, project, searchText, pageIndex, params as HashMap<String, Any>?, sortBy, isEvsaria)(this) }
    }

    /**
     * localResult is read when getIssuesFlow is called, not when the flow is collected. Because
     * fetchInspectionIssueFromDB uses runBlocking, the calling thread waits for the id lookup.
     */
    override fun getIssuesFlow(
        combine: Boolean,
        projectId: String?,
        inspectionId: String?,
        statusFilter: String?,
        typeFilter: String?,
        pageSize: Int
    ): Flow<CoroutineResult<IssueList?>> {
        // The stored issue children are keyed by the checklist item id, which callers pass as typeFilter.
        val localResult = fetchInspectionIssueFromDB(projectId, typeFilter)
        var finalFlow: Flow<CoroutineResult<IssueList?>> = flow { InspectionIssueApiFetchFlow(this@IssueTaskHelper, projectId, inspectionId, statusFilter, typeFilter, pageSize)(this) }
        val process = flow<CoroutineResult<IssueList?>> { InspectionIssueDbFlow(this@IssueTaskHelper, projectId, typeFilter, localResult)(this) }

        // pageSize acts as a page marker here. At 1 or below, the database flow is used, merged
        // with the API flow when combine is true. Above 1, only the API flow is used.
        if (pageSize <= 1) {
            finalFlow = if (combine) merge(process, finalFlow) else process
        }

        return finalFlow
    }

    /**
     * forceRefresh takes the place of the remove-issue flag in getFilterSource. With non-empty
     * searchText, true selects REMOVE_ISSUE and false selects EVSARIA.
     */
    override suspend fun fetchEvsaRiaIssuesFromDB(
        projectId: String?,
        pageIndex: Int,
        searchText: String?,
        forceRefresh: Boolean
    ): IssueList? {
        return withContext(Dispatchers.IO) {
            // Any exception while reading or encoding the filter leaves queryParams null, and the
            // database search still runs without filter keys.
            val queryParams = try {
                val source = getFilterSource(searchText, forceRefresh)
                val filter = getCurrentFilter(source)
                if (filter != null) buildQueryParams(filter) else null
            } catch (e: Exception) {
                e.message
                null
            }

            val evsariaParams = remoteSource.buildEvsariaIssueParams(queryParams as HashMap<String, Any>?, projectId ?: "", pageIndex, searchText ?: "")
            remoteSource.getSearchIssueForEvsariaFromDBCR(evsariaParams)
        }
    }

    override suspend fun fetchEvsaRiaIssuesFromServer(
        projectId: String?,
        pageIndex: Int,
        searchText: String?,
        forceRefresh: Boolean
    ): IssueList? {
        // Builds its parameters the same way as the database variant but without the try/catch, so
        // a failure in filter encoding reaches the caller.
        return withContext(Dispatchers.IO) {

            val source = getFilterSource(searchText, forceRefresh)
            val filter = getCurrentFilter(source)
            val queryParams = if (filter != null) buildQueryParams(filter) else null

            val evsariaParams = remoteSource.buildEvsariaIssueParams(queryParams as HashMap<String, Any>?, projectId ?: "", pageIndex, searchText ?: "")

            remoteSource.fetchEvsariaIssues(projectId ?: "", searchText ?: "", evsariaParams, pageIndex, null)
        }
    }


    /**
     * Splits on the key/value marker and trims each part. For example, "12
     * ~~**keyValueSeperator**~~ Red" becomes ["12", "Red"].
     */
    fun splitCustomField(propertyValue: String): ArrayList<String> {
        return propertyValue.split("~~**keyValueSeperator**~~")
            .map { it.trim() }
            .toMutableList() as ArrayList<String>
    }

    /**
     * Reads the issues linked to a checklist entry from Realm. No ids found gives null issues with
     * null totalResults, no ids at all gives an empty list with a total of 0, and a failed
     * transaction also gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchInspectionIssueFromDB(projectId: String?, inspectionId: String?): CoroutineResult<IssueList?> {
        val issueIds = runBlocking {
            withContext(Dispatchers.IO) { AssociatedChecklistIssueIdsLookup(projectId, inspectionId).findIssueIds() }
        }

        val issues: List<*>? = if (issueIds != null) {
            val realm = Realm.getDefaultInstance()
            // The holder lets the transaction object write its result list back to this method.
            val resultList = Ref.ObjectRef<List<*>>()
            resultList.element = ArrayList<Any?>()
            try {
                if (!issueIds.isEmpty()) {
                    // The first argument picks which transaction the shared class runs.
                    realm.executeTransaction(RealmTransaction(5, issueIds, resultList))
                }
                resultList.element
            } catch (e: Exception) {
                emptyList<Any?>()
            } finally {
                // The Realm instance opened above is closed on every path, including the early
                // return of the list and the exception path.
                realm.close()
            }
        } else null

        // The result is always marked as coming from the database, and the total is simply the
        // size of the returned list.
        return CoroutineResult(null, IssueList().apply {
            this.issues = issues as List<Nothing>?
            totalResults = issues?.size
            dataSourceType = DataSourceType.DATABASE
        }, true)
    }


    /**
     * Copies each non-empty filter field into the request key the repository expects.
     * include_shared is always written, as the string "true" or "false".
     */
    fun buildQueryParams(issuesFilter: IssuesFilter): HashMap<String, Any?>? {
        val params = HashMap<String, Any?>()

        if (!issuesFilter.getAssigneeIds().isNullOrEmpty()) {
            params["assigned_to_user"] = issuesFilter.getAssigneeIds()
        }
        // created_by is added whenever the captured-by-me flag is set, even if getCreatedBy
        // returns null.
        if (issuesFilter.getCapturedByMe()) {
            params["created_by"] = issuesFilter.getCreatedBy()
        }
        params["include_shared"] = issuesFilter.getSharedIssues().toString()
        if (!issuesFilter.getOrgIds().isNullOrEmpty()) {
            params["assigned_to"] = issuesFilter.getOrgIds()
        }
        if (!issuesFilter.getIssueTypeIds().isNullOrEmpty()) {
            params["issue_type"] = issuesFilter.getIssueTypeIds()
        }
        if (!issuesFilter.getStatus().isNullOrEmpty()) {
            params["status"] = issuesFilter.getStatus()
        }
        if (!issuesFilter.getDueDate().isNullOrEmpty()) {
            params["due_by"] = issuesFilter.getDueDate()
        }
        if (!issuesFilter.getCustomFieldsIdMap().isNullOrEmpty()) {
            params["extra_details"] = encodeCustomFields(issuesFilter)
        }
        if (!issuesFilter.getSort_by().isNullOrEmpty()) {
            params["sort_by"] = issuesFilter.getSort_by()
        }
        if (!issuesFilter.getSourceList().isNullOrEmpty()) {
            // Builds a comma list of record ids that skips null ids and never starts with a comma.
            // For example, ids [null, "a", null, "b"] give "a,b".
            var sourceIds = ""
            issuesFilter.getSourceList().orEmpty().forEach { issue ->
                val id = issue.recordId
                sourceIds = if (sourceIds == "") {
                    id ?: sourceIds
                } else {
                    if (id == null) sourceIds else "$sourceIds,${id}"
                }
            }
            params["source"] = sourceIds
        }
        if (!issuesFilter.getListedInList().isNullOrEmpty()) {
            // Same joining rule as for source, applied to the listed-in records.
            var listedInIds = ""
            issuesFilter.getListedInList().orEmpty().forEach { issue ->
                val id = issue.recordId
                listedInIds = if (listedInIds == "") {
                    id ?: listedInIds
                } else {
                    if (id == null) listedInIds else "$listedInIds,${id}"
                }
            }
            params["listed_in"] = listedInIds
        }
        return if (params.isNotEmpty()) params else null
    }

    /**
     * Encodes each custom-field entry as a parenthesised group and joins the groups with the
     * separator marker. For example, "1~~**keyValueSeperator**~~A" and
     * "2~~**keyValueSeperator**~~B~~**keyValueSeperator**~~C" give
     * "(1~~**keyValueSeperator**~~A)~~**seperator**~~(2~~**keyValueSeperator**~~B|C)".
     */
    fun encodeCustomFields(issuesFilter: IssuesFilter): String {
        val builder = StringBuilder()
        val iterator = issuesFilter.getCustomFieldsIdMap().orEmpty().iterator()

        while (iterator.hasNext()) {
            val property = iterator.next()
            val customFields = splitCustomField(property)

            if (customFields.size == 2) {
                builder.append("(")
                    .append(customFields[0])
                    .append("~~**keyValueSeperator**~~")
                    .append(customFields[1])
                    .append(")")
            } else {
                // Entries that do not split into exactly two parts keep their first three parts:
                // key, marker, then two values joined by "|".
                builder.append("(")
                    .append(customFields[0])
                    .append("~~**keyValueSeperator**~~")
                    .append(customFields[1])
                    .append("|")
                    .append(customFields[2])
                    .append(")")
            }

            // The separator is added after every entry except the last one, decided by the entry's
            // position in the list.
            if (issuesFilter.getCustomFieldsIdMap().orEmpty().indexOf(property) != issuesFilter.getCustomFieldsIdMap().orEmpty().size - 1) {
                builder.append("~~**seperator**~~")
            }
        }
        return builder.toString()
    }
}
