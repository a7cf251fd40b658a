/*
 * Extends the issue data source contract with server and cache operations: searches, counts,
 * comments, filters per source, areas, previews, files, queued requests and paged lists delivered
 * as flows of CoroutineResult. Suspending members return Object and take a Kotlin continuation,
 * last in all of them except createComment, where a publishing flag follows it. Non-suspending
 * members such as downloadFile and searchIssues return their values directly. A second loadIssues
 * with a paging signature sits beside the inherited five-argument one as an overload.
 */
package app.issues2;

import account.model.Area;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.preview.model.PreviewSize;
import com.oracle.aconex.data.projects.model.Project;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueArea;
import com.oracle.aconex.domain.issues.issuesmodel.IssueList;
import com.oracle.aconex.domain.issues.issuesmodel.comments.CommentsDTO;
import com.oracle.aconex.domain.issues.issuesmodel.comments.ConversationDTO;
import com.oracle.aconex.domain.mail.dtos.UnpublishedErrorItemsDto;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface IssueRemoteSource extends IssueDataSource {
    /**
     * Raw Pair: element types are not checked, so callers must cast both parts.
     */
    kotlin.Pair getDataFlow();

    /**
     * Returns directly, without a continuation, pairing a File with an Integer.
     */
    kotlin.Pair<File, Integer> searchIssues(String projectId, String areaId,
                        String projectShortName, String query,
                        IssuesFilter filter);

    /**
     * Raw Flow selected by a topic string; its element type is unchecked.
     */
    Flow observeIssue(String topic);

    Object fetchIssuesBySyncStatus(SyncStatus syncStatus, String projectId,
                                   kotlin.coroutines.Continuation<? super List<Issue>> continuation);

    Object countIssues(String projectId, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object countComments(String projectId, kotlin.coroutines.Continuation<? super Integer> continuation);

    Object fetchComments(String projectId, kotlin.coroutines.Continuation<? super CommentsDTO> continuation);

    Object loadFilter(IssuesFilter.Source source, kotlin.coroutines.Continuation<? super IssuesFilter> continuation);

    /**
     * IOException is checked, so every Java caller must catch or declare it.
     */
    File downloadFile(String projectId, String issueId, boolean isAttachment) throws IOException;

    Object uploadPhoto(Integer pageNumber, String searchText, String sortField,
                       kotlin.coroutines.Continuation<? super Flow<CoroutineResult<IssueList>>> continuation);

    IssueArea getAreaById(String projectId);

    Object fetchIssueAreas(kotlin.coroutines.Continuation<? super IssueArea> continuation);

    IssueArea getIssueArea();

    File getIssueFile(String projectId);

    void saveComment(String issueId, CommentsDTO comment);


    /**
     * Same signature as the inherited getIssueByKey; the two are separate members.
     */
    Issue getIssueById(String key);

    ArrayList<Issue> getIssuesForProject(String projectId, Project project);



    Object fetchComment(String projectId, String commentId,
                               kotlin.coroutines.Continuation<? super CommentsDTO> continuation);





    /**
     * since is boxed and may be null; incremental and closed are passed alongside the filter
     * source.
     */
    Object fetchFilteredIssues(String projectId, String query, Integer since,
                                      boolean incremental, boolean closed, IssuesFilter.Source source,
                                      kotlin.coroutines.Continuation<? super Flow<CoroutineResult<IssueList>>> continuation);




    Object loadPreview(Link link, String projectId, String issueId, PreviewSize size,
                       boolean force, kotlin.coroutines.Continuation<? super String> continuation);





    /**
     * Shares its signature with getRequest below; both map an issue id to an IssueRequest.
     */
    IssueRequest getQueuedRequest(String issueId);

    /**
     * since and closed match the parameters of the same names on fetchFilteredIssues.
     */
    void cacheIssueList(IssueList earlyResult, Integer since, boolean closed);

    UnpublishedErrorItemsDto getUnpublishedErrors(String projectId);

    /**
     * status is a primitive int; fromRemote and triggerSync are independent flags.
     */
    Object observeIssues(String projectId, int status, String drawingId,
                         boolean fromRemote, boolean triggerSync,
                         kotlin.coroutines.Continuation<? super Flow<CoroutineResult<IssueList>>> continuation);
    void attachFile(Area parent, String projectId);




    IssueRequest getRequest(String issueId);

    boolean isLinked(String sourceId, String targetId);

    void clearCache();

    /** Saves the filter under its source, where the issue lists read it back. */
    void storeFilter(IssuesFilter filter);




    Object fetchIssueSummary(String issueId, boolean refresh,
                             kotlin.coroutines.Continuation<? super com.oracle.aconex.data.issues.issuesmodel.stats.IssueSummaryResponse> continuation);

    /**
     * The pin thumbnail of the issue: the stored thumbnail file's path (empty when there is none)
     * and the thumbnail's details, fetched from the server when forceRefresh is set.
     */
    Object fetchIssueDetail(String issueId, boolean forceRefresh,
                            kotlin.coroutines.Continuation<? super kotlin.Pair<String, com.oracle.aconex.domain.issues.issuesmodel.IssuePinThumbnail>> continuation);

    void setSource(IssuesFilter.Source source);

    /** The recently seen issues, most recently seen first, as the recents list shows them. */
    List<Issue> getRecentIssues();

    /**
     * One page of the selected location's issues matching the filter (when isFiltered) and the
     * search query, from the database and/or the server.
     */
    Object getIssuesList(IssuesFilter filter, Integer nextPage, String query, boolean isOnline,
                         boolean isFiltered, boolean isScrolling,
                         kotlin.coroutines.Continuation<? super Flow<CoroutineResult<IssueList>>> continuation);

    /**
     * One page of the issues of the area assignedTo, of the given issue type when set, matching
     * the search query.
     */
    Object loadIssues(Integer nextPage, String type, String assignedTo, String query, boolean isOnline,
                      kotlin.coroutines.Continuation<? super Flow<CoroutineResult<IssueList>>> continuation);

    String getIssueTitle(String issueId);

    /**
     * Returns kotlin.Unit, so the call matters only for its effects.
     */
    kotlin.Unit getSyncScope();

    /**
     * A HashMap, so iterating it gives no defined order.
     */
    HashMap<String, ConversationDTO> getConversations();

    /**
     * Same parameters and result type as syncIssueData below, so only the method name tells the
     * two calls apart.
     */
    Object fetchIssueUpdates(String projectId, int page, String sortField,
                                           kotlin.coroutines.Continuation<? super IssueList> continuation);

    Object syncIssueData(String projectId, int page, String sortField,
                                  kotlin.coroutines.Continuation<? super IssueList> continuation);

    /**
     * Unlike every other suspending member here, the continuation is not last: publishing follows
     * it, so Java callers must pass arguments in this order.
     */
    Object createComment(Integer parentId, String description, String original,
                            String projectId, kotlin.coroutines.Continuation continuation, boolean publishing);


}
