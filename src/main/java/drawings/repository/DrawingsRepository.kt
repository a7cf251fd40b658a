/*
 * Keeps a drawing list in memory and in the Realm database, fills it from the REST API and merges
 * in drawings stored locally that are not yet synced. getDrawingsList picks a request body, which
 * is either an empty filter DTO or the params map enriched by applyProjectFilters. It posts that
 * body, prepends the page to the cache and writes it to Realm through syncDrawingsFromRealm,
 * except for searches. It then swaps in pending local drawings and rebuilds the cache with
 * updateDocumentCache. Most Realm reads open the default instance, copy results out with
 * copyFromRealm and close through refreshAndClose in a finally block. CurrentSetFilterConverter
 * flattens nested current-set restrictions into one value set per key, and callCurrentSetRequestCr
 * stores the result.
 */
package drawings.repository

import app.documents.repository.DocumentsRepository
import app.offline.DocumentQueries
import app.remote.RemoteLookup
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.CurrentSetFilters
import com.oracle.aconex.data.documents.model.CurrentSetResponse
import com.oracle.aconex.data.documents.model.DateQualifierObj
import com.oracle.aconex.data.documents.model.DocumentFilterEmptyRequestDto
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.documents.model.DrawingsFilter
import com.oracle.aconex.data.documents.model.ProjectFieldFilterDateRequestDto
import com.oracle.aconex.data.documents.model.ProjectFieldFilterMultiValueRequestDto
import com.oracle.aconex.data.documents.model.ProjectFieldFilterRequestDto
import com.oracle.aconex.data.documents.model.ProjectFieldFilterSingleRequestDto
import com.oracle.aconex.data.documents.model.SelectedCurrentSetFilters
import com.oracle.aconex.data.drawings.model.CurrentSetState
import com.oracle.aconex.data.drawings.model.DrawingRequestBody
import com.oracle.aconex.data.drawings.model.DrawingUpdateRequestBody
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.extensions.toJsonString
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class DrawingsRepository(val restfulApi: RestfulAPI, val urlProvider: UrlProvider) :
    DocumentQueries<DocumentResponse>(), RemoteLookup {
    /**
     * In-memory drawing cache, newest page first. Only this class reassigns it, but
     * updateAccessTimeInMemoryList and updateAvScanStatusInMemoryList change its elements in
     * place.
     */
    var documents: List<DocumentResponse> = emptyList()
        private set
    /**
     * Set from the server's totalResults in updateDocumentCache, with a missing count becoming 0.
     */
    var totalResultCount = 0

    // Drawings the server sends per page (no page_size is sent with the list request).
    val pageSize = 25

    /**
     * Helpers that keep no state of their own; they work on the maps, lists and Realm that they
     * are given.
     */
    companion object {
        /**
         * The result comes only from the repository's current cache: totalResults is the cache
         * size and the source is DATABASE. No network call is made.
         */
        suspend fun fetchDocumentsCr(
            projectId: Int,
            repository: DrawingsRepository,
            orgId: String?,
            params: HashMap<String?, Any?>?,
            returnList: List<String>?,
            custom: Map<String?, Any?>?,
            isSyncCall: Boolean,
            isContentSearch: Boolean
        ) = withContext(Dispatchers.IO) {
            // Serves the cached drawings list off the main thread.
            wrapDocumentsList(repository.documents)
        }

        /**
         * Callers never get null: a missing or failed lookup yields a blank DocumentResponse.
         * Changing the returned object does not change the Realm row, because it is either a
         * detached copy or a new instance.
         */
        fun getDocumentOrDefault(
            repository: DrawingsRepository,
            trackingId: String?
        ): DocumentResponse {
            val response = findDocumentInRealm(trackingId)
            return response ?: DocumentResponse()
        }

        /**
         * Returns a detached copy of the first row with this trackingId, or null when there is no
         * match or the query throws.
         */
        fun findDocumentInRealm(trackingId: String?): DocumentResponse? {
            var documentResponse: DocumentResponse? = null
            val realmInstance = Realm.getDefaultInstance()

            try {
                // The copy is taken inside the transaction, before the finally block closes the
                // instance. A managed object can no longer be read once its Realm is closed.
                realmInstance.executeTransaction { mRealm: Realm ->
                    documentResponse = mRealm.where(DocumentResponse::class.java)
                        .equalTo("trackingId", trackingId)
                        .findFirst()
                        ?.let { realmInstance.copyFromRealm(it) }
                }
            } catch (e: Exception) {
                e.localizedMessage
            } finally {
                // Runs on success and on failure alike, so the default instance opened above is
                // always released.
                realmInstance.refreshAndClose()
            }

            return documentResponse
        }

        /**
         * Rewrites paramsMap in place for a filtered list request. Each plain filter key that has
         * a project-field selection is replaced by a typed DTO entry under "projectFields". The
         * three status flags are dropped, and orgId and userId are always written.
         */
        fun applyProjectFilters(
            paramsMap: HashMap<String?, Any?>,
            pair: Pair<User, Project>?,
            drawingsFilter: DrawingsFilter?,
            returnFields: List<String>
        ) {
            // A null pair or user gives empty strings for both ids, and these are still written
            // into the map at the end.
            val userId = pair?.first?.userId ?: ""
            val organizationId = pair?.first?.organizationId ?: ""

            val projectFieldFilterRequestDto = ProjectFieldFilterRequestDto()
            val listSingle = arrayListOf<ProjectFieldFilterSingleRequestDto>()
            val listMulti = arrayListOf<ProjectFieldFilterMultiValueRequestDto>()
            val listDate = arrayListOf<ProjectFieldFilterDateRequestDto>()
            // If any of the three flags is present, all three are removed. Removing a key that is
            // absent does nothing.
            if (paramsMap.containsKey("registered") || paramsMap.containsKey("toclient") || paramsMap.containsKey(
                    "reviewed"
                )
            ) {
                paramsMap.remove("registered")
                paramsMap.remove("toclient")
                paramsMap.remove("reviewed")
            }
            drawingsFilter?.run {
                // A filter only counts when hasProjectFields is true and it has at least one
                // selected value. For example, identifier "status" with one selection "X" loses
                // its plain "status" key and, when its type maps to singleValue, adds a
                // single-value DTO carrying "X".
                documentFilterValuesResponse?.forEach { paramsObj ->
                    paramsObj
                        ?.takeIf { it.hasProjectFields }
                        ?.filterSelectValues
                        ?.takeIf { !it.isNullOrEmpty() }
                        ?.let { _ ->
                            paramsMap.remove(paramsObj.identifier)

                            // The mapped type string picks the bucket. A type mapping to anything
                            // else still has its plain key removed but adds no DTO.
                            val dataType = DocumentQueries.mapDataTypeToValueType(paramsObj.dataType)
                            when (dataType) {
                                "singleValue" -> {
                                    val fieldName = paramsObj.identifier.orEmpty()
                                    // Only the first selected value is used for a single-value
                                    // field.
                                    val value = paramsObj.filterSelectValues?.get(0)?.value.orEmpty()
                                    listSingle.add(
                                        ProjectFieldFilterSingleRequestDto(
                                            DocumentQueries.mapDataTypeToValueType(paramsObj.dataType),
                                            fieldName,
                                            value,
                                            false
                                        )
                                    )
                                }

                                "multipleValue" -> {
                                    // Safely map `filterSelectValues` to a list of values
                                    var values: List<String?> = emptyList()
                                    // values starts as an empty list and stays empty if the
                                    // mapping throws, so a DTO is still added with no values.
                                    try {
                                        paramsObj.filterSelectValues?.let { selectValues ->
                                            values = selectValues.map { it.value }
                                        }
                                    } catch (e: Exception) {
                                    }
                                    val fieldName = paramsObj.identifier.orEmpty()
                                    listMulti.add(
                                        ProjectFieldFilterMultiValueRequestDto(
                                            DocumentQueries.mapDataTypeToValueType(paramsObj.dataType),
                                            fieldName,
                                            values as List<String>,
                                            false
                                        )
                                    )
                                }

                                "dateRangeValue" -> {
                                    // The first selected value holds both bounds joined by "TO";
                                    // "startTOend" becomes from "start" and to "end" under the
                                    // BETWEEN qualifier. A null value adds nothing.
                                    val dateValue = paramsObj.filterSelectValues?.get(0)?.value
                                    dateValue?.let {
                                        val dateArray = it.split("TO")
                                        val dateValueFromFunction =
                                            DocumentQueries.mapDataTypeToValueType(paramsObj.dataType)
                                        val fieldName = paramsObj.identifier.orEmpty()
                                        val qualifierObject =
                                            DateQualifierObj("BETWEEN", dateArray[0], dateArray[1])
                                        listDate.add(
                                            ProjectFieldFilterDateRequestDto(
                                                dateValueFromFunction,
                                                fieldName,
                                                qualifierObject,
                                                false
                                            )
                                        )
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                }
            }
            // Each list is assigned only when non-empty, so the DTO keeps its defaults for the
            // unused kinds.
            if (listSingle.isNotEmpty()) {
                projectFieldFilterRequestDto.singleValueFields = listSingle
            }

            if (listMulti.isNotEmpty()) {
                projectFieldFilterRequestDto.multiValueFields = listMulti
            }
            if (listDate.isNotEmpty()) {
                projectFieldFilterRequestDto.dateValueFields = listDate
            }

            // "projectFields" is added only when at least one typed filter was built, so a request
            // without such filters carries no empty DTO.
            if (listSingle.isNotEmpty() || listMulti.isNotEmpty() || listDate.isNotEmpty()) {
                paramsMap["projectFields"] = projectFieldFilterRequestDto
            }
            if (returnFields.isNotEmpty()) {
                paramsMap["returnFields"] = returnFields
            }
            // Always overwritten, whatever the caller put under these keys.
            paramsMap["orgId"] = organizationId
            paramsMap["userId"] = userId

        }

        // Build Search Query Params
        fun buildSearchParams(
            term: String?,
            projectId: String?,
            pageNo: Int,
            sortOption: Int,
            pair: Pair<String?, String?>?,
            isContentSearch: Boolean
        ): HashMap<String?, Any?> {
            // A null term leaves out search_query, and a pageNo of -1 leaves out page_number. For
            // example, term "A" with page 2 gives search_query "A", page_number 2, is_drawing
            // true, plus the sort keys.
            val searchQueryParams = HashMap<String?, Any?>()
            if (term != null) searchQueryParams["search_query"] = term
            searchQueryParams["projectId"] = projectId
            if (pageNo != -1) searchQueryParams["page_number"] = pageNo
            searchQueryParams["is_drawing"] = true
            searchQueryParams["content_search"] = isContentSearch
            // DocumentQueries.putSortParams adds the sort keys from the option and from the field
            // and direction pair.
            DocumentQueries.putSortParams(searchQueryParams, sortOption, pair, null, null)
            return searchQueryParams
        }

        /**
         * totalResults is the list size, or 0 for a null list. The DATABASE source marks the
         * response as local, in contrast to SERVER in getDrawingsList.
         */
        fun wrapDocumentsList(documents: List<DocumentResponse>?) =
            DocumentsListResponse().apply {
                this.documents = documents
                totalResults = this.documents?.size ?: 0
                dataSourceType = DataSourceType.DATABASE
            }

        /**
         * Writes a server page into Realm. Each incoming drawing takes status, lastAccessedTime,
         * isDocument and avScanStatus from any stored row with the same trackingId. A synced
         * stored row is queued for replacement and the server copy is inserted. An unsynced stored
         * row is left as it is and the server copy is skipped. New drawings are inserted.
         * replaceRealmList then receives the rows to replace and the list to insert.
         */
        fun syncDrawingsFromRealm(documentsListResponse: DocumentsListResponse) {
            val duplicateEntry = RealmList<DocumentResponse>()
            val newList = mutableListOf<DocumentResponse>()
            for (documentResponse in documentsListResponse.documents ?: emptyList()) {
                DocumentQueries.computeProperties(documentResponse)
                DocumentQueries.addDatePropertyValues(documentResponse)
                var shouldInsert = true
                val documentEntry: DocumentResponse? =
                    DocumentQueries.findDocumentEntry(documentResponse.trackingId)

                if (documentEntry != null) {
                    documentResponse.apply {
                        status = documentEntry.status
                        lastAccessedTime = documentEntry.lastAccessedTime
                        isDocument = documentEntry.isDocument
                        avScanStatus = documentEntry.avScanStatus
                    }

                    // Entries with unsynced local changes are kept as they are
                    val syncedToServer = documentEntry.syncedToServer
                    // Example: a stored row with syncedToServer "0" keeps its local edits and the
                    // server copy is not inserted. A stored row with "1" is replaced.
                    if ((syncedToServer == "1")) {
                        duplicateEntry.add(documentEntry)
                    } else {
                        shouldInsert = false
                    }
                }

                // Applied even to skipped drawings. These objects stay in documentsListResponse,
                // which the caller keeps using.
                documentResponse.apply {
                    isDrawing = true
                    this.syncedToServer = "1"
                }

                if (shouldInsert) newList.add(documentResponse)
            }
            DocumentQueries.replaceRealmList(duplicateEntry, newList.toList())
        }

    }

    /** Stores the project's field search schema the way the documents repository does. */
    fun saveProjectFieldSchema(projectId: String, schema: DocumentProjectFieldSearchSchema) =
        DocumentsRepository(restfulApi, urlProvider).saveProjectFieldSchema(projectId, schema)

    /**
     * Counts stored rows with this trackingId, or returns 0 when the query throws. The return
     * inside try still passes through the finally block, so the instance is closed.
     */
    override fun fetchCount(trackingId: String?): Int {
        val realm = Realm.getDefaultInstance()
        var documentId: List<DocumentResponse> = ArrayList()
        try {
            realm.executeTransaction { mRealm: Realm ->
                documentId = mRealm.where(DocumentResponse::class.java)
                    .equalTo("trackingId", trackingId)
                    .findAll()
            }
            return if (documentId.isNotEmpty()) documentId.size else 0
        } catch (t: Exception) {
            t.printStackTrace()
        } finally {
            realm.refreshAndClose()
        }
        return 0
    }

    /**
     * Same query and result as fetchCount: the number of rows with this trackingId, or 0 on
     * failure.
     */
    override fun fetchTotal(trackingId: String?): Int {
        var documentId: List<DocumentResponse> = ArrayList()
        val database = Realm.getDefaultInstance()
        try {
            database.executeTransaction { mRealm: Realm ->
                documentId = mRealm.where(DocumentResponse::class.java)
                    .equalTo("trackingId", trackingId)
                    .findAll()
            }
            return if (documentId.isNotEmpty()) documentId.size else 0
        } catch (t: Exception) {
            t.printStackTrace()
        } finally {
            database.refreshAndClose()
        }
        return 0
    }

    /**
     * Fetches the project's current set. When the response has no errorKey and carries a
     * restriction definition, a CurrentSet is saved with the raw definition string and the
     * flattened filter values. The passed state then gets the errorKey and may be marked default.
     * Any exception gives null.
     */
    suspend fun callCurrentSetRequestCr(
        url: String?,
        projectId: String?,
        currentSetState: CurrentSetState
    ): CurrentSetState? {
        try {
            val response: CurrentSetResponse = restfulApi.getCurrentSetCr(url)
            if (response.errorKey == null) {
                response.currentSetDefinitionRestriction?.let { currentSetResponse ->
                    val currentSet = CurrentSet()
                    currentSet.projectId = projectId
                    currentSet.currentSetDefinition =
                        currentSetResponse.toString()
                    // The restriction JSON is parsed again with Gson into CurrentSetFilters so
                    // that CurrentSetFilterConverter can walk its nested levels.
                    val currentSetFilters = com.google.gson.Gson()
                        .fromJson(
                            currentSetResponse.asJsonObject.toJsonString(),
                            CurrentSetFilters::class.java
                        )
                    currentSet.id = response.id
                    currentSet.creationDate = response.creationDate
                    val selectedCurrentSetFilters =
                        CurrentSetFilterConverter.toSelectedFilters(currentSetFilters)
                    currentSet.selectedCurrentSetFilters.addAll(selectedCurrentSetFilters)
                    saveRealmObject(currentSet)

                    if (response.id != null && response.id != "-1") {
                        val mRealm = Realm.getDefaultInstance()
                        try {
                            var projectCurrentSet: CurrentSet? = null
                            mRealm.executeTransaction { realm: Realm ->
                                projectCurrentSet = realm.where(CurrentSet::class.java)
                                    .equalTo("projectId", projectId)
                                    .findFirst()
                            }
                        } catch (e: Exception) {
                            e.toString()
                        } finally {
                            mRealm.refreshAndClose()
                        }

                    }
                }
            }

            // Copied even when null, so a successful call clears any earlier error in the passed
            // state.
            currentSetState.errorKey = response.errorKey

            // A missing id or "-1" marks the default set. isDefault is only ever set to true here
            // and is never reset to false.
            if (response.id == null || response.id == "-1") {
                currentSetState.isDefault = true
            }
            return currentSetState
        } catch (e: Exception) {
            e.message
        }
        return null
    }

    /**
     * The body depends on doPostCall and the params. Params are used when queryParam is non-empty
     * and the map is not null, or when the map is non-empty. A POST otherwise sends the empty
     * filter DTO with return fields, and a non-POST sends an empty JSON object. For example,
     * doPostCall true, no query and an empty map sends the DTO.
     */
    suspend fun getDrawingsList(
        url: String?,
        additionalHeaders: Map<String?, Any?>?,
        params: HashMap<String?, Any?>?,
        queryParam: String?,
        pair: Pair<User, Project>?,
        drawingsFilter: DrawingsFilter?,
        returnFields: List<String>?,
        doPostCall: Boolean,
    ): DocumentsListResponse {
        val mutableParamsMap = params
        var callback: Any
        if (doPostCall) {
            val requestDto = DocumentFilterEmptyRequestDto(
                pair?.first?.organizationId.orEmpty(),
                pair?.first?.userId.orEmpty()
            )
            callback = requestDto
            if (returnFields != null) {
                requestDto.returnFields = returnFields
            }
            if (!queryParam.isNullOrEmpty()) {
                // If query is mentioned, consider it as filter search: both search and filters sent in post call.
                if (mutableParamsMap != null) {
                    // When no returnFields are passed, the DTO's default return fields are used
                    // instead.
                    applyProjectFilters(
                        mutableParamsMap,
                        pair,
                        drawingsFilter,
                        returnFields ?: requestDto.returnFields
                    )
                    callback = mutableParamsMap
                }
            } else if (!mutableParamsMap.isNullOrEmpty()) {
                applyProjectFilters(
                    mutableParamsMap,
                    pair,
                    drawingsFilter,
                    returnFields ?: requestDto.returnFields
                )
                callback = mutableParamsMap
            }
        } else {
            callback = com.google.gson.JsonObject()
            // The params map is sent instead of the empty body, without its return fields
            val sendParams =
                if (!queryParam.isNullOrEmpty()) mutableParamsMap != null else !mutableParamsMap.isNullOrEmpty()
            if (sendParams) {
                // Safe to force here because sendParams is true only when the map is non-null.
                mutableParamsMap!!.remove("returnFields")
                callback = mutableParamsMap
            }
        }

        callback.toJsonString()
        val updateResponse: DocumentsListResponse = restfulApi.getDrawingsCr(
            url, callback, "no-cache"
        )
        // update list cache
        updateResponse.documents?.let {
            // The raw page is prepended first. updateDocumentCache later rebuilds the list with
            // the merged page in front and drops stale duplicates.
            documents = it + documents
        }
        //Add updated items to realm storage
        // Sync and update the realm with newly fetched data
        if (additionalHeaders != null && !additionalHeaders.containsKey("search_query")) {
            syncDrawingsFromRealm(updateResponse)
        }
        updateResponse.dataSourceType = DataSourceType.SERVER
        // Add pending documents to the display
        val resultItems = pair!!.second.projectId ?: ""
        val documentEntries: List<DocumentResponse> =
            fetchPendingDrawings(mutableParamsMap, resultItems)
        val documentResponse =
            ArrayList<DocumentResponse>()
        documentResponse.addAll(documentEntries)

        // Pending local drawings replace server entries with the same trackingId and are added at
        // the end. For example, server [A, B] with pending [B'] becomes [A, B']. A null server
        // list stays null, so the pending drawings are dropped.
        val mergedDocuments =
            updateResponse.documents?.let { ArrayList(it) }

        mergedDocuments?.let {
            documentResponse.forEach { response ->

                it.removeAll {
                    it.trackingId == response.trackingId
                }
            }
            it.addAll(documentResponse)
        }
        updateResponse.documents = mergedDocuments

        // Update the in-memory cache and total result count
        updateResponse.documents?.let {
            // Runs only when the merged list is non-null, so a page without documents leaves the
            // cache and count unchanged.
            updateDocumentCache(
                it,
                updateResponse.totalResults
            )
        }

        return updateResponse

    }

    // Reads the locally stored drawings of the project that are not yet synced
    private fun fetchPendingDrawings(
        params: HashMap<String?, Any?>?,
        projectId: String
    ): List<DocumentResponse> {
        // Returns detached copies of the project's rows whose syncedToServer is anything other
        // than "1". Exceptions reach the caller, but the instance is still closed.
        var pendingDocuments: List<DocumentResponse> = ArrayList()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { mRealm: Realm ->
                pendingDocuments = mRealm.copyFromRealm(
                    mRealm.where(DocumentResponse::class.java)
                        .equalTo("projectId", projectId)
                        .notEqualTo("syncedToServer", "1")
                        .findAll()
                )
            }
            return pendingDocuments
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Puts the new documents first and keeps older cached ones whose trackingId is not among them.
     * For example, cache [A, C] and new [A', B] give [A', B, C].
     */
    fun updateDocumentCache(documents: List<DocumentResponse>, totalResults: Int?) {
        totalResultCount = totalResults ?: 0
        val documentsIds =
            documents.map { it.trackingId }
        this.documents =
            documents + this.documents.filter { (it.trackingId !in documentsIds) }
    }


    suspend fun getLatestDocumentOnRefreshCR(
        projectId: String?,
        fromDateTime: String?,
        toDateTime: String?,
        revisionId: String?,
        trackingId: String?
    ): DocumentsListResponse {
        // Any failure, including a null trackingId or revisionId at the !! below, returns a blank
        // DocumentsListResponse instead of throwing.
        return try {
            val documentsFetchLatestRequest = DrawingUpdateRequestBody()
            // The body asks for exactly one drawing: this trackingId at this revision.
            val request = DrawingRequestBody(trackingId!!, revisionId!!)

            documentsFetchLatestRequest.documents.add(request)
            documentsFetchLatestRequest.documents.toString()
            documentsFetchLatestRequest.toJsonString()
            val drawingUrl =
                buildDrawingUpdateUrl(projectId, fromDateTime, toDateTime)

            restfulApi.getUpdatedDocumentsCR(drawingUrl, documentsFetchLatestRequest)
        } catch (e: Exception) {
            e.message
            DocumentsListResponse()
        }
    }

    /**
     * Fills the drawing_update_check template with projectId, from and to.
     */
    fun buildDrawingUpdateUrl(
        projectId: String?,
        fromDateTime: String?,
        toDateTime: String?
    ) = Link(urlProvider.getURL("drawing_update_check"), true).templatedUrl(
        mapOf(
            Pair("projectId", projectId), Pair("from", fromDateTime), Pair(
                "to",
                toDateTime
            )
        )
    )

    /**
     * The value passed as userId is matched against trackingId, both in the Realm lookup and in
     * the cache. Every cached entry with that trackingId is updated in place. Exceptions are
     * swallowed.
     */
    suspend fun updateAccessTimeInMemoryList(userId: String?, accessTime: Long) {
        try {
            val documentResponse = withContext(Dispatchers.IO) {
                getDocumentOrDefault(
                    this@DrawingsRepository,
                    userId
                )
            }
            documentResponse.lastAccessedTime = accessTime
            documents.filter { it.trackingId == userId }.forEach { it.lastAccessedTime = accessTime }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Updates avScanStatus on the looked-up copy and on every cached entry with this trackingId.
     * Exceptions are swallowed.
     */
    suspend fun updateAvScanStatusInMemoryList(trackingId: String?, status: String?) {
        try {
            val documentResponse = withContext(Dispatchers.IO) {
                getDocumentOrDefault(
                    this@DrawingsRepository,
                    trackingId
                )
            }
            documentResponse.avScanStatus = status
            documents.filter { it.trackingId == trackingId }.forEach { it.avScanStatus = status }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Reads the drawing of the tracking id from Realm off the main thread. A blank document is
     * returned when the lookup throws NoSuchElementException; with retry set and nothing cached,
     * the lookup is tried once more and a second failure reaches the caller.
     */
    suspend fun getDrawing(documentId: String, retry: Boolean): DocumentResponse = withContext(Dispatchers.IO) {
        var document = DocumentResponse()
        try {
            document = getDocumentOrDefault(this@DrawingsRepository, documentId)
        } catch (e: NoSuchElementException) {
            if (documents.isEmpty() && retry) {
                document = getDocumentOrDefault(this@DrawingsRepository, documentId)
            }
        }
        document
    }

    /**
     * True when the stored document of the tracking id is marked as a drawing.
     */
    /** The cached document of that file revision, else its stored copy. */
    fun findDocumentByFileRevisionId(fileRevisionId: String): DocumentResponse? =
        documents.firstOrNull { it.documentId == fileRevisionId } ?: DocumentQueries.findDocumentSnapshot(fileRevisionId)

    /** A detached copy of the project's stored drawing with that number; null when none or on failure. */
    fun findEntireDrawings(projectId: String, drawingNumber: String): DocumentResponse? {
        var documentResponse: DocumentResponse? = null
        val realmInstance = Realm.getDefaultInstance()
        try {
            // Reads without a transaction, unlike the other lookups. The copy is still taken
            // before the finally block closes the instance.
            documentResponse = realmInstance.where(DocumentResponse::class.java)
                .equalTo("projectId", projectId)
                .equalTo("documentNumber", drawingNumber)
                .equalTo("isDrawing", true)
                .findFirst()
                ?.let { realmInstance.copyFromRealm(it) }
        } catch (e: Exception) {
            e.localizedMessage
        } finally {
            realmInstance.refreshAndClose()
        }
        return documentResponse
    }

    /**
     * One page of the project's drawings, built like DrawingListObservableCoroutine: the search
     * parameters with the saved sort of the project, then the remote list or the local fetch.
     * The searchable field identifiers are passed on as the field list. A URL template that cannot
     * be filled gives an empty response.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDrawingList(
        sessionUser: Pair<User?, Project?>?,
        searchText: String?,
        pageRefresh: Boolean,
        page: Int,
        fields: List<String>,
        documentIds: HashMap<String, Any>?,
        sortOption: Int,
        isContentSearch: Boolean,
        useCache: Boolean,
        useRemote: Boolean
    ): DocumentsListResponse? {
        // A saved sortDirection of 1 sorts ascending. Anything else, including no saved filter,
        // sorts descending on the saved sortIdentifier, which may be null. For example, direction
        // 0 with field "title" gives ("title", "DESC").
        val drawingsSearch = Link(urlProvider.getURL("drawings"), true)
        val projectId = sessionUser?.second?.projectId ?: ""
        val drawingsFilter = DocumentQueries.getDrawingsFilter(projectId)
        val sortDirection = drawingsFilter?.sortDirection
        val sortField = drawingsFilter?.sortIdentifier
        val sortDirectionField: Pair<String?, String> =
            if (sortDirection != null && 1 == sortDirection) Pair(sortField, "ASC") else Pair(sortField, "DESC")
        val scopeValues = DocumentQueries.getProjectFieldNames(projectId)
        val searchParams = buildSearchParams(searchText, projectId, page, sortOption, sortDirectionField, isContentSearch)
        // The params map is cast unchecked to fill the URL template. A template that cannot be
        // filled returns an empty response before any fetch starts.
        val searchDrawingsUrl = drawingsSearch.templatedUrl(searchParams as Map<String, Any?>)
            ?: return DocumentsListResponse()
        return getDrawingsCr(
            useRemote, useCache, this, searchParams, projectId, fields,
            documentIds as HashMap<String?, Any?>?, sortOption, true, page, pageRefresh, searchDrawingsUrl,
            searchText, sessionUser as Pair<User, Project>?, drawingsFilter, scopeValues
        )
    }

    /**
     * False when no row matches, or when the row's isDrawing is not true.
     */
    fun isDrawing(trackingId: String): Boolean = findDocumentInRealm(trackingId)?.isDrawing == true

    /**
     * The last ten opened documents of the current set in the given sync statuses, detached from
     * the realm.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCurrentSetDocuments(
        realm: Realm,
        currentSet: CurrentSet,
        projectId: String,
        syncStatuses: List<String>
    ): List<DocumentResponse> {
        // CurrentSetQueryTransaction writes its result into this reference. Anything that is not a
        // List, including null, comes back as an empty list.
        val result = Ref.ObjectRef<Any?>()
        CurrentSetQueryTransaction(this, currentSet, projectId, syncStatuses, result, 0).execute(realm)
        return result.element as? List<DocumentResponse> ?: emptyList()
    }

    /**
     * The project's stored drawings, detached from the realm, that match the filter values.
     */
    fun filterDrawings(realm: Realm, filters: Map<String, Any?>, projectId: String?): List<DocumentResponse> {
        // The caller owns the realm, which is not closed here. Rows are copied out before
        // DocumentQueries.filterDocuments applies the filter map with both flags false.
        val drawings = realm.copyFromRealm(
            realm.where(DocumentResponse::class.java)
                .equalTo("projectId", projectId)
                .equalTo("isDrawing", true)
                .findAll()
        )
        return DocumentQueries.filterDocuments(drawings, filters, projectId, false, false)
    }

    /**
     * The project's documents in error or offline sync states, sent again on every change.
     */
    @Suppress("UNCHECKED_CAST")
    fun getErroredAndUnpublishedDocuments(projectId: String): Flow<List<DocumentResponse>?> =
        callbackFlow<Any?> {
            // Values come from unpublishedDocuments running inside the producer scope. Each
            // emission is cast to a nullable list.
            unpublishedDocuments(projectId)
        }.map { it as List<DocumentResponse>? }

    /**
     * Returns null when the attached_document_properties_end_point template cannot be filled with
     * the two ids.
     */
    fun buildAttachedPropertiesUrl(documentId: String?, projectId: String?): String? {
        val urlParams = mapOf(
            Pair("documentId", documentId),
            Pair("projectId", projectId),
        )
        val baseUrl = urlProvider.getURL("attached_document_properties_end_point")
        return Link(baseUrl, true).templatedUrl(urlParams)
    }

    /**
     * Flattens nested current-set restrictions into one value set per property key.
     */
    object CurrentSetFilterConverter {
        // Extracts and aggregates filter values
        fun addFilterValues(
            filterMap: HashMap<String?, MutableSet<Any?>>,
            entity: CurrentSetFilters.CurrentSetDefinitionRestrictionsEntity
        ) {
            // The first entry for a key stores its values as a set. Later entries build a new
            // LinkedHashSet with the new values first and the stored ones after. For example,
            // stored {a} plus entity [b, a] gives {b, a}.
            val values = filterMap[entity.mPropertyKey]
            if (values == null) {
                filterMap[entity.mPropertyKey] = entity.mValues.toSet() as MutableSet<Any?>
            } else {
                val set = LinkedHashSet<Any?>()
                set.addAll(entity.mValues.toSet() as MutableSet<Any?>)
                set.addAll(values)
                filterMap[entity.mPropertyKey] = set
            }
        }

        fun toSelectedFilters(currentSetFilters: CurrentSetFilters?): ArrayList<SelectedCurrentSetFilters> {
            val mutableList = ArrayList<SelectedCurrentSetFilters>()
            val filterMap = HashMap<String?, MutableSet<Any?>>()
            if (currentSetFilters != null) {
                // Walks at most three levels of nesting. Restrictions below the third level are
                // not read.
                currentSetFilters.mCurrentSetDefinitionRestrictions?.forEach { level1 ->
                    addFilterValues(filterMap, level1)
                    level1.mCurrentSetDefinitionRestrictions?.forEach { level2 ->
                        addFilterValues(filterMap, level2)
                        level2.mCurrentSetDefinitionRestrictions?.forEach { level3 ->
                            addFilterValues(filterMap, level3)
                        }
                    }
                }
            }
            // One SelectedCurrentSetFilters per key, with docType set to the key. Their order
            // follows HashMap iteration, which is not fixed.
            for ((key, values) in filterMap) {
                val filter = SelectedCurrentSetFilters()
                filter.values = RealmList()
                filter.docType = key
                filter.values?.addAll(values as Collection<String>)

                mutableList.add(filter)
            }
            return mutableList
        }
    }
}
