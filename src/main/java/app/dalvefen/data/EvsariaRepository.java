package app.dalvefen.data;

import kotlin.Pair;
import kotlin.Triple;

import app.evsaria.EvsariaIdRequest;
import app.dalvetro.DalvefenFlowMapper;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.dalvefen.model.CreateEvsaRiaApiRequest;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaCreateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaDetail;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaStatusUpdateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsaRiaTitleDueDateUpdateQueueRequest;
import com.oracle.aconex.data.dalvefen.model.Evsaria;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssueAPIRequestResponse;
import com.oracle.aconex.data.dalvefen.model.EvsariaMoveIssuesQueueRequest;
import com.oracle.aconex.data.dalvefen.model.EvsariaUpdateApiRequest;
import com.oracle.aconex.data.dalvefen.model.Dalvefen;
import com.oracle.aconex.data.dalvefen.model.RemoveIssueApiRequestResponse;
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaCreationSchemaDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaDto;
import com.oracle.aconex.domain.dalveFen.model.EvsariaMoveIssuesData;
import com.oracle.aconex.domain.dalveFen.model.EvsariaUpdateData;
import com.oracle.aconex.domain.dalveFen.model.DalvefenDto;
import com.oracle.aconex.domain.dalveFen.model.RemoveIssueFromEvsariaData;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;

import retrofit2.Call;

/**
 * Evsaria data access. Reads are keyed by project or evsaria id, while queued requests are
 * looked up by request id. Several overloads differ only in argument order, so check the order
 * before calling.
 */
public interface EvsariaRepository {
    /**
     * Returns Object and takes a continuation, so the page comes back through the continuation
     * rather than as a plain return value.
     */
    Object fetchEvsariaPage(String projectId, int page, Continuation continuation);

    /**
     * Raw flow type, so the element type is not checked at compile time. observeAllDalvefen
     * gives a typed result instead.
     */
    Flow observeDalvefen(String projectId, String filter, int page, boolean refresh);

    /**
     * Failures arrive as CoroutineResult values in the flow rather than as thrown exceptions.
     */
    Flow<CoroutineResult<Dalvefen>> observeAllDalvefen(String projectId, String filter, int page, boolean refresh);

    DalvefenFlowMapper fetchDalvefen(String projectId, String filter, int page, boolean refresh);

    void saveLocally(Evsaria evsaria);

    /**
     * refresh comes after the continuation here and in downloadAttachment, unlike the paged
     * methods where it comes last after page.
     */
    Object syncEvsaria(String projectId, String evsariaId, Continuation continuation, boolean refresh);

    /**
     * May throw IOException. issueIds and sortOrder pick which issues go into the PDF and in what
     * order.
     */
    Object exportEvsariaPdf(String projectId, String evsariaId, String fileName, boolean includeAttachments, ArrayList<String> issueIds, String sortOrder, Continuation<? super File> continuation) throws IOException;

    Object downloadAttachment(String projectId, String issueId, String attachmentId, Continuation continuation, boolean forceDownload) throws IOException;

    void enqueueCreate(EvsaRiaCreateQueueRequest evsaRiaCreateQueueRequest);

    void enqueueRemoveIssues(RemoveIssuesFromEvsariaQueueRequest removeIssuesFromEvsariaQueueRequest);

    void enqueueStatusUpdate(EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest);

    void enqueueTitleDueDateUpdate(EvsaRiaTitleDueDateUpdateQueueRequest evsaRiaTitleDueDateUpdateQueueRequest);

    void enqueueMoveIssues(EvsariaMoveIssuesQueueRequest evsariaMoveIssuesQueueRequest);

    void markSynced(String evsariaId);

    /**
     * Keyed by evsaria id, while the get*Request lookups below are keyed by request id. Do not
     * mix the two.
     */
    boolean hasPendingChanges(String evsariaId);

    EvsaRiaCreateQueueRequest getCreateRequest(String requestId);

    RemoveIssuesFromEvsariaQueueRequest getRemoveIssuesRequest(String requestId);

    EvsaRiaStatusUpdateQueueRequest getStatusUpdateRequest(String requestId);

    EvsaRiaTitleDueDateUpdateQueueRequest getPendingTitleDueDateUpdate(String requestId);

    EvsariaMoveIssuesQueueRequest getMoveIssuesRequest(String requestId);

