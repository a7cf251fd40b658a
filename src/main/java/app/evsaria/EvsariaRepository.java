package app.evsaria;

import com.oracle.aconex.data.issues.issuesmodel.Issue;
import com.oracle.aconex.data.projects.model.Project;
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

import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.geometry.Point2D;
import network.ApiCall;

import kotlinx.coroutines.flow.Flow;

/**
 * Single entry point for evsaria data: queued offline changes, locally stored lists and details,
 * remote calls and file downloads.
 */
public interface EvsariaRepository {

    /**
     * Each enqueue method takes its own request type, and each type has a getter below keyed by
     * evsaria id.
     */
    void enqueueCreate(EvsaRiaCreateQueueRequest request);
    void enqueueTitleDueDateUpdate(EvsaRiaTitleDueDateUpdateQueueRequest request);
    void enqueueStatusUpdate(EvsaRiaStatusUpdateQueueRequest request);
    void enqueueRemoveIssues(RemoveIssuesFromEvsariaQueueRequest request);
    void enqueueMoveIssues(EvsariaMoveIssuesQueueRequest request);

    Evsaria getEvsariaById(String evsariaId);
    void cancelSync(String evsariaId);
    EvsaRiaStatusUpdateQueueRequest getStatusUpdateRequest(String evsariaId);
    RemoveIssuesFromEvsariaQueueRequest getRemoveIssuesRequest(String evsariaId);
    EvsariaMoveIssuesQueueRequest getMoveIssuesRequest(String evsariaId);
    EvsaRiaTitleDueDateUpdateQueueRequest getTitleDueDateUpdate(String evsariaId);
    EvsaRiaCreateQueueRequest getCreateRequest(String evsariaId);

    Flow<CoroutineResult<Dalvefen>> observeEvsariaPage(String projectId, String keyword, int limit, boolean forceSync);
    /**
     * Paging here is by offset, whereas the observe methods take a limit.
     */
    Dalvefen getEvsariaPage(String projectId, int offset);
    kotlinx.coroutines.flow.b_2 observeDalvefenFlow(String projectId, String keyword, int limit);
    Flow observeDalvefen(String projectId, String keyword, int limit, boolean forceSync);
    Flow observeEvsaria(String evsariaId);
    List<Evsaria> getDalvefenByProject(String projectId, String contextKey);
    /**
     * Takes a Continuation and returns Object, so its result type is not checked at compile time.
     */
    Object syncEvsaria(String projectId, String id, Continuation continuation, boolean forceSync);
    void updateSyncStatus(String evsariaId, String lobbyId, String transitionId, SyncStatus syncStatus, Date timestamp);

    /**
     * Remote operations return ApiCall values, unlike the local methods, which return data
     * directly.
     */
    ApiCall<Evsaria> updateEvsariaRemote(String projectId, String evsariaId, EvsariaUpdateApiRequest request);
    ApiCall<EvsaRiaDetail> createEvsariaRemote(String projectId, CreateEvsaRiaApiRequest request);

    void saveEvsariaDetail(EvsaRiaDetail evsariaDetail);
    void updateIssueCount(String evsariaId, int issueCount, String timestamp);
    /**
     * issueIds and sourcesMap are raw types, so the compiler checks no element types and callers
     * must agree on them.
     */
    void storeIssueLinks(int projectSelector, ArrayList issueIds, HashMap sourcesMap);

    EvsaRiaDetail getEvsariaDetail(String evsariaId);
    Point2D getEvsariaPoint(String evsariaId);
    /**
     * Raw ArrayList results, so element types are not declared here.
     */
    ArrayList getEvsariaIssues(String evsariaId);
    ArrayList getRemovedIssueIds(String evsariaId);

    /**
     * Both downloads declare IOException, so every caller must catch or propagate it.
     */
    File downloadEvsariaFile(String evsariaId, String fileName, String fileVersion, boolean
            forceRefresh) throws IOException;
    void addIssues(Evsaria evsaRia, ArrayList<Issue> issues);
    void removeEvsaria(Evsaria currentEvsaria);
    File downloadAttachment(String producesType, String id, String contentType, boolean
            includeType, ArrayList producesMultiForm, String produceXml) throws IOException;

    void deleteEvsaria(Evsaria currentEvsaria);
    void removeLocalEvsaria(String evsariaId);
    void deleteLocalEvsaria(String evsariaId);
    void removeEvsariaLocal(Evsaria currentEvsaria);
    void markDeleted(Evsaria currentEvsaria);
    void markSynced(String evsariaId);
    void clearEvsariaCache(String contextKey);

    ApiCall<RemoveIssueApiRequestResponse> removeIssueRemote(String evsariaId, RemoveIssueApiRequestResponse request, Project project);

    ApiCall<EvsariaMoveIssueAPIRequestResponse> moveIssuesRemote(Project currentEvsaria, EvsariaMoveIssueAPIRequestResponse request);

    List<EvsaRiaTitleDueDateUpdateQueueRequest> getTitleDueDateUpdates(String evsariaId);
    List<EvsaRiaStatusUpdateQueueRequest> getStatusUpdates(String evsariaId);

    /**
     * Returns Serializable, so callers cast the result to the type they expect.
     */
    Serializable getIssueCounts(String evsariaId, Continuation continuation);
}
