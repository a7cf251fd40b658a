package app.dalvefen.data

import app.evsaria.EvsariaIdRequest
import app.dalvetro.DalvefenFlowMapper

import com.oracle.aconex.data.issues.issuesmodel.Issue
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
import com.oracle.aconex.data.utils.coroutine.CoroutineResult
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaCreationSchemaDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto
import com.oracle.aconex.domain.dalveFen.model.EvsariaMoveIssuesData
import com.oracle.aconex.domain.dalveFen.model.EvsariaUpdateData
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto
import com.oracle.aconex.domain.dalveFen.model.RemoveIssueFromEvsariaData

import java.io.File
import java.io.IOException
import java.util.Date

import kotlinx.coroutines.flow.Flow

import retrofit2.Call

/**
 * Evsaria data access. Reads are keyed by project or evsaria id, while queued requests are
 * looked up by request id. Several overloads differ only in argument order, so check the order
 * before calling.
 */
interface EvsariaRepository {
    /**
     * A suspend function: Java callers pass a continuation and get the page back through it.
     */
    suspend fun fetchEvsariaPage(projectId: String, page: Int): Dalvefen

    /**
     * Failures arrive as CoroutineResult values in the flow rather than as thrown exceptions, here
     * and in observeAllDalvefen.
     */
    fun observeDalvefen(projectId: String, searchTerm: String?, page: Int, isOnline: Boolean): Flow<CoroutineResult<Dalvefen>>

    fun observeAllDalvefen(projectId: String, filter: String?, page: Int, refresh: Boolean): Flow<CoroutineResult<Dalvefen>>

    fun fetchDalvefen(projectId: String, filter: String, page: Int, refresh: Boolean): DalvefenFlowMapper

    fun saveLocally(evsaria: Evsaria)

    /**
     * refresh comes last after the two ids, as in downloadAttachment.
     */
    suspend fun syncEvsaria(projectId: String?, evsariaId: String, refresh: Boolean): EvsariaDetailDto?

    /**
     * May throw IOException. issueIds and sortOrder pick which issues go into the PDF and in what
     * order.
     */
    @Throws(IOException::class)
    suspend fun exportEvsariaPdf(projectId: String, evsariaId: String, fileName: String, includeAttachments: Boolean, issueIds: ArrayList<String>, sortOrder: String): File?

    @Throws(IOException::class)
    suspend fun downloadAttachment(projectId: String, issueId: String, attachmentId: String, forceDownload: Boolean): File

    fun enqueueCreate(evsaRiaCreateQueueRequest: EvsaRiaCreateQueueRequest)

    fun enqueueRemoveIssues(removeIssuesFromEvsariaQueueRequest: RemoveIssuesFromEvsariaQueueRequest)

    fun enqueueStatusUpdate(evsaRiaStatusUpdateQueueRequest: EvsaRiaStatusUpdateQueueRequest)

    fun enqueueTitleDueDateUpdate(evsaRiaTitleDueDateUpdateQueueRequest: EvsaRiaTitleDueDateUpdateQueueRequest)

    fun enqueueMoveIssues(evsariaMoveIssuesQueueRequest: EvsariaMoveIssuesQueueRequest)

    fun markSynced(evsariaId: String)

    /**
     * Keyed by evsaria id, while the get*Request lookups below are keyed by request id. Do not
     * mix the two.
     */
    fun hasPendingChanges(evsariaId: String): Boolean

    fun getCreateRequest(requestId: String): EvsaRiaCreateQueueRequest

    fun getRemoveIssuesRequest(requestId: String): RemoveIssuesFromEvsariaQueueRequest?

    fun getStatusUpdateRequest(requestId: String): EvsaRiaStatusUpdateQueueRequest?

    fun getPendingTitleDueDateUpdate(requestId: String): EvsaRiaTitleDueDateUpdateQueueRequest?

    fun getMoveIssuesRequest(requestId: String): EvsariaMoveIssuesQueueRequest?

    fun isEvsariaPresent(evsariaId: String): Boolean

    fun cancelSync(evsariaId: String)

    fun discardPending(evsariaId: String)

    suspend fun getEvsariaCounts(projectId: String): Flow<Pair<Int, Int>>

    suspend fun getIssueCounts(evsariaId: String): Triple<Int, Int, Int>