    boolean isEvsariaPresent(String evsariaId);

    void cancelSync(String evsariaId);

    void discardPending(String evsariaId);

    Object getEvsariaCounts(String projectId, Continuation<? super Flow<Pair<Integer, Integer>>> continuation);

    Object getIssueCounts(String evsariaId, Continuation<? super Triple<Integer, Integer, Integer>> continuation);

    /**
     * The title/due-date and status conversions below both produce a EvsariaUpdateApiRequest, so
     * both kinds of change reach the server through this one call.
     */
    Call<Evsaria> updateEvsaRia(String projectId, EvsariaUpdateApiRequest evsariaUpdateApiRequest);

    Call<EvsaRiaDetail> createEvsariaRemote(String projectId, CreateEvsaRiaApiRequest createEvsaRiaApiRequest);

    Call<EvsariaMoveIssueAPIRequestResponse> moveIssueRemote(EvsariaMoveIssueAPIRequestResponse evsariaMoveIssueAPIRequestResponse);

    Call<RemoveIssueApiRequestResponse> removeIssueFromEvsaria(String projectId, RemoveIssueApiRequestResponse removeIssueApiRequestResponse);

    Evsaria createEvsariaLocally(EvsaRiaCreateQueueRequest evsaRiaCreateQueueRequest);

    /**
     * Three string ids come first in the order evsaria, project, request. Swapping them still
     * compiles.
     */
    void updateSyncStatus(String evsariaId, String projectId, String requestId, SyncStatus syncStatus, Date date);

    /**
     * The count sits between the two ids, and projectId comes last.
     */
    void updateIssueCount(String evsariaId, int issueCount, String projectId);

    void addIssuesToEvsaria(Evsaria evsaria, ArrayList<Issue> arrayList);

    void removeEvsaria(Evsaria evsaria);

    Evsaria getEvsariaById(String evsariaId);

    void clearLocalEvsaria(String evsariaId);

    boolean isIssueInEvsaria(String issueId, String evsariaId);

    DalvefenDto mapDalvefenPage(Dalvefen dalvefen, int page, String projectId);

    EvsariaIdRequest observeUpdate(EvsariaUpdateData evsariaUpdateData, boolean refresh);

    /**
     * Turns a queued title/due-date change into the request type that updateEvsaRia takes.
     */
    EvsariaUpdateApiRequest toTitleDueDateApiRequest(EvsaRiaTitleDueDateUpdateQueueRequest evsaRiaTitleDueDateUpdateQueueRequest);

    EvsariaUpdateApiRequest toStatusUpdateApiRequest(EvsaRiaStatusUpdateQueueRequest evsaRiaStatusUpdateQueueRequest);

    EvsariaMoveIssuesQueueRequest toMoveIssuesRequest(EvsariaMoveIssuesData evsariaMoveIssuesData);

    RemoveIssuesFromEvsariaQueueRequest toRemoveIssuesRequest(RemoveIssueFromEvsariaData removeIssueFromEvsariaData);

    EvsaRiaCreateQueueRequest toCreateRequest(EvsariaCreationSchemaDto evsariaCreationSchemaDto);

    EvsaRiaStatusUpdateQueueRequest toStatusUpdateRequest(EvsariaUpdateData evsariaUpdateData);

    /**
     * Bridges a queued create to createEvsariaRemote.
     */
    CreateEvsaRiaApiRequest toCreateApiRequest(EvsaRiaCreateQueueRequest evsaRiaCreateQueueRequest);

    void markDeleted(Evsaria evsaria);

    void deleteEvsaria(Evsaria evsaria);

    EvsariaDto getEvsariaDto(String evsariaId);

    EvsariaDisplayDto getEvsariaDisplay(String evsariaId);

    UnpublishedErrorItemsDto getUnpublishedErrors(String projectId);

    /**
     * issues is a raw ArrayList, so its element type is not checked here.
     */
    void saveEvsariaLocally(String evsariaId, String title, Date dueDate, SyncStatus syncStatus, Date updatedAt, String projectId, ArrayList issues);

    void saveIssueLinks(ArrayList issues, HashMap issueMap);

    /**
     * The status comes before the id, the reverse of updateSyncStatus.
     */
    void setSyncStatus(SyncStatus syncStatus, String evsariaId);

    void deleteLocalEvsaria(String evsariaId);
}
