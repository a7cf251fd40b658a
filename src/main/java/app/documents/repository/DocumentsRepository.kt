package app.documents.repository

import app.offline.DocumentQueries
import com.oracle.aconex.data.RestfulAPI
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterEmptyRequestDto
import com.oracle.aconex.data.documents.model.DocumentFilterResponseList
import com.oracle.aconex.data.documents.model.DocumentProjectFieldSearchSchema
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.documents.model.savedSearch.DSSServerResponse
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.UrlProvider
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.data.documents.model.DocumentProperties
import io.realm.Case
import io.realm.Realm
import io.realm.RealmList

/**
 * Repository of the project documents: fetches and merges them from the API, keeps them in Realm
 * and holds the list last shown in memory.
 * @property restfulApi
 * @property urlProvider
 */
class DocumentsRepository(val restfulApi: RestfulAPI, val urlProvider: UrlProvider) :
    DocumentQueries<DocumentResponse>() {

    /** The documents last shown, newest fetch first. */
    var documentsCache: MutableList<DocumentResponse> = ArrayList()

    var totalResultCount = 0

    val apiService: RestfulAPI
        get() = restfulApi

    companion object {

        /** Detached copy of the stored document with this document id, or null. */
        @JvmStatic
        fun findDocumentById(documentId: String?): DocumentResponse? {
            if (documentId == null) return null
            val realm = Realm.getDefaultInstance()
            try {
                return realm.where(DocumentResponse::class.java).equalTo("documentId", documentId, Case.SENSITIVE)
                    .findFirst()?.let { realm.copyFromRealm(it) }
            } finally {
                realm.refreshAndClose()
            }
        }

        /** Detached copy of the stored document with this tracking id, or null. */
        @JvmStatic
        fun getDocumentByTrackingId(trackingId: String?): DocumentResponse? = DocumentQueries.findDocumentEntry(trackingId)

        /** A document is saved under its upload's transaction id as tracking id. */
        @JvmStatic
        fun getDocumentResponseByTransactionId(transactionId: String): DocumentResponse? =
            DocumentQueries.findDocumentEntry(transactionId)

        /** The download state of the stored document; NOT_DOWNLOADED when it is not stored. */
        @JvmStatic
        fun getDownloadStatus(documentId: String?): DownloadStatus {
            val status = findDocumentById(documentId)?.status ?: DownloadStatus.NOT_DOWNLOADED.ordinal
            return DownloadStatus.values().firstOrNull { it.ordinal == status } ?: DownloadStatus.NOT_DOWNLOADED
        }

        /** The stored document by document id, else by tracking id, else an empty document. */
        @JvmStatic
        fun getDocumentForDevice(documentId: String?, trackingId: String?): DocumentResponse =
            findDocumentById(documentId) ?: getDocumentByTrackingId(trackingId) ?: DocumentResponse()

        /** Stores the documents of the response, replacing the stored rows of the same tracking ids. */
        @JvmStatic
        fun storeDocuments(response: DocumentsListResponse) {
            val docs = response.documents.orEmpty()
            docs.forEach {
                DocumentQueries.computeProperties(it)
                DocumentQueries.addDatePropertyValues(it)
            }
            DocumentQueries.saveDocuments(RealmList(), docs)
        }

        /** Sets the AV scan status of the stored documents with this document id in the project. */
        @JvmStatic
        fun updateAvScanStatus(documentId: String?, projectId: String, status: String?) {
            val realm = Realm.getDefaultInstance()
            try {
                realm.executeTransaction { r ->
                    r.where(DocumentResponse::class.java).equalTo("documentId", documentId, Case.SENSITIVE)
                        .equalTo("projectId", projectId, Case.SENSITIVE).findAll()
                        .forEach { it.avScanStatus = status }
                }
            } finally {
                realm.refreshAndClose()
            }
        }
    }

    /** Wraps documents read from the database; the total is the list size. */
    fun createDocumentsListResponse(documents: List<DocumentResponse>?) =
        DocumentsListResponse().apply {
            this.documents = documents
            totalResults = documents?.size ?: 0
            dataSourceType = DataSourceType.DATABASE
        }

    /**
     * Puts the response's documents in front of the in-memory list; cached ones stay only if their
     * trackingId is not among them.
     */
    fun updateInMemoryList(response: DocumentsListResponse) {
        val documents = response.documents.orEmpty()
        totalResultCount = response.totalResults
        val ids = documents.map { it.trackingId }
        documentsCache = (documents + documentsCache.filter { it.trackingId !in ids }).toMutableList()
    }

    /** Puts the documents in front of the in-memory list (the callers store them in Realm). */
    fun updateDocumentList(response: DocumentsListResponse) {
        val documents = response.documents.orEmpty()
        val ids = documents.map { it.trackingId }
        documentsCache = (documents + documentsCache.filter { it.trackingId !in ids }).toMutableList()
    }

    /** Writes the document to Realm and replaces its copy in the in-memory list. */
    fun updateDocument(document: DocumentResponse) {
        saveRealmObject(document)
        updateDocumentList(DocumentsListResponse().apply { documents = listOf(document) })
    }

    /**
     * The in-memory document with this tracking id (or document id); with fromDb the stored copy
     * is read when the list has none. Throws NoSuchElementException when there is none.
     */
    fun getDocumentById(id: String?, fromDb: Boolean): DocumentResponse =
        documentsCache.firstOrNull { it.trackingId == id || it.documentId == id }
            ?: (if (fromDb) DocumentQueries.findDocumentSnapshot(id) else null)
            ?: throw NoSuchElementException(id)

    /**
     * Marks the fetched documents as synced and stores them. The stored copies keep their local
     * download state, access time and scan status; rows with unsynced local changes are kept.
     */
    fun markDocumentsSynced(response: DocumentsListResponse) {
        val replaced = RealmList<DocumentResponse>()
        val newList = mutableListOf<DocumentResponse>()
        for (document in response.documents.orEmpty()) {
            DocumentQueries.computeProperties(document)
            DocumentQueries.addDatePropertyValues(document)
            var shouldInsert = true
            val stored = DocumentQueries.findDocumentEntry(document.trackingId)
            if (stored != null) {
                document.status = stored.status
                document.lastAccessedTime = stored.lastAccessedTime
                document.avScanStatus = stored.avScanStatus
                if (stored.syncedToServer == DocSyncStatus.DataSyncToServer.dbVal) {
                    replaced.add(stored)
                } else {
                    shouldInsert = false
                }
            }
            document.isDocument = true
            document.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal
            if (shouldInsert) newList.add(document)
        }
        DocumentQueries.replaceRealmList(replaced, newList.toList())
    }

    /** Sets the download state of the document with this tracking id, in memory and in Realm. */
    fun updateDownloadStatus(downloadStatus: DownloadStatus, trackingId: String?) {
        DocumentQueries.updateDocumentStatus(downloadStatus, trackingId, documentsCache)
    }

    /** Marks the project's document with this tracking id as synced to the server. */
    fun updateSyncStatus(trackingId: String?, projectId: String) {
        documentsCache.filter { it.trackingId == trackingId }
            .forEach { it.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal }
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                r.where(DocumentResponse::class.java).equalTo("trackingId", trackingId, Case.SENSITIVE)
                    .equalTo("projectId", projectId, Case.SENSITIVE).findAll()
                    .forEach { it.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal }
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    /** Sets the scan status of the in-memory document with this tracking id; an unknown id is ignored. */
    fun updateAvScanStatusInMemoryList(trackingId: String?, status: String?) {
        documentsCache.filter { it.trackingId == trackingId }.forEach { it.avScanStatus = status }
    }

    fun updateAvScanStatusInRealm(documentId: String?, projectId: String, status: String?) =
        updateAvScanStatus(documentId, projectId, status)

    /** The project's stored documents that failed to upload or are kept offline. */
    @Suppress("UNCHECKED_CAST")
    fun getErredAndOfflineDocuments(projectId: String?): List<DocumentResponse> =
        ErredOfflineDocumentsQuery(projectId ?: "").getErredAndOfflineDbDocumentCR() as List<DocumentResponse>

    /** Detached copy of the project's stored document with this document id, else the one with this tracking id. */
    fun getDocumentPropertiesDataFromDbCr(documentId: String?, trackingId: String?, projectId: String): DocumentResponse? {
        val realm = Realm.getDefaultInstance()
        try {
            return realm.where(DocumentResponse::class.java).equalTo("documentId", documentId, Case.SENSITIVE)
                .equalTo("projectId", projectId, Case.SENSITIVE).findFirst()?.let { realm.copyFromRealm(it) }
                ?: getDocumentByTrackingId(trackingId)
        } finally {
            realm.refreshAndClose()
        }
    }

    /** Stores the project's field search schema in place of the one stored for the project. */
    fun saveProjectFieldSchema(projectId: String, schema: DocumentProjectFieldSearchSchema) {
        schema.projectId = projectId
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { r ->
                r.where(DocumentProjectFieldSearchSchema::class.java).equalTo("projectId", projectId, Case.SENSITIVE)
                    .findAll().deleteAllFromRealm()
                r.copyToRealm(schema)
            }
        } finally {
            realm.refreshAndClose()
        }
    }

    /** The URL of a document's properties with its access list. */
    fun buildAccessListRequest(documentId: String?, projectId: String?): String? {
        val urlParams = mapOf(
            Pair("documentId", documentId),
            Pair("projectId", projectId),
        )
        return Link(urlProvider.getURL("attached_document_properties_end_point"), true).templatedUrl(urlParams)
    }

    /** The project's document saved searches from the server. */
    suspend fun fetchDssServerResponse(projectId: String?): DSSServerResponse =
        restfulApi.fetchDocumentSavedSearch(
            Link(urlProvider.getURL(UrlProvider.ID_SAVED_SEARCH), true).templatedUrl(mapOf(Pair("projectId", projectId)))
        )

    /** Searches the project's documents for this document id on the server and stores the result. */
    suspend fun getDocumentsByDocumentId(projectId: String, documentId: String): DocumentsListResponse {
        val params = HashMap<String, Any?>()
        params["projectId"] = projectId
        params["search_query"] = documentId
        params["page_number"] = 1
        val url = Link(urlProvider.getURL("documents"), true).templatedUrl(params)
        val response = restfulApi.getDocumentsCr(url, com.google.gson.JsonObject(), "no-cache")
        markDocumentsSynced(response)
        return response
    }

    /**
     * Fetches a page of the project's documents from the server, stores them unless it is a
     * keyword search, and merges in the project's documents not yet synced to the server. The
     * merged list goes to the in-memory list.
     */
    suspend fun fetchAndMergeDocuments(
        query: String?,
        filters: Map<String, Any?>,
        queryMap: HashMap<String, Any?>?,
        userProject: Pair<User, Project>?,
        page: Int,
        sortOrder: String?,
        filterResponse: DocumentFilterResponseList?,
        documentIds: List<String>,
        forceRefresh: Boolean,
        useServer: Boolean?
    ): DocumentsListResponse {
        val projectId = userProject?.second?.projectId ?: filters["projectId"] as String?
        val params = HashMap<String, Any?>(filters)
        params["projectId"] = projectId
        params["page_number"] = page
        if (!query.isNullOrEmpty()) params["search_query"] = query
        if (!sortOrder.isNullOrEmpty()) params["sort_direction"] = sortOrder
        val url = Link(urlProvider.getURL("documents"), true).templatedUrl(params)
        val body: Any = if (!queryMap.isNullOrEmpty()) queryMap else DocumentFilterEmptyRequestDto(
            userProject?.first?.organizationId.orEmpty(),
            userProject?.first?.userId.orEmpty()
        )
        val response = restfulApi.getDocumentsCr(url, body, if (forceRefresh) "no-cache" else null)
        if (query.isNullOrEmpty()) markDocumentsSynced(response)
        response.dataSourceType = DataSourceType.SERVER

        mergePendingDocuments(response, projectId)
        updateInMemoryList(response)
        return response
    }

    /** Adds the project's documents not yet synced to the server, in place of their server copies. */
    private fun mergePendingDocuments(response: DocumentsListResponse, projectId: String?) {
        val pending = fetchPendingDocuments(projectId)
        val merged = ArrayList(response.documents.orEmpty())
        pending.forEach { local -> merged.removeAll { it.trackingId == local.trackingId } }
        merged.addAll(pending)
        response.documents = merged
    }

    /**
     * A page of the project's documents: from the server when asked (useServer), else from Realm;
     * the on-device list (onlineOnly set, as DocumentTask.getDocumentList passes it) always reads
     * the documents kept in Realm.
     * The server fetch sends the search text, page, sort and content-search flag in the URL and
     * the filters (or the user's empty filter with the search fields) as body; a plain listing is
     * stored as synced, and unless only online documents are wanted the project's documents not
     * yet synced are merged in. The result goes to the in-memory list.
     */
    suspend fun getDocuments(
        userProject: Pair<*, *>?,
        searchQuery: String?,
        isRefresh: Boolean,
        page: Int,
        sortType: Int,
        fieldNames: List<*>,
        filters: HashMap<String, Any?>?,
        contentSearch: Boolean?,
        onlineOnly: Boolean,
        documentType: String,
        sortPair: Pair<String, Int?>?,
        isSearchMode: Boolean?,
        localSyncTime: String?,
        useServer: Boolean
    ): DocumentsListResponse {
        val user = userProject?.first as User?
        val projectId = (userProject?.second as Project?)?.projectId
        val returnFields = fieldNames.filterIsInstance<String>()
        if (!useServer || onlineOnly) {
            val dbFilters = HashMap<String, Any?>(filters.orEmpty())
            dbFilters["projectId"] = projectId
            dbFilters["search_query"] = searchQuery
            return getDocumentsFromDbCoroutine(
                sortType, this, projectId, filters, returnFields, dbFilters, isRefresh, documentType == "isDrawing"
            )
        }
        val params = HashMap<String?, Any?>()
        if (!searchQuery.isNullOrEmpty()) params["search_query"] = searchQuery
        params["projectId"] = projectId
        params["page_number"] = page
        params["content_search"] = contentSearch == true
        // The sort pair is (field identifier, direction): 1 sorts ascending, anything else descending.
        DocumentQueries.putSortParams(
            params, sortType, sortPair?.let { Pair(it.first, if (it.second == 1) "ASC" else "DESC") }, null, null
        )
        @Suppress("UNCHECKED_CAST")
        val url = Link(urlProvider.getURL(UrlProvider.ID_DOCUMENTS), true).templatedUrl(params as Map<String, Any?>)
        val body: Any = if (!filters.isNullOrEmpty()) filters else DocumentFilterEmptyRequestDto(
            user?.organizationId.orEmpty(), user?.userId.orEmpty(), returnFields
        )
        val response = restfulApi.getDocumentsCr(url, body, if (isRefresh) "no-cache" else null)
        if (searchQuery.isNullOrEmpty() && isSearchMode != true) markDocumentsSynced(response)
        response.dataSourceType = DataSourceType.SERVER
        if (!onlineOnly) mergePendingDocuments(response, projectId)
        updateInMemoryList(response)
        return response
    }

    /** The document list's page for the logged-in user and project; see [getDocuments]. */
    suspend fun fetchFilteredDocuments(
        userProject: Pair<*, *>?,
        queryToken: String?,
        isRefresh: Boolean,
        page: Int,
        sortType: Int,
        fieldNames: List<String>,
        filters: HashMap<String, Any?>?,
        contentSearch: Boolean?,
        onlineOnly: Boolean,
        documentType: String,
        sortPair: Pair<String, Int?>?,
        isSearchMode: Boolean?,
        localSyncTime: String?,
        useServer: Boolean
    ): DocumentsListResponse = getDocuments(
        userProject, queryToken, isRefresh, page, sortType, fieldNames, filters, contentSearch, onlineOnly,
        documentType, sortPair, isSearchMode, localSyncTime, useServer
    )

    /**
     * The project's stored documents (old copies of superseded ones left out) through the stored
     * filters and the search text ("search_query") and disciplines of the filter map.
     */
    fun queryDocumentsFromDb(projectId: String, filterMap: HashMap<String, Any?>): List<DocumentResponse> {
        return sortStoredDocuments(
            filterMap["search_query"] as String?, true, filterMap, projectId, filterMap["disciplines"] as String?, false, emptyList()
        )
    }

    /** Stored documents (old copies of superseded ones left out) sorted and filtered by DocumentQueries. */
    private fun sortStoredDocuments(
        searchQuery: String?,
        flag: Boolean,
        queryMap: HashMap<String, Any?>?,
        projectId: String?,
        disciplines: String?,
        isOfflineEnabled: Boolean,
        fieldNames: List<String>
    ): List<DocumentResponse> {
        val statuses = listOf(
            DocSyncStatus.DataSyncToServer.dbVal,
            DocSyncStatus.SupersedeOfflineCopy.dbVal,
            DocSyncStatus.ServerErrorForSupersede.dbVal
        )
        var docList = emptyList<DocumentResponse>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                docList = DocumentQueries.sortDocuments(
                    it, statuses, searchQuery, flag, this, queryMap,
                    projectId, disciplines, isOfflineEnabled, fieldNames
                )
            }
        } finally {
            realm.refreshAndClose()
        }
        return docList
    }

    /**
     * Stores the local copy of a superseded document again as synced, with the server's returned
     * properties and, when given, its new document id; the in-memory list gets the same copy.
     */
    fun updateDocumentWithSupersede(newDocumentId: String?, properties: RealmList<DocumentProperties>?, document: DocumentResponse) {
        if (newDocumentId != null) {
            document.documentId = newDocumentId
        }
        document.properties = properties
        document.syncedToServer = DocSyncStatus.DataSyncToServer.dbVal
        updateDocument(document)
    }

    /** The project's stored documents through the filter map (an absent map filters nothing). */
    fun getLocalDocuments(projectId: String?, filterMap: HashMap<String, Any?>?): List<DocumentResponse> =
        queryDocumentsFromDb(projectId ?: "", filterMap ?: HashMap())

    /** Detached copies of the project's stored documents whose tracking id is in [trackingIds]. */
    fun getDocumentsByTrackingIds(trackingIds: Set<String>, projectId: String): List<DocumentResponse>? {
        if (trackingIds.isEmpty()) return null
        val realm = Realm.getDefaultInstance()
        try {
            return realm.copyFromRealm(
                realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .`in`("trackingId", trackingIds.toTypedArray())
                    .findAll()
            )
        } finally {
            realm.refreshAndClose()
        }
    }

    /** The project's stored documents not yet synced to the server. */
    private fun fetchPendingDocuments(projectId: String?): List<DocumentResponse> {
        val realm = Realm.getDefaultInstance()
        try {
            return realm.copyFromRealm(
                realm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId, Case.SENSITIVE)
                    .equalTo("isDocument", true)
                    .notEqualTo("syncedToServer", DocSyncStatus.DataSyncToServer.dbVal)
                    .findAll()
            )
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * The project's documents kept on the device, through the stored filters, the search text
     * ("search_query") and disciplines of the applied filters.
     */
    fun getOnDeviceDocumentsFromDb(
        appliedFilters: Map<String, Any?>,
        projectId: String?,
        queryMap: HashMap<String, Any?>?,
        fieldNames: List<String>,
        isOfflineEnabled: Boolean
    ): List<DocumentResponse> {
        return sortStoredDocuments(
            appliedFilters["search_query"] as String?, false, queryMap, projectId,
            appliedFilters["disciplines"] as String?, isOfflineEnabled, fieldNames
        ).filter { it.status == DownloadStatus.DOWNLOADED.ordinal }
    }
}