    /**
     * The title/due-date and status conversions below both produce a EvsariaUpdateApiRequest, so
     * both kinds of change reach the server through this one call.
     */
    fun updateEvsaRia(projectId: String, evsariaUpdateApiRequest: EvsariaUpdateApiRequest): Call<Evsaria>

    fun createEvsariaRemote(projectId: String, createEvsaRiaApiRequest: CreateEvsaRiaApiRequest): Call<EvsaRiaDetail>

    fun moveIssueRemote(evsariaMoveIssueAPIRequestResponse: EvsariaMoveIssueAPIRequestResponse): Call<EvsariaMoveIssueAPIRequestResponse>

    fun removeIssueFromEvsaria(projectId: String, removeIssueApiRequestResponse: RemoveIssueApiRequestResponse): Call<RemoveIssueApiRequestResponse>

    fun createEvsariaLocally(evsaRiaCreateQueueRequest: EvsaRiaCreateQueueRequest?): Evsaria

    /**
     * Three string ids come first, in the order the store's updateSyncStatus takes them. Swapping
     * them still compiles.
     */
    fun updateSyncStatus(evsariaId: String?, projectId: String?, requestId: String?, syncStatus: SyncStatus, date: Date?)

    /**
     * The count sits between the two ids, and projectId comes last.
     */
    fun updateIssueCount(evsariaId: String, issueCount: Int, projectId: String?)

    fun addIssuesToEvsaria(evsaria: Evsaria, arrayList: ArrayList<Issue>)

    fun removeEvsaria(evsaria: Evsaria)

    fun getEvsariaById(evsariaId: String): Evsaria?

    fun clearLocalEvsaria(evsariaId: String)

    fun isIssueInEvsaria(issueId: String, evsariaId: String): Boolean

    fun toDalvefenDto(dalvefen: Dalvefen, pageNo: Int, status: String?): DalvefenDto

    fun observeUpdate(evsariaUpdateData: EvsariaUpdateData, refresh: Boolean): EvsariaIdRequest

    /**
     * Turns a queued title/due-date change into the request type that updateEvsaRia takes.
     */
    fun toTitleDueDateApiRequest(evsaRiaTitleDueDateUpdateQueueRequest: EvsaRiaTitleDueDateUpdateQueueRequest): EvsariaUpdateApiRequest

    fun toStatusUpdateApiRequest(evsaRiaStatusUpdateQueueRequest: EvsaRiaStatusUpdateQueueRequest): EvsariaUpdateApiRequest

    fun toMoveIssuesRequest(evsariaMoveIssuesData: EvsariaMoveIssuesData): EvsariaMoveIssuesQueueRequest

    fun toRemoveIssuesRequest(removeIssueFromEvsariaData: RemoveIssueFromEvsariaData): RemoveIssuesFromEvsariaQueueRequest

    fun toCreateRequest(evsariaCreationSchemaDto: EvsariaCreationSchemaDto): EvsaRiaCreateQueueRequest

    fun toStatusUpdateRequest(evsariaUpdateData: EvsariaUpdateData): EvsaRiaStatusUpdateQueueRequest

    /**
     * Bridges a queued create to createEvsariaRemote.
     */
    fun toCreateApiRequest(evsaRiaCreateQueueRequest: EvsaRiaCreateQueueRequest): CreateEvsaRiaApiRequest

    fun markDeleted(evsaria: Evsaria)

    fun deleteEvsaria(evsaria: Evsaria)

    fun getEvsariaDto(evsariaId: String): EvsariaDto?

    fun getEvsariaDisplay(evsariaId: String): EvsariaDisplayDto

    fun getUnpublishedErrors(projectId: String): UnpublishedErrorItemsDto

    /**
     * issues holds the ids of the organisations the evsaria is shared with.
     */
    fun saveEvsariaLocally(evsariaId: String?, title: String?, dueDate: Date?, syncStatus: SyncStatus, updatedAt: Date?, projectId: String?, issues: ArrayList<String>?)

    fun saveIssueLinks(issues: ArrayList<Issue>, issueMap: HashMap<String, String?>)

    /**
     * The status comes before the id, the reverse of updateSyncStatus.
     */
    fun setSyncStatus(syncStatus: SyncStatus, evsariaId: String)

    fun deleteLocalEvsaria(evsariaId: String)

    /**
     * Marks the evsaria picked from the search results as recently accessed.
     */
    fun select(evsariaId: String)
}
