package app.evsaria

import com.oracle.aconex.data.issues.issuesmodel.Issue
import com.oracle.aconex.data.projects.model.Project
import com.oracle.aconex.data.dalvefen.model.CreateEvsaRiaApiRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail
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

import java.io.File
import java.util.Date

import kotlinx.coroutines.flow.Flow

import retrofit2.Call

import sync.PunchlistCW

import app.geometry.Point2D

/**
 * The evsaria store: the local database and the server calls behind the evsaria task. Remote
 * operations return the Call unexecuted, unlike the local methods, which return data directly.
 */
interface EvsariaRepository {

    fun saveCreateRequest(request: EvsaRiaCreateQueueRequest)
    fun saveTitleDueDateUpdateRequest(request: EvsaRiaTitleDueDateUpdateQueueRequest)
    fun saveStatusUpdateRequest(evsaRiaStatusUpdateQueueRequest: EvsaRiaStatusUpdateQueueRequest)
    fun saveRemoveIssuesRequest(request: RemoveIssuesFromEvsariaQueueRequest)
    fun saveMoveIssuesRequest(request: EvsariaMoveIssuesQueueRequest)

    /**
     * The stored evsaria of the id travels in the wrapper's evsaria field, null when none is stored.
     */
    fun getEvsariaSyncInfo(evsariaId: String): PunchlistCW
    fun deleteQueuedRequest(evsariaId: String)
    fun getStatusUpdateRequest(evsaRiaId: String?): EvsaRiaStatusUpdateQueueRequest?
    fun getRemoveIssuesRequest(evsariaID: String?): RemoveIssuesFromEvsariaQueueRequest?
    fun getMoveIssuesRequest(evsariaID: String?): EvsariaMoveIssuesQueueRequest?
    fun getTitleDueDateUpdateRequest(evsaRiaId: String?): EvsaRiaTitleDueDateUpdateQueueRequest?
    fun getCreateRequest(evsaRiaId: String?): EvsaRiaCreateQueueRequest?

    fun fetchOpenEvsariaItemsCR(projectId: String?, q: String?, page: Int, fetchFromServer: Boolean): Flow<CoroutineResult<Dalvefen>>
    fun fetchDalvefenFromDb(projectId: String?, page: Int): Dalvefen
    fun watchDalvefenFromDb(projectId: String?, keywords: String?, page: Int): Flow<Dalvefen>
    fun fetchEvsariaItems(projectId: String?, q: String?, page: Int, fetchFromServer: Boolean): Flow<CoroutineResult<Dalvefen>>
    fun observeEvsaria(evsariaId: String): Flow<Evsaria>
    fun observeErroredDalvefen(projectId: String): Flow<List<Evsaria>>
    fun searchDalvefen(projectId: String?, searchKeyword: String?): List<Evsaria>
    suspend fun getEvsariaDetail(projectId: String?, evsariaId: String, fromServer: Boolean): EvsaRiaDetail?
    fun updateSyncStatus(projectId: String?, evsariaId: String?, syncMessage: String?, status: SyncStatus, date: Date?)

    fun updateEvsaria(projectId: String?, evsaRiaId: String?, evsariaUpdateApiRequest: EvsariaUpdateApiRequest): Call<Evsaria>
    fun createEvsaria(projectId: String?, createEvsaRiaData: CreateEvsaRiaApiRequest): Call<EvsaRiaDetail>

    fun saveEvsariaDetail(mDetailResponse: EvsaRiaDetail)
    fun updateSyncStatusById(projectId: String?, status: Int, evsaRiaId: String?)
    fun saveIssues(page: Int, issues: ArrayList<Issue>, params: HashMap<String, String?>)

    fun getEvsariaDetailFromDb(evsariaID: String?): EvsaRiaDetail?
    fun getPendingNewIssues(evsariaId: String?): ArrayList<Issue>?
    fun getFailedNewIssues(evsariaId: String?): ArrayList<Issue>?

    /**
     * The file is written in place and returned; callers check that it exists.
     */
    fun exportEvsaria(projectId: String, userName: String, evsariaId: String, isUnSycedInclbuded: Boolean): File
    fun collectEvsariaIssues(evsaria: Evsaria, allIssues: ArrayList<Issue>)
    fun saveEvsariaToDb(updateEvsaRia: Evsaria)

    /**
     * Null while the server is still preparing the export.
     */
    fun exportEvsariaIssues(projectId: String, userName: String, evsariaId: String, isUnSycedInclbuded: Boolean, selectedKeys: ArrayList<String>, exportFormat: String): File?

    fun deleteEvsaria(evsaria: Evsaria)
    fun deleteEvsariaData(evsariaId: String)
    fun deleteLocalEvsaria(evsariaId: String)
    fun updateLocalEvsaria(evsaria: Evsaria)
    fun updateEvsariaJson(evsaRia: Evsaria)
    fun deleteEvsariaSyncData(evsariaId: String)
    fun deleteStaleDalvefen(projectId: String?)

    fun removeIssuesFromEvsaria(evsaRiaId: String?, removeIssueRequest: RemoveIssueApiRequestResponse, project: Project?): Call<RemoveIssueApiRequestResponse>

    fun moveIssuesFromEvsaria(project: Project?, moveIssuesRequest: EvsariaMoveIssueAPIRequestResponse): Call<EvsariaMoveIssueAPIRequestResponse>

    fun getErrorTitleDueDateRequests(evsaRiaId: String?): List<EvsaRiaTitleDueDateUpdateQueueRequest>?
    fun getEvsariaSyncStatusList(evsaRiaId: String?): List<EvsaRiaStatusUpdateQueueRequest>?

    /**
     * Resolves to (sync status of the evsaria, issues awaiting sync, issues that failed to sync).
     */
    suspend fun getEvsariaSyncCounts(evsariaId: String): Triple<Int, Int, Int>

    /**
     * The project's evsaria awaiting sync (y) and failed to sync (x), in the form the mapper reads.
     */
    fun getUnpublishedErrors(projectId: String): Point2D

    /**
     * Removes the queued title and due date request stored under this key.
     */
    fun clearLocalEvsaria(requestKey: String)

    /**
     * Stamps the evsaria with this id as opened from search now; an unknown id changes nothing.
     */
    fun updateLastAccessed(evsariaId: String)
}
