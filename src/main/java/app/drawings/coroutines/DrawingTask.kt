/*
 * Serves the drawings screens by wrapping the drawings repository, the file store, the current
 * session and the local Realm database. It fetches drawing lists and single drawings, maps
 * repository responses into domain DTOs with documentMapper, and updates the stored copies'
 * upload, sync, download and antivirus states. The class keeps no state of its own beyond its
 * constructor collaborators. The project and user are read from projectSession on each call. Every
 * method that opens the default Realm instance does its work inside a transaction and calls
 * refreshAndClose in a finally block.
 */
package app.drawings.coroutines

import android.text.TextUtils
import app.analytics.events.OpenDrawingEvent
import app.rentania.FileRepository
import app.currentcontext.CurrentContext
import app.documents.DocumentPropertyMerger
import app.documents.metadata.DocumentMetaDataTask
import app.events.EventPublisher
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.data.documents.model.CurrentSet
import com.oracle.aconex.data.documents.model.DocSyncStatus
import com.oracle.aconex.data.documents.model.DocumentFilterEmptyRequestDto
import com.oracle.aconex.data.documents.model.DocumentResponse
import com.oracle.aconex.data.documents.model.DocumentsListResponse
import com.oracle.aconex.data.drawings.repository.dto.DrawingsUnpublishedErredDto
import com.oracle.aconex.data.gson.Link
import com.oracle.aconex.data.mail.models.DocumentPropertiesForAttachment
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.utils.extensions.getFormattedStringUTC
import app.offline.DocumentQueries
import com.oracle.aconex.data.utils.queue.DownloadStatus
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import document.dto.DocumentDto
import document.dto.DocumentsListDto
import documents.mapping.DocumentResponseMapper
import documents.search.FilterQueryBuilder
import drawings.repository.DrawingsRepository
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Each method gets its data from these collaborators. Repository and API calls go through
 * documentRepository, file access goes through fileStore, and the project id comes from
 * projectSession.
 */