/**
 * Reads a page of the project's documents from Realm (through the stored filters, disciplines and
 * search of the filters) while the server is not asked; the list goes to the in-memory list.
 */
suspend fun fetchDocumentsInBackground(
    page: Int,
    repository: DocumentsRepository,
    projectId: String?,
    queryMap: HashMap<String, Any?>?,
    fieldNames: List<String>,
    filters: Map<String, Any?>,
    forceRefresh: Boolean,
    isOfflineEnabled: Boolean
): DocumentsListResponse = getDocumentsFromDbCoroutine(
    page, repository, projectId, queryMap, fieldNames, filters, forceRefresh, isOfflineEnabled
)

/** Searches the project's stored documents for the search text, offline. */
suspend fun searchOfflineDocuments(
    page: Int,
    repository: DocumentsRepository,
    searchQuery: String?,
    projectId: String?,
    queryMap: HashMap<String, Any?>?,
    fieldNames: List<String>,
    filters: Map<String, Any?>,
    forceRefresh: Boolean,
    isOfflineEnabled: Boolean
): DocumentsListResponse {
    val searchFilters = HashMap<String, Any?>(filters)
    searchFilters["search_query"] = searchQuery
    searchFilters["projectId"] = projectId
    return getDocumentsFromDbCoroutine(
        page, repository, projectId, queryMap, fieldNames, searchFilters, forceRefresh, isOfflineEnabled
    )
}

/** The stored documents matching the filters and the query map, as the first page. */
suspend fun searchDocumentsInDb(
    repository: DocumentsRepository,
    filters: Map<String, Any?>,
    queryMap: HashMap<String, Any?>?
): DocumentsListResponse = getDocumentsFromDbCoroutine(
    1, repository, filters["projectId"] as String?, queryMap, emptyList(), filters, queryMap != null, false
)
