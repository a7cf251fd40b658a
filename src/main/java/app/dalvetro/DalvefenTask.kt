/*
 * Adapts an evsaria data source to the EvsariaRepository interface. Many methods forward straight
 * to evsariaStore, a few first read the current project from projectContext, and the rest build
 * queue or API request objects from domain data. The main logic is in toDalvefenDto, which merges
 * the first server page with locally stored rows that are not yet synced. Local edits become queue
 * requests (create, status, title and due date, move, remove) saved through the store, and the
 * to…ApiRequest methods later turn them into API bodies. Sync status strings from SyncStatus mark
 * each local evsaria, and getEvsariaCounts counts them per status.
 */
package app.dalvetro

import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.dalvefen.model.CreateMailAPIRequestArea
import com.oracle.aconex.data.dalvefen.model.CreateMailAPIRequestAreaPath
import com.oracle.aconex.data.dalvefen.model.CreateMailAPIRequestOrganisation
import com.oracle.aconex.data.dalvefen.model.CreateMailAPIRequestProject
import com.oracle.aconex.data.dalvefen.model.CreateEvsaRiaApiRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail
import com.oracle.aconex.domain.dalveFen.model.EvsariaDetailDto
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest
import com.oracle.aconex.data.dalvefen.model.Evsaria
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdateApiRequest
import com.oracle.aconex.data.dalvefen.model.Dalvefen
import com.oracle.aconex.data.dalvefen.model.RemoveIssueApiRequestResponse
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest
import com.oracle.aconex.data.utils.DataSourceType
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.extensions.DateExtension
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaCreationSchemaDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaMoveIssuesData
import com.oracle.aconex.domain.dalveFen.model.EvsariaUpdateData
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto
import com.oracle.aconex.domain.dalveFen.model.RemoveIssueFromEvsariaData
import io.realm.RealmList
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.Call
import app.evsaria.EvsariaRepository as EvsariaDataSource
import app.evsaria.EvsariaIdRequest
import app.dalvefen.data.EvsariaMapper
import app.dalvefen.data.EvsariaRepository
import app.core.SessionRepository

/**
 * The alias is the return type of observeDalvefen and observeAllDalvefen, so each emitted value
 * arrives wrapped in a CoroutineResult that the collector must unwrap.
 */
typealias EvsariaFlow<T> = kotlinx.coroutines.flow.Flow<CoroutineResult<T>>

/**
 * Evsaria repository that delegates storage and remote calls to EvsariaDataSource, takes the
 * current project from SessionRepository and converts models with EvsariaMapper.
 */