class DrawingTask(
    val documentRepository: DrawingsRepository,
    val fileStore: FileRepository,
    val projectSession: CurrentContext,
    val documentMapper: DocumentResponseMapper,
    val eventBus: EventPublisher,
    val filterRepository: DocumentMetaDataTask
) {

    /**
     * Gives an in-memory drawing its server id once an upload finishes. The entry is found by
     * matching its trackingId to previousId. Its documentId becomes latestId, and its filePath is
     * cleared.
     */
    suspend fun updateDocIdInMemoryList(previousId: String, latestId: String) {
        withContext(Dispatchers.IO) {
            try {
                // first throws when no entry matches. The catch below turns that case into a
                // printed stack trace and leaves the list unchanged.
                if (documentRepository.documents.isNotEmpty()) {
                    val documentResponse = documentRepository.documents
                        .first { response ->
                            response.trackingId.equals(other = previousId)
                        }
                    documentResponse.documentId = latestId
                    documentResponse.filePath = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The shown items with the uploaded drawing read back from the database (by [documentId], else
     * by [revisionId]): its entry is replaced in place, or it goes in at [position] when it was not
     * shown. [title] names it when the stored drawing has none. Without a stored drawing the items
     * come back as they are. With [hasFooter] the caller has taken the footer off the end, so
     * [position] counts drawings only.
     */
    fun getUpdatedDocuments(documentId: String, revisionId: String, items: HashSet<Any?>, position: Int, title: String, hasFooter: Boolean): List<Any?> {
        val updated = ArrayList<Any?>(items)
        // The drawing is looked up by documentId first and by revisionId only when that finds
        // nothing. If neither is stored, the early return hands back the copy of the items
        // unchanged.
        val stored = DocumentQueries.findDocumentSnapshot(documentId) ?: DocumentQueries.findDocumentSnapshot(revisionId)
            ?: return updated
        val drawing = documentMapper.toDomainDocument(stored)
        if (drawing.title.isNullOrEmpty()) drawing.title = title
        // documentId is compared against both ids of each shown drawing. This matches an entry
        // that still carries its tracking id as well as one that already has its server id.
        val index = updated.indexOfFirst { it is DocumentDto && (it.trackingId == documentId || it.documentId == documentId) }
        // The clamp keeps the insert in range. For example, with 5 items, position 7 inserts at
        // index 5 (the end), and position -2 inserts at index 0.
        if (index >= 0) updated[index] = drawing else updated.add(position.coerceIn(0, updated.size), drawing)
        return updated
    }

    /**
     * Turns the saved filter selection into query parameters. With no saved filter list, it
     * returns an empty map, so callers always get a map to pass on.
     */
    fun getFilterParams(): HashMap<String, Any> {
        return filterRepository.getFilterValues().filterList?.let { filterList ->
            FilterQueryBuilder.buildSearchMap(
                filterList,
                false, false
            ) as HashMap<String, Any>
        } ?: hashMapOf()
    }

    /**
     * Loads the drawing, maps it with its API id, and publishes an OpenDrawingEvent carrying the
     * number and title. Every successful call is therefore reported as an open.
     */
    suspend fun getDocumentItem(documentId: String, checkRemoteRevision: Boolean): DocumentDto {
        val item = documentRepository.getDrawing(documentId, checkRemoteRevision)
        val drawing = documentMapper.toDomainDocumentWithApiId(item)
        val snrMatRegObjDto = OpenDrawingEvent(drawing.documentNumber, drawing.title)
        eventBus.publish(snrMatRegObjDto)
        return drawing
    }

    /**
     * Returns one page of drawings starting at lastIndex. When the search text is null or empty,
     * it skips the identifier lookup. Otherwise it first loads the project's searchable
     * identifiers and passes them as ids.
     */
    suspend fun getDrawingListCr(
        searchText: String?,
        checkRemoteRevision: Boolean,
        lastIndex: Int,
        allQueryParams:
        HashMap<String, Any>?,
        maxResultsPerPage: Int, needInvalidateCache: Boolean,
        showAllRevisions: Boolean,
        showDeletedDrawings: Boolean
    ): DocumentsListDto? {

        // This may be null. The empty-search path passes it on as is, while the search path
        // returns null without it.
        val sessionUser = projectSession.getLoggedInUserAndProject()

        // If there is no search text, fetch without performing a search.
        if (searchText.isNullOrEmpty()) {
            // The empty id list tells the repository there are no fields to search over.
            return dispatch(
                searchText,
                checkRemoteRevision,
                lastIndex,
                sessionUser,
                emptyList(),
                allQueryParams,
                maxResultsPerPage,
                needInvalidateCache,
                showAllRevisions,
                showDeletedDrawings
            )
        }

        // Non-empty search text. Fetch documents suitable to search upon.
        // Without a session or a project id there is nothing to search.
        val project = sessionUser?.second ?: return null
        val projectId = project.projectId ?: return null

        // The project's searchable field identifiers are loaded first; the search runs over those fields.
        return filterRepository.getSearchableIdentifiers(projectId).let { documents ->
            return dispatch(
                searchText,
                checkRemoteRevision,
                lastIndex,
                sessionUser,
                documents,
                allQueryParams,
                maxResultsPerPage,
                needInvalidateCache,
                showAllRevisions,
                showDeletedDrawings
            )
        }
    }

    /**
     * Runs the repository call on the Default dispatcher and maps a non-null response to the
     * domain list. A null repository result stays null.
     */
    private suspend fun dispatch(
        searchText: String?,
        checkRemoteRevision: Boolean,
        lastIndex: Int,
        sessionUser: Pair<User?, Project?>?,
        ids: List<String>,
        allQueryParams: HashMap<String, Any>?,
        maxResultsPerPage: Int,
        needInvalidateCache: Boolean,
        showAllRevisions: Boolean,
        showDeletedDrawings: Boolean
    ): DocumentsListDto? {
        return withContext(Dispatchers.Default) {
            documentRepository.getDrawingList(
                sessionUser, searchText, checkRemoteRevision,
                lastIndex, ids,
                allQueryParams, maxResultsPerPage,
                needInvalidateCache, showAllRevisions,
                showDeletedDrawings
            )?.let { response ->
                documentMapper.toDomainDocumentsList(response)
            }
        }
    }

    /**
     * fetchUser must return a Project here, or the cast throws. The drawing is looked up by file
     * revision id first and then, failing that, by project and drawing number. It returns null
     * when both lookups miss.
     */
    suspend fun fetchDocumentForProject(fileRevisionId: String, drawingNumber: String): DocumentDto? {
        val currentCredentials = projectSession.fetchUser()
        val currentProject = currentCredentials as Project
        // A missing project id becomes an empty string, so the second lookup still runs.
        val projectId = currentProject.projectId ?: ""

        var docObj: DocumentResponse? = documentRepository.findDocumentByFileRevisionId(fileRevisionId)
        if (docObj == null)
            docObj = documentRepository.findEntireDrawings(projectId, drawingNumber)
        return if (docObj != null) {
            documentMapper.toDomainDocument(docObj)
        } else null
    }

    /**
     * Records an upload outcome on the stored drawing by setting its error text and its
     * syncedToServer value. The drawing is then wrapped in a single-item response so it can go
     * through updateDocumentCache. It does nothing when no drawing with this id is stored.
     */
    fun updateUploadStatus(docuemntId: String, uploadErrorString: String, uploadStatus: String) {
        val doc = DocumentQueries.findDocumentSnapshot(docuemntId)
        if (doc != null) {
            doc.uploadError = uploadErrorString
            doc.syncedToServer = uploadStatus
            val docList = arrayListOf(doc)
            val response = DocumentsListResponse()
            response.documents = docList
            response.documents?.run {
                documentRepository.updateDocumentCache(this, response.totalResults)
            }
        }
    }

    /**
     * Fetches the drawing's properties from the server for the current project and returns them.
     * It returns null when the project has no id. The fetched list is also copied onto the stored
     * snapshot when one exists.
     */
    suspend fun fetchDocumentPropertiesDataCr(documentId: String): DocumentPropertiesForAttachment? {
        val currentCredentials = projectSession.fetchUser()
        val currentProject = currentCredentials as Project
        val projectId = currentProject.projectId
        projectId?.run {
            documentRepository.buildAttachedPropertiesUrl(documentId, this)
            return documentRepository.restfulApi.getDocumentPropertiesForUserAccessListCR(
                documentRepository.buildAttachedPropertiesUrl(documentId, this)
            )
                .also { docPropList ->
                    val doc: DocumentResponse? = DocumentQueries.findDocumentSnapshot(documentId)
                    // The properties are set on the snapshot first. The compute, date and merge
                    // steps then run on the fetched values, and the save comes last so the stored
                    // copy carries every change.
                    doc?.run {
                        properties = docPropList.drawingProperties
                    }
                    doc?.run {
                        DocumentQueries.computeProperties(this)
                        DocumentQueries.addDatePropertyValues(this)
                        DocumentPropertyMerger.mergeUserProperties(this)
                        DocumentQueries.saveListInRealm(arrayListOf(doc))
                    }
                }
        }
        return null
    }

    /**
     * The stored drawing of this id, mapped; null when none is stored.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getDrawingDtoCr(drawingId: String): DocumentDto? =
        withContext(Dispatchers.IO, GetDrawingDtoContinuation(this, drawingId, null) as suspend CoroutineScope.() -> DocumentDto?)

    /**
     * The repository check runs on the IO dispatcher so callers can invoke it from the main
     * thread.
     */
    suspend fun isDrawing(trackingId: String) : Boolean {
        return withContext(Dispatchers.IO) {
           documentRepository.isDrawing(trackingId)
        }
    }

    /**
     * Reads the local file stored under storageSecret and title. Any failure from the file store
     * reaches the caller as an IOException that wraps the original cause.
     */
    @Throws(IOException::class)
    suspend fun getDocumentFileCr(documentId: String, storageSecret: String, title: String): File? {
        val fileStore = fileStore
        return try {
            fileStore.getDocumentFile(storageSecret, title)
        } catch (e: Exception) {
            throw IOException(e)
        }
    }

    /**
     * With allowDownload, the file store returns the local file or downloads it. Without it, only
     * the already stored PDF is returned. Failures are printed and rethrown as IOException.
     */
    fun getDrawingFile(document: DocumentDto, allowDownload: Boolean): File? {
         val fileStore = fileStore
        return try {
            if (allowDownload) {
                fileStore.getOrDownloadDocumentFile(document.drawing, document.documentId)
            } else {
                val pdfName: String = FileRepository.pdfName(document.documentId)
                val file: File = fileStore.storage.getFile(pdfName)
                // A zero-length file counts as absent. This way a partly written or empty file is
                // never handed to the viewer.
                if (file.exists() && file.length() != 0L) {
                    file
                } else null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw IOException(ex)
        }
    }

    /**
     * Reads the stored status of the drawing and converts it to a DownloadStatus.
     */
    fun getDownloadStatus(document: DocumentDto): DownloadStatus? {
        val id: String = document.documentId
        val realm: Realm = Realm.getDefaultInstance()
        var maybeDocument: DocumentResponse? = null
        try {
            realm.executeTransaction { realmTrans ->
                val query: RealmQuery<DocumentResponse> =
                    realmTrans.where(DocumentResponse::class.java)
                        .equalTo("documentId", id)
                // Copied out so that it stays readable after the realm is closed
                maybeDocument = query.findFirst()?.let { realm.copyFromRealm(it) }
            }
        } finally {
            realm.refreshAndClose()
        }
        // When no row exists, or DownloadStatus.from returns null for the stored status, the
        // result is NOT_DOWNLOADED rather than null.
        return maybeDocument?.let { DownloadStatus.from(it.status) } ?: DownloadStatus.NOT_DOWNLOADED
    }

    /**
     * Counts the project's stored drawings by sync state. UploadOffline and SupersedeOfflineCopy
     * count as unpublished, while ServerError and ServerErrorForSupersede count as errored. For
     * example, rows with UploadOffline, SupersedeOfflineCopy and ServerError give 2 unpublished
     * and 1 errored. Rows in any other state are in neither count.
     */
    fun getUnpublishedErrorCounts(projectId: String): UnpublishedErrorItemsDto {
        val unpublishedErredDto = DrawingsUnpublishedErredDto()
        var documents: RealmResults<DocumentResponse>? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                documents = transactionRealm.where(DocumentResponse::class.java)
                    .equalTo("projectId", projectId)
                    .findAll()
            }
        } catch (e: Exception) {
            // Counts are still taken from whatever was read
        } finally {
            // The counting happens before refreshAndClose because these results are not copied out
            // of the realm. With no results, both counts are 0.
            unpublishedErredDto.countUnpublished = documents?.filter {
                it.syncedToServer == DocSyncStatus.UploadOffline.dbVal ||
                    it.syncedToServer == DocSyncStatus.SupersedeOfflineCopy.dbVal
            }?.size ?: 0
            unpublishedErredDto.countErrored = documents?.filter {
                it.syncedToServer == DocSyncStatus.ServerError.dbVal ||
                    it.syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal
            }?.size ?: 0
            realm.refreshAndClose()
        }
        return UnpublishedErrorItemsDto(unpublishedErredDto.countUnpublished, unpublishedErredDto.countErrored)
    }

    /**
     * Returns null when there is no current project. If the project has a current set with a
     * definition, only that set's drawings in the three listed sync states are read. Otherwise,
     * all of the project's drawings are read, with no state filter.
     */
    fun getPendingSyncDrawings(): DocumentsListDto? {
        val sessionUser: Pair<User?, Project?> = projectSession.getUserAndProject()
        return sessionUser.second?.let { project ->
            val projectId = project.projectId ?: ""
            val currentSet: CurrentSet? = DocumentQueries.findCurrentSet(projectId)
            val documents: List<DocumentResponse>
            if (currentSet != null && currentSet.currentSetDefinition != null) {
                var documentList: List<DocumentResponse> = emptyList()
                val syncStatuses = listOf(
                    DocSyncStatus.DataSyncToServer.dbVal,
                    DocSyncStatus.SupersedeOfflineCopy.dbVal,
                    DocSyncStatus.ServerErrorForSupersede.dbVal
                )
                val realm = Realm.getDefaultInstance()
                try {
                    realm.executeTransaction { transactionRealm ->
                        documentList = documentRepository.getCurrentSetDocuments(
                            transactionRealm, currentSet, projectId, syncStatuses
                        )
                    }
                } catch (e: Exception) {
                    // The list stays empty when the query fails
                } finally {
                    realm.refreshAndClose()
                }
                documents = documentList
            } else {
                documents = findDrawingsByState(projectId)
            }
            documentMapper.toDomainDocumentsList(DrawingsRepository.wrapDocumentsList(documents))
        }
    }

    /**
     * The current project's recently accessed drawings (newest access first, at most 10), read
     * with the shared document query's recently-accessed mode; null when there is no current project.
     */
    fun getRecentlyAccessedDrawings(): DocumentsListDto? {
        val project = projectSession.getCurrentProject() ?: return null
        // The transaction writes its result into this holder's element, which is read after the
        // realm is closed.
        val result = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(app.documents.repository.RealmFetchTask(result, project.projectId ?: "", "isDrawing", 3))
        } finally {
            realm.refreshAndClose()
        }
        @Suppress("UNCHECKED_CAST")
        return documentMapper.toDomainDocumentsList(DrawingsRepository.wrapDocumentsList(result.element as List<DocumentResponse>?))
    }

    /**
     * Returns detached copies of every drawing stored for the project, so they stay usable after
     * the realm closes. If the query fails, it returns an empty list.
     */
    private fun findDrawingsByState(projectId: String): List<DocumentResponse> {
        val realm = Realm.getDefaultInstance()
        var documentList: List<DocumentResponse> = emptyList()
        try {
            realm.executeTransaction { transactionRealm ->
                documentList = transactionRealm.copyFromRealm(
                    transactionRealm.where(DocumentResponse::class.java)
                        .equalTo("projectId", projectId)
                        .equalTo("isDrawing", true)
                        .findAll()
                )
            }
        } catch (e: Exception) {
            // The list stays empty when the query fails
        } finally {
            realm.refreshAndClose()
        }
        return documentList
    }

    /**
     * Both times are formatted in UTC at minute precision, so the seconds are dropped. For
     * example, any moment within 14:05 ends in "1405". A missing project id is sent as an empty
     * string.
     */
    suspend fun getLatestDocumentOnRefreshCR(lastSyncTime: Long, state: String, query: String): DocumentsListResponse {
        val lastSyncTS: String = getFormattedStringUTC(Date(lastSyncTime), "yyyyMMddHHmm")
        val currentTs: String = getFormattedStringUTC(Date(), "yyyyMMddHHmm")
        val projectId = projectSession.getCurrentProject()?.projectId ?: ""

        return documentRepository.getLatestDocumentOnRefreshCR(
            projectId,
            lastSyncTS,
            currentTs,
            state,
            query
        )
    }
    // fetch filtered list of drawings from the server using the ids provided by the filter Items
    suspend fun getDocumentsByIds(ids: ArrayList<DocumentResponse>): List<DocumentResponse>? {
        val documentIds = ArrayList<String?>()
        documentIds.clear()
        ids.forEachIndexed { index, documentItem ->
            documentIds.add(documentItem.documentId)
        }
        // The ids are joined into one search expression. For example, the ids a, b and c give "a
        // OR b OR c".
        val idStr = TextUtils.join(" OR ", documentIds)
        val sessionData = projectSession.getUserAndProject()

        val projectId = sessionData?.second?.projectId ?: ""
        val organizationId = sessionData?.first?.organizationId ?: ""
        val userId = sessionData?.first?.userId ?: ""
        // With no ids to search for, the method falls through to an empty list.
        if (idStr.isNotEmpty()) {
            var m: MutableMap<String, Any?>
            var templatedUrl: String? = ""
            val isPostSemanticSearchEnabled = false
            if (isPostSemanticSearchEnabled) {
                val link = Link(documentRepository.urlProvider.getURL("documents"), true)
                val fieldNames = DocumentQueries.getProjectFieldNames(projectId)
                m = HashMap()
                m.put("search_query", idStr)
                m.put("projectId", projectId)
                m.put("page_number", 1)
                m.put("content_search", false)
                DocumentQueries.putSortParams(m as HashMap<String?, Any?>, 1, Pair("", ""), null, null)
                // Page size is the id string length rounded up to a multiple of 100
                val pageLength = (idStr.length + 99) / 100 * 100
                var pagelength: Int = pageLength
                if (pageLength <= 0)
                    pagelength = 100
                m.put("page_size", pagelength)
                m.put("sort", "registered")
                m.put("sort_direction", "DESC")
                templatedUrl= link.templatedUrl(m)
                val body = DocumentFilterEmptyRequestDto(organizationId, userId, fieldNames)
                val documentsDtoResult = documentRepository.restfulApi.getDocumentsCr(templatedUrl, body, "no-cache")
                return documentsDtoResult.documents

            } else {

                val link = Link(documentRepository.urlProvider.getURL("drawings"), true)
                val fieldNames = DocumentQueries.getProjectFieldNames(projectId)
                // The joined ids are used as the search text on the first page of the drawings
                // endpoint.
                m = DrawingsRepository.buildSearchParams(
                    idStr, projectId, 1,
                    4,
                    Pair("", ""), false
                ) as MutableMap<String, Any?>
                // Page size is the id string length rounded up to a multiple of 100
                val pageLength = (idStr.length + 99) / 100 * 100
                var pagelength: Int = pageLength
                if (pageLength <= 0)
                    pagelength = 100
                // Rounding up makes the page size at least as large as the number of ids. For
                // example, three 10-character ids give a 38-character string, which yields a page
                // size of 100.
                m.put("page_size", pagelength)
                m.put("sort", "registered")
                m.put("sort_direction", "DESC")
                templatedUrl= link.templatedUrl(m)
                val body = DocumentFilterEmptyRequestDto(organizationId, userId, fieldNames)
                val documentsDtoResult = documentRepository.restfulApi.getDocumentsCr(templatedUrl, body, "no-cache")
                val list = documentsDtoResult.documents
                val storedDocument = list as List<DocumentResponse>
                // Only the results whose documentId was in the request are kept. Any other drawing
                // that the search text happens to match is dropped.
                storedDocument.filter {
                    documentIds.contains(it.documentId)
                }.let { liststoredDocument ->
                    return liststoredDocument
                }
            }
        }
        return emptyList()
    }
    /**
     * On the IO dispatcher, this writes the new download status for the drawing named by title,
     * passing along the repository's in-memory list. A null status does nothing.
     */
    suspend fun updateDocumentDownloadStatus(downloadStatus: DownloadStatus?, title: String): Unit = withContext(Dispatchers.IO) {
        downloadStatus?.let { DocumentQueries.updateDocumentStatus(it, title, documentRepository.documents) }
    }
    /**
     * Emits (unpublished, errored) counts each time the repository's list changes, using the same
     * state rules as getUnpublishedErrorCounts. A null emission gives (0, 0). flowOn moves both
     * the upstream and this mapping onto IO.
     */
    suspend fun getErroredAndUnpublishedDocumentsFlowable(projectId: String): Flow<Pair<Int, Int>> {
        return documentRepository.getErroredAndUnpublishedDocuments(projectId)
            .map { documents ->
                val unpublishedErredDto = DrawingsUnpublishedErredDto()
                unpublishedErredDto.countUnpublished = documents?.filter {
                    it.syncedToServer == DocSyncStatus.UploadOffline.dbVal ||
                        it.syncedToServer == DocSyncStatus.SupersedeOfflineCopy.dbVal
                }?.size ?: 0
                unpublishedErredDto.countErrored = documents?.filter {
                    it.syncedToServer == DocSyncStatus.ServerError.dbVal ||
                        it.syncedToServer == DocSyncStatus.ServerErrorForSupersede.dbVal
                }?.size ?: 0
                Pair(unpublishedErredDto.countUnpublished, unpublishedErredDto.countErrored)
            }
            .flowOn(Dispatchers.IO)
    }
    /**
     * The filter parameters are built before the realm opens. The project id may be null and is
     * passed on as is. The return happens inside try, so the realm is closed after the result is
     * taken.
     */
    fun getFilteredDrawings(): List<DocumentResponse>? {
        val currentProject = projectSession.getCurrentProject()
        val filterParams: HashMap<String, Any> = getFilterParams()
        val projectId = currentProject?.projectId
        var filteredDrawings: List<DocumentResponse>? = null
        val realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction { transactionRealm ->
                filteredDrawings = documentRepository.filterDrawings(transactionRealm, filterParams, projectId)
            }
            return filteredDrawings
        } finally {
            realm.refreshAndClose()
        }
    }

    /**
     * Stamps the drawing's last access time and saves it. It does nothing when the drawing is not
     * stored.
     */
    fun updateLastAccessedTime(updateDocId: String, accessTime: Long) {
        DrawingsRepository.findDocumentInRealm(updateDocId)?.run {
            lastAccessedTime = accessTime
            documentRepository.saveRealmObject(this)
        }
    }
    /**
     * Stores a drawing created in the app. It is converted to a response that carries
     * NOT_DOWNLOADED's ordinal as its status and passed, as a single-item list, to the
     * repository's sync from Realm.
     */
    fun saveNewDocument(document: DocumentDto) {
        val documentDtoResult: DocumentsListResponse =
            DocumentsListResponse()
        documentDtoResult.documents = java.util.Collections.singletonList(
            DocumentResponseMapper.toDocumentResponse(
                DownloadStatus.NOT_DOWNLOADED.ordinal,
                document
            )
        )
        DrawingsRepository.syncDrawingsFromRealm(documentDtoResult)
    }

    /**
     * fetchUser must return a Project, or the cast throws. Without a project id nothing is
     * updated. The call goes to the top-level function of the drawings.repository package.
     */
    suspend fun updateSyncStatusOfTheDocument(documentId: String) {
        val project = projectSession.fetchUser() as Project
        val projectId = project.projectId
        projectId?.run {
            drawings.repository.updateSyncStatusOfTheDocument(this, documentId)
        }
    }

    /**
     * Updates the in-memory entry found by documentId first, then the stored rows. Realm rows are
     * matched on fileRevisionId in their documentId field and on the project id. With no current
     * project, only rows with an empty projectId match.
     */
    suspend fun updateAvScanStatusInMemoryList(fileRevisionId: String, avStatus: String?, documentId: String) {
        val currentProject: Project? = projectSession.getCurrentProject()
        documentRepository.updateAvScanStatusInMemoryList(documentId, avStatus)
        val projectId = currentProject?.projectId ?: ""
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction {
                val currentDocuments: List<DocumentResponse> = it.where(DocumentResponse::class.java)
                    .equalTo("documentId", fileRevisionId)
                    .equalTo("projectId", projectId)
                    .findAll()
                // The assignments are made inside the transaction, so the new status is written to
                // the database when it commits.
                for (index in currentDocuments.indices) {
                    val currentDocument: DocumentResponse = currentDocuments[index]
                    currentDocument.avScanStatus = avStatus
                }
            }
        } finally {
            realm.refreshAndClose()
        }
    }
}