class DalvefenTask(
    val evsariaStore: EvsariaDataSource,
    private val projectContext: SessionRepository,
    val mapper: EvsariaMapper
) : EvsariaRepository {
    override fun observeDalvefen(
        projectId: String,
        sort: String?,
        searchTriggered: Int,
        pageChange: Boolean
    ): EvsariaFlow<Dalvefen> {
        // The store's flow is returned as is. Sort, searchTriggered and pageChange are passed
        // through, and no mapping to DTOs happens on this path.
        return evsariaStore.fetchEvsariaItems(projectId, sort, searchTriggered, pageChange)
    }

    override fun observeAllDalvefen(
        projectId: String,
        sort: String?,
        searchTriggered: Int,
        pageChange: Boolean
    ): EvsariaFlow<Dalvefen> {
        // Differs from observeDalvefen only in calling fetchOpenEvsariaItemsCR. Which items that
        // call includes is decided by the store.
        return evsariaStore.fetchOpenEvsariaItemsCR(projectId, sort, searchTriggered, pageChange)
    }

    // Only a non-empty first page from the server is merged with local rows; cached data, later
    // pages and empty results are mapped unchanged, and a failed mapping yields an empty
    // DalvefenDto.
    override fun toDalvefenDto(
        remoteDalvefen: Dalvefen,
        page: Int,
        sort: String?
    ): DalvefenDto {
        // For example, a server result for page 2, a cached result for page 1, or a server page 1
        // with an empty list all return here. Only a server page 1 with at least one entry goes on
        // to the merge.
        if (remoteDalvefen.dataSourceType != DataSourceType.SERVER || page != 1 || remoteDalvefen.dalvefen.isNullOrEmpty()) {
            return mapper.mapDalvefen(remoteDalvefen) ?: DalvefenDto()
        }

        val mergedList = arrayListOf<EvsariaDto>()
        // mappedDalvefen?.dalvefen is the list that the steps below edit in place through
        // mappedEvsariaList. If the mapping gives null, every later step is skipped and an empty
        // DalvefenDto is returned.
        val mappedDalvefen = mapper.mapDalvefen(remoteDalvefen)
        val currentProject = projectContext.getCurrentProject()
        // Without a current project allRealmDalvefen stays null, so nothing local is merged and
        // the server page is returned as mapped.
        val allRealmDalvefen = currentProject?.projectId?.let {
            // Local rows are read with the same sort as the page and converted by mapper.toDto, so
            // they can be compared with the server entries by id.
            evsariaStore.searchDalvefen(it, sort).map {
                mapper.toDto(it)
            }
        }

        val mappedEvsariaList = mappedDalvefen?.dalvefen
        val unsyncedEvsaria = allRealmDalvefen?.filter {
            it.syncStatus != SyncStatus.SYNCED.status
        }
        // Worked example: the server page holds A, B and C, and the local unsynced rows are B'
        // (same id as B) and D. B is removed, B' is appended, and D is appended, giving A, C, B',
        // D.
        if (!unsyncedEvsaria.isNullOrEmpty()) {
            for (item in unsyncedEvsaria) {
                // Only the first server entry with a matching id is removed. The local row is then
                // appended at the end whether or not a match existed, so a evsaria created
                // offline still appears.
                val evsaria = mappedEvsariaList?.filter {
                    it.id == item.id
                }
                if (!evsaria.isNullOrEmpty()) {
                    mappedEvsariaList?.remove(evsaria[0])
                }
                mappedEvsariaList?.add(item)
            }
        }
        // Only the last local row is checked here. It is the last one in the order returned by
        // searchDalvefen for the given sort.
        val evsariaId = allRealmDalvefen?.lastOrNull()?.id
        val evsaria = mappedEvsariaList?.filter {
            it.id == evsariaId
        }
        // The last local row is added when it is synced and its id is not already in the list. For
        // example, server A, B plus a last synced local row E gives A, B, E. An unsynced last row
        // was already appended by the loop above, so it is not added twice.
        if (evsaria.isNullOrEmpty() && allRealmDalvefen?.lastOrNull()?.syncStatus == SyncStatus.SYNCED.status) {
            allRealmDalvefen?.lastOrNull()?.let {
                mappedEvsariaList?.add(it)
            }
        }

        // Entries are copied into mergedList before clear(), so the result stays intact even
        // though mappedEvsariaList may be the very list cleared below.
        if (mappedEvsariaList != null) {
            mergedList.addAll(mappedEvsariaList)
        }
        // Clearing and refilling puts the merged order into the DTO that is returned. mergedList
        // already holds the entries, so clearing the shared list loses nothing.
        mappedDalvefen?.dalvefen?.clear()
        mappedDalvefen?.dalvefen?.addAll(mergedList)
        return mappedDalvefen ?: DalvefenDto()
    }

    @Throws(IOException::class)
    override suspend fun exportEvsariaPdf(
        projectId: String,
        evsariaId: String,
        organisation: String,
        includeUnpublished: Boolean,
        unpublishedIds: ArrayList<String>,
        email: String
    ): File? {
        // Pure pass-through. The export can yield a null File, and IOException is declared for
        // callers that call it from Java.
        return evsariaStore.exportEvsariaIssues(
            projectId,
            evsariaId,
            organisation,
            includeUnpublished,
            unpublishedIds,
            email
        )
    }

    @Throws(IOException::class)
    override suspend fun downloadAttachment(
        fileID: String,
        fileName: String,
        evsariaID: String,
        isPreview: Boolean
    ): File {
        // Unlike exportEvsariaPdf, this returns a non-null File. Any failure surfaces as
        // IOException from the store.
        return evsariaStore.exportEvsaria(fileID, fileName, evsariaID, isPreview)
    }

    override fun getEvsariaById(evsariaID: String): Evsaria? {
        // Reads only the evsaria field of the stored sync info, which may be null.
        return evsariaStore.getEvsariaSyncInfo(evsariaID).evsaria
    }

    override fun moveIssueRemote(requestResponse: EvsariaMoveIssueAPIRequestResponse): Call<EvsariaMoveIssueAPIRequestResponse> {
        // The current project may be null and is passed on unchanged. The returned Retrofit Call
        // is not executed until the caller calls execute or enqueue.
        val currentProject = projectContext.getCurrentProject()
        return evsariaStore.moveIssuesFromEvsaria(currentProject, requestResponse)
    }

    override fun getUnpublishedErrors(evsariaId: String): UnpublishedErrorItemsDto {
        val errors = evsariaStore.getUnpublishedErrors(evsariaId)
        // The raw error records from the store are converted by the mapper into the domain DTO.
        return mapper.toUnpublishedErrors(errors)
    }

    override fun toCreateRequest(evsariaData: EvsariaCreationSchemaDto): EvsaRiaCreateQueueRequest {
        // Only non-null fields of the schema are copied, so any field left null keeps the new
        // request's default. projectId is taken separately from the project's own projectId.
        return EvsaRiaCreateQueueRequest().apply {
            evsariaData.id?.let {
                this.evsariaId = it
            }
            evsariaData.organization?.let {
                organization = it
            }
            evsariaData.title?.let {
                title = it
            }
            evsariaData.area?.let {
                area = it
            }
            evsariaData.status?.let {
                status = it
            }
            evsariaData.project?.let {
                project = it
            }
            evsariaData.project?.projectId?.let {
                this.projectId = it
            }
            evsariaData.dueDate?.let {
                dueDate = it
            }
        }
    }

    override fun isEvsariaPresent(evsariaId: String): Boolean {
        // Both a null and an empty result from getFailedNewIssues give false.
        val dalvefen = evsariaStore.getFailedNewIssues(evsariaId)
        return dalvefen.isNullOrEmpty().not()
    }

    override fun getPendingTitleDueDateUpdate(evsariaId: String): EvsaRiaTitleDueDateUpdateQueueRequest? {
        // Returns null when the store has no pending title and due-date request for this id.
        return evsariaStore.getTitleDueDateUpdateRequest(evsariaId)
    }

    override fun addIssuesToEvsaria(evsaria: Evsaria, issues: ArrayList<Issue>) {
        // The issues are handed to the store together with the target evsaria, with no filtering
        // here.
        evsariaStore.collectEvsariaIssues(evsaria, issues)
    }

    override fun hasPendingChanges(evsariaId: String): Boolean {
        // Follows the same rule as isEvsariaPresent, but reads pending rather than failed new
        // issues.
        val pending = evsariaStore.getPendingNewIssues(evsariaId)
        return pending.isNullOrEmpty().not()
    }

    override fun discardPending(evsariaID: String) {
        // Deletes the stored evsaria data for this id through the store.
        evsariaStore.deleteEvsariaData(evsariaID)
    }

    override fun saveLocally(evsaria: Evsaria) {
        // Writes the given evsaria to the local database through the store.
        evsariaStore.saveEvsariaToDb(evsaria)
    }

    override fun toStatusUpdateRequest(evsariaData: EvsariaUpdateData): EvsaRiaStatusUpdateQueueRequest {
        // createPrimaryKey runs after projectId, type, tag, status and id are set. Any of those
        // values it reads are therefore already in place.
        return EvsaRiaStatusUpdateQueueRequest().apply {
            projectId = evsariaData.projectId
            typeVal = evsariaData.type
            setTag(evsariaData.tag)
            status = evsariaData.status
            setEvsariaId(evsariaData.evsaRiaId)
            primaryKey = createPrimaryKey()
        }
    }

    override fun enqueueStatusUpdate(newEvsariaStatusUpdate: EvsaRiaStatusUpdateQueueRequest) {
        // Saves the status queue request so it can be read back later through
        // getStatusUpdateRequest.
        evsariaStore.saveStatusUpdateRequest(newEvsariaStatusUpdate)
    }

    override fun toTitleDueDateApiRequest(evsariaData: EvsaRiaTitleDueDateUpdateQueueRequest): EvsariaUpdateApiRequest {
        // Each organisation list is copied into a new ArrayList only when it has entries. The !!
        // cannot fail because the isNullOrEmpty check comes first, and an empty or null source
        // leaves the field at the request's default.
        return EvsariaUpdateApiRequest().apply {
            title = evsariaData.title
            dueDate = evsariaData.dueDate
            status = evsariaData.status

            if (!evsariaData.toOrgs.isNullOrEmpty()) {
                toOrgs = ArrayList()
                toOrgs?.addAll(evsariaData.toOrgs!!.toList())
            }

            if (!evsariaData.removeOrgs.isNullOrEmpty()) {
                removeOrgs = ArrayList()
                removeOrgs?.addAll(evsariaData.removeOrgs!!.toList())
            }
        }
    }

    override fun enqueueTitleDueDateUpdate(evsariaData: EvsaRiaTitleDueDateUpdateQueueRequest) {
        // Saves the title and due-date queue request. getPendingTitleDueDateUpdate reads it back
        // by evsaria id.
        evsariaStore.saveTitleDueDateUpdateRequest(evsariaData)
    }

    override fun createEvsariaRemote(projectId: String, evsariaData: CreateEvsaRiaApiRequest): Call<EvsaRiaDetail> {
        // Returns an unexecuted Retrofit Call built by the store for the given project.
        return evsariaStore.createEvsaria(projectId, evsariaData)
    }

    override fun setSyncStatus(status: SyncStatus, evsariaId: String) {
        // A missing evsaria makes this a no-op. Any exception from the read or the write is caught
        // and dropped.
        try {
            evsariaStore.getEvsariaSyncInfo(evsariaId).evsaria?.let { evsaria ->
                evsaria.syncStatus = status.status
                evsariaStore.updateLocalEvsaria(evsaria)
            }
        } catch (e: Exception) {}
    }

    override fun getStatusUpdateRequest(evsariaID: String): EvsaRiaStatusUpdateQueueRequest? {
        // Returns null when no status update is queued for the id.
        return evsariaStore.getStatusUpdateRequest(evsariaID)
    }

    override fun getCreateRequest(evsariaId: String): EvsaRiaCreateQueueRequest {
        // Never returns null: when nothing is stored, a fresh empty request is returned.
        // observeUpdate relies on this when it amends the create request.
        return evsariaStore.getCreateRequest(evsariaId) ?: EvsaRiaCreateQueueRequest()
    }

    // A null request still yields a evsaria, with null id, title, project, organisation and due
    // date.
    override fun createEvsariaLocally(evsariaCreateRequest: EvsaRiaCreateQueueRequest?): Evsaria {
        // The status falls back to "open" in lower case when the request has no status. The
        // permissions list is created empty before the three defaults are added to it.
        val evsaria = Evsaria().apply {
            id = evsariaCreateRequest?.evsaRiaId
            title = evsariaCreateRequest?.title
            project = evsariaCreateRequest?.project?.let { mapper.toProject(it) }
            organization = evsariaCreateRequest?.organization?.let { mapper.toClientOrganization(it) }
            status = evsariaCreateRequest?.status ?: "Open".lowercase(Locale.ENGLISH)
            // AWAITING_SYNC makes the new evsaria count as unpublished in
            // getErroredAndUnpublishedEvsariaFlowable.
            syncStatus = SyncStatus.AWAITING_SYNC.status
            updatedAt = Date()
            isNewEvsaria = true
            dueDate = evsariaCreateRequest?.dueDate ?: null
            lastAccessedViaSearch = -1L
            permissions = RealmList()

            // A locally created evsaria carries these three permissions before any come from the
            // server.
            val permissionStrings = arrayListOf("canEditTitle", "canEditDueDate", "canAddIssueToEvsaria")
            permissionStrings.forEach {
                permissions?.add(it)
            }
        }
        return evsaria
    }

    // Returns null when no evsaria with the id is stored.
    override fun getEvsariaDto(evsariaId: String): EvsariaDto? {
        // The mapper is only called for a stored evsaria.
        val evsaria = evsariaStore.getEvsariaSyncInfo(evsariaId).evsaria
        return if (evsaria != null) {
            mapper.toDto(evsaria)
        } else null
    }

    override fun updateIssueCount(
        evsariaId: String,
        situation: Int,
        status: String?
    ) {
        // The third argument is the project id, as the create worker passes it.
        evsariaStore.updateSyncStatusById(status, situation, evsariaId)
    }

    override fun deleteEvsaria(evsaria: Evsaria) {
        // Removal of the evsaria is left entirely to the store's deleteEvsaria.
        evsariaStore.deleteEvsaria(evsaria)
    }

    override fun deleteLocalEvsaria(evsariaId: String) {
        // Works by id, unlike deleteEvsaria, which takes the whole object.
        evsariaStore.deleteLocalEvsaria(evsariaId)
    }

    override fun markDeleted(evsaria: Evsaria) {
        // Only calls updateEvsariaJson on the given evsaria. No delete call is made here.
        evsariaStore.updateEvsariaJson(evsaria)

    }

    override fun cancelSync(evsariaId: String) {
        // Deletes the queued request stored for this evsaria id.
        evsariaStore.deleteQueuedRequest(evsariaId)
    }

    // One no longer stored gives a row without an id, which the queue's list update skips. Missing
    // title, updated time, progress and status fall back to "", the current time, 0 and "Open".
    override fun getEvsariaDisplay(evsariaId: String): EvsariaDisplayDto {
        val evsaria = evsariaStore.getEvsariaSyncInfo(evsariaId).evsaria ?: Evsaria()
        val evsariaDto = mapper.toDto(evsaria!!)
        val data = EvsariaDisplayDto()
        data.id = evsariaDto.id
        data.projectId = evsariaDto.project?.projectId
        data.title = evsariaDto.title ?: ""
        data.syncStatus =  evsariaDto.syncStatus
        data.updatedAt =  evsariaDto.updatedAt ?: Date()
        // A null percentCompleted becomes 0; otherwise the value is converted with toInt.
        data.percentCompleted = evsariaDto.percentCompleted?.toInt() ?: 0
        data.status = evsariaDto.status ?: "Open"
        data.isNewEvsaria = evsariaDto.isNewEvsaria
        data.dueDate = evsariaDto.dueDate
        data.lastAccessedViaSearch = evsariaDto.lastAccessedViaSearch
        return data
    }

    override fun markSynced(evsariaId: String) {
        // Marking as synced is done by deleting the evsaria's sync data in the store.
        evsariaStore.deleteEvsariaSyncData(evsariaId)
    }

    override fun toStatusUpdateApiRequest(evsariaData: EvsaRiaStatusUpdateQueueRequest): EvsariaUpdateApiRequest {
        // Only status is copied. Title, due date and organisation lists keep the API request's
        // defaults.
        return EvsariaUpdateApiRequest().also {
            it.status = evsariaData.status
        }
    }

    override fun enqueueRemoveIssues(evsariaData: RemoveIssuesFromEvsariaQueueRequest) {
        // Saves the remove-issues queue request that getRemoveIssuesRequest reads back.
        evsariaStore.saveRemoveIssuesRequest(evsariaData)
    }

    override fun removeIssueFromEvsaria(evsariaId: String, apiRequestResponse: RemoveIssueApiRequestResponse): Call<RemoveIssueApiRequestResponse> {
        val currentProject = projectContext.getCurrentProject()
        // The current project may be null and is passed on as is. The returned Call still has to
        // be executed by the caller.
        return evsariaStore.removeIssuesFromEvsaria(evsariaId, apiRequestResponse, currentProject)
    }

    override fun getRemoveIssuesRequest(evsariaId: String): RemoveIssuesFromEvsariaQueueRequest? {
        // Returns null when no remove request is stored for this id.
        return evsariaStore.getRemoveIssuesRequest(evsariaId)
    }

    override fun clearLocalEvsaria(evsariaId: String) {
        // Clears the locally stored evsaria for this id through the store.
        evsariaStore.clearLocalEvsaria(evsariaId)
    }

    override fun select(evsariaId: String) {
        // Selecting a evsaria only records its last access time in the store.
        evsariaStore.updateLastAccessed(evsariaId)
    }

    override fun enqueueMoveIssues(evsariaData: EvsariaMoveIssuesQueueRequest) {
        // Saves the move-issues queue request that getMoveIssuesRequest reads back.
        evsariaStore.saveMoveIssuesRequest(evsariaData)
    }

    override fun getMoveIssuesRequest(evsariaId: String): EvsariaMoveIssuesQueueRequest? {
        return evsariaStore.getMoveIssuesRequest(evsariaId)
    }

    override fun toRemoveIssuesRequest(evsariaData: RemoveIssueFromEvsariaData): RemoveIssuesFromEvsariaQueueRequest {
        // issueIds is set to an empty list before the primary key is made and before any ids are
        // added. A null issueIds in the input therefore gives an empty list rather than null. The
        // tag is set last.
        val evsaRia =  RemoveIssuesFromEvsariaQueueRequest()
        evsaRia.setEvsariaId(evsariaData.punchlisID)
        evsaRia.projectId = evsariaData.projectId
        evsaRia.typeVal = evsariaData.type
        evsaRia.issueIds = RealmList()
        evsaRia.primaryKey = evsaRia.createPrimaryKey()
        evsariaData.issueIds?.let { ids ->
            evsaRia.issueIds?.addAll(ids)
        }
        evsaRia.setTag(evsariaData.tag)
        return evsaRia
    }

    override fun toMoveIssuesRequest(evsariaData: EvsariaMoveIssuesData): EvsariaMoveIssuesQueueRequest {
        // The primary key is created after id, project, type, source and destination are set.
        val evsaria = EvsariaMoveIssuesQueueRequest()
        evsaria.setEvsariaId(evsariaData.punchlisID)
        evsaria.projectId = evsariaData.projectId
        evsaria.setTypeVal(evsariaData.type)
        evsaria.setSource(evsariaData.source)
        evsaria.setDestination(evsariaData.destination)
        evsaria.primaryKey = evsaria.createPrimaryKey()
        return evsaria
    }

    // A evsaria already known to the server gets a new title and due-date queue request. A
    // evsaria still waiting for creation has its pending create request amended instead, so the
    // create call carries the latest values.
    override fun observeUpdate(evsariaData: EvsariaUpdateData, isNewEvsaria: Boolean): EvsariaIdRequest {
        // Both branches return an EvsariaIdRequest, but of different types. The amended create
        // request is only returned here; nothing in this method saves it.
        return if(!isNewEvsaria) {
            EvsaRiaTitleDueDateUpdateQueueRequest().apply {
                dueDate = evsariaData.dueDate
                setEvsariaId(evsariaData.evsaRiaId)
                typeVal = evsariaData.type
                primaryKey = createPrimaryKey()
                projectId = evsariaData.projectId
                title = evsariaData.title
                status = evsariaData.status

                if (!evsariaData.toOrgs.isNullOrEmpty()) {
                    toOrgs = RealmList()
                    toOrgs?.addAll(evsariaData.toOrgs!!.toList())
                }
                if (!evsariaData.removeOrgs.isNullOrEmpty()) {
                    removeOrgs = RealmList()
                    removeOrgs?.addAll(evsariaData.removeOrgs!!.toList())
                }

                setTag(evsariaData.tag)
            }
        } else {
            // If no create request is stored, a fresh empty one is amended. Title and due date are
            // the only fields set on it.
            getCreateRequest(evsariaData.evsaRiaId).apply {
                evsariaData.title?.let { title = it }

                // A null title or due date in the update data leaves the stored value unchanged.
                // The due date string is parsed with a pattern ending in a literal Z, while the
                // other branch copies dueDate as given.
                evsariaData.dueDate?.let { dueDate = DateExtension.getDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
            }
        }
    }

    // Does nothing when evsariaId is null or no evsaria with that id is stored. Any exception
    // is caught and dropped, so the caller cannot tell whether the write happened.
    override fun saveEvsariaLocally(
        evsariaId: String?,
        title: String?,
        dueDate: Date?,
        syncStatus: SyncStatus,
        updatedAt: Date?,
        status: String?,
        sharedOrgs: ArrayList<String>?
    ) {
        try {
            // The lookup uses the non-null evsariaId inside let, so a null id skips everything
            // below.
            val targetEvsaria = evsariaId?.let { evsariaStore.getEvsariaSyncInfo(it).evsaria }

            targetEvsaria?.let { evsaria ->
                evsaria.title = title
                evsaria.dueDate = dueDate
                evsaria.status = status

                if (evsaria.sharedOrgs == null && sharedOrgs.isNullOrEmpty().not()) {
                    evsaria.sharedOrgs = RealmList()
                    evsaria.sharedOrgs?.clear()
                    sharedOrgs?.forEach {
                        evsaria.sharedOrgs?.add(it)
                    }
                }

                // When no detail is stored, a new one is created with only the id set, so the
                // shared organisations below have a record to land on.
                val detail = evsariaStore.getEvsariaDetailFromDb(evsariaId) ?: EvsaRiaDetail().apply {
                    id = evsariaId
                }

                // The detail stores null when there are no shared organisations, while the
                // evsaria below gets an empty list.
                if (sharedOrgs.isNullOrEmpty()) {
                    detail.sharedOrgs = null
                } else {
                    detail.sharedOrgs = RealmList()
                    sharedOrgs.forEach {
                        detail.sharedOrgs?.add(it)
                    }
                }

                // The detail is saved before the evsaria itself is updated. If the second write
                // throws, the detail change remains.
                evsariaStore.saveEvsariaDetail(detail)

                evsaria.updatedAt = updatedAt
                evsaria.syncStatus = syncStatus.status

                // The evsaria's shared organisations are always replaced by a fresh list holding
                // exactly the given ids, empty when none are given.
                evsaria.sharedOrgs = null
                evsaria.sharedOrgs = RealmList()
                sharedOrgs?.forEach {
                    evsaria.sharedOrgs?.add(it)
                }

                // The evsaria is written with its title, due date, status, update time, sync
                // status and shared organisations all replaced.
                evsariaStore.updateLocalEvsaria(evsaria)
            }
        } catch (e: Exception) {}
    }

    override suspend fun getEvsariaCounts(projectId: String): Flow<Pair<Int, Int>> {
        // Each list emitted by the store is reduced to a pair of counts: errored first, then
        // unpublished.
        val invalidFlowable = evsariaStore.observeErroredDalvefen(projectId)
        return invalidFlowable.map { dalvefen ->
            val errored = dalvefen.filter { it.syncStatus == SyncStatus.NON_TRANSIENT_ERROR.status }
            val unpublished = dalvefen.filter { it.syncStatus == SyncStatus.AWAITING_SYNC.status }
            // For example, sync statuses NON_TRANSIENT_ERROR, AWAITING_SYNC, AWAITING_SYNC and
            // SYNCED give (1, 2). Rows with any other status are not counted.
            Pair(errored.size, unpublished.size)
        }.flowOn(Dispatchers.Main)
    }

    override suspend fun getIssueCounts(evsariaId: String): Triple<Int, Int, Int> {
        // The three counts come straight from the store.
        return evsariaStore.getEvsariaSyncCounts(evsariaId)
    }

    override fun toCreateApiRequest(evsariaData: EvsaRiaCreateQueueRequest): CreateEvsaRiaApiRequest {
        // The organisation and project wrappers are always created, even when the source is null,
        // and then carry a null id. The area stays null when the request has none.
        val apiRequest = CreateEvsaRiaApiRequest()
        apiRequest.id = evsariaData.evsaRiaId
        apiRequest.title = evsariaData.title
        val organization = evsariaData.organization
        val organisation = CreateMailAPIRequestOrganisation()
        var area: CreateMailAPIRequestArea? = null
        organisation.id = organization?.id
        apiRequest.organization = organisation
        val project = evsariaData.project
        val requestProject = CreateMailAPIRequestProject()
        requestProject.id = project?.projectId
        apiRequest.project = requestProject
        apiRequest.status = evsariaData.status
        apiRequest.dueDate = evsariaData.dueDate
        val evsariaArea = evsariaData.area
        if (evsariaArea != null) {
            area = CreateMailAPIRequestArea()
            area.id = evsariaArea.areaId
            area.name = evsariaArea.areaName
            // For example, an area with two children gets hasChildren true and a path of those two
            // children. An area with no children gets hasChildren false and a path holding only
            // itself, as the else branch below shows.
            area.hasChildren = (evsariaArea.children?.size ?: 0) > 0
            val paths = ArrayList<CreateMailAPIRequestAreaPath>()
            if (!evsariaArea.children.isNullOrEmpty()) {
                evsariaArea.children?.forEachIndexed { _, pathArea ->
                    val path = CreateMailAPIRequestAreaPath()
                    path.id = pathArea.areaId
                    path.name = pathArea.areaName
                    path.hasChildren = true
                    paths.add(path)
                }
            } else {
                // Without a stored path the area itself is the only path entry
                val path = CreateMailAPIRequestAreaPath()
                path.id = evsariaArea.areaId
                path.name = evsariaArea.areaName
                path.hasChildren = true
                paths.add(path)
            }
            area.path = paths
        }
        apiRequest.area = area
        return apiRequest
    }

    override suspend fun syncEvsaria(evsariaId: String?, sort: String, pageChange: Boolean): EvsariaDetailDto? {
        // Runs the store call on the IO dispatcher so blocking work leaves the caller's thread.
        // Callers pass the project id first, then the evsaria id and whether to read the server.
        return withContext(Dispatchers.IO) {
            // A new GetEvsaRiaDetail is built with this repository and the given arguments on each
            // call, then invoked.
            GetEvsaRiaDetail(this@DalvefenTask, evsariaId, sort, pageChange).invoke()
        }
    }

    override suspend fun fetchEvsariaPage(projectId: String, searchTriggered: Int): Dalvefen {
        // Same as syncEvsaria: the store call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Reads the stored page for the project and search trigger from the database through
            // the store.
            evsariaStore.fetchDalvefenFromDb(projectId, searchTriggered)
        }
    }

    override fun fetchDalvefen(projectId: String, sort: String, searchTriggered: Int, pageChange: Boolean): DalvefenFlowMapper {
        // Wraps the same store flow as observeDalvefen in a DalvefenFlowMapper that is given this
        // repository.
        return DalvefenFlowMapper(evsariaStore.fetchEvsariaItems(projectId, sort, searchTriggered, pageChange), this)
    }

    override fun removeEvsaria(evsaria: Evsaria) {
        // Only rewrites the given evsaria through updateLocalEvsaria. Nothing is deleted here.
        evsariaStore.updateLocalEvsaria(evsaria)
    }

    override fun enqueueCreate(evsariaPayload: EvsaRiaCreateQueueRequest) {
        // Saves the create queue request that getCreateRequest reads back by evsaria id.
        evsariaStore.saveCreateRequest(evsariaPayload)
    }

    override fun updateSyncStatus(
        evsariaId: String?,
        title: String?,
        status: String?,
        syncStatus: SyncStatus,
        updatedAt: Date?
    ) {
        // All fields, including a null evsariaId, are passed to the store unchanged.
        evsariaStore.updateSyncStatus(evsariaId, title, status, syncStatus, updatedAt)
    }

    override fun saveIssueLinks(items: ArrayList<Issue>, values: HashMap<String, String?>) {
        // The store receives the items and values map together with a fixed first argument of 1.
        evsariaStore.saveIssues(1, items, values)
    }

    override fun updateEvsaRia(evsariaID: String, apiRequest: EvsariaUpdateApiRequest): Call<Evsaria> {
        val currentProject = projectContext.getCurrentProject()
        // projectId is null when there is no current project, and it is passed on as null.
        val projectId = currentProject?.projectId
        return evsariaStore.updateEvsaria(projectId, evsariaID, apiRequest)
    }

    override fun isIssueInEvsaria(evsariaId: String, type: String): Boolean {
        // Only the two listed type strings are recognised. Any other type, or a null list from the
        // store, returns false; for example, an unknown type gives false without calling the
        // store.
        val pending = when(type) {
            "evsaria_update_request" -> evsariaStore.getEvsariaSyncStatusList(evsariaId)
            "evsaria_title_duedate_update_type" -> evsariaStore.getErrorTitleDueDateRequests(evsariaId)
            else -> return false
        } ?: return false

        return pending.isNotEmpty()
    }

}
