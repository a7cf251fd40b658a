package app.issues2;

import com.oracle.aconex.data.issues.issuesmodel.IssueList;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import kotlinx.coroutines.flow.Flow;

/**
 * statusId is an Integer in some methods and a primitive int in others; null can be passed only to
 * the Integer ones.
 */
public interface IssueFetcher {
    Object fetchIssuesFlow(kotlin.coroutines.Continuation<? super Flow<? extends CoroutineResult<? extends IssueList>>> continuation);

    /**
     * Here the continuation precedes the final boolean, as in fetchNextIssuePage and
     * syncIssuesPage.
     */
    Object syncIssues(Integer statusId, String drawingId, String area,
                      kotlin.coroutines.Continuation continuation, boolean syncFromLive);

    Object fetchIssues(String drawingId, IssuesFilter.Source source,
                       kotlin.coroutines.Continuation<? super CoroutineResult<? extends IssueList>> continuation);

    Object loadIssue(String drawingId, String area,
                     kotlin.coroutines.Continuation<? super CoroutineResult<? extends IssueList>> continuation);

    Object uploadIssue(Integer statusId, String drawingId, String area,
                       kotlin.coroutines.Continuation continuation);

    Object fetchServerIssues(String drawingId, int statusId, String area,
                             boolean syncFromLive, kotlin.coroutines.Continuation<? super IssueList> continuation);

    Object fetchIssuesList(String drawingId, int statusId, String area,
                           boolean syncFromLive, kotlin.coroutines.Continuation<? super IssueList> continuation);

    Object fetchNextIssuePage(Integer statusId, kotlin.coroutines.Continuation continuation,
                              boolean hasSyncJob);

    Object fetchIssuesPage(String drawingId, int statusId, String area,
                           boolean syncFromLive, boolean fullSync,
                           kotlin.coroutines.Continuation<? super Flow<? extends CoroutineResult<? extends IssueList>>> continuation);

    Object getIssuesByStatus(String drawingId, Integer statusId, boolean fullSync,
                             IssuesFilter.Source source, kotlin.coroutines.Continuation continuation);

    /**
     * Unlike the other methods, this one takes no continuation and returns its result directly.
     */
    Flow getIssuesFlow(boolean refresh, String projectId, String filterDisplayValue, String sortKey,
                      String filterKey, int pageNumber);

    Object saveIssue(String drawingId, String area, Boolean important,
                     String description, IssuesFilter.Source source,
                     kotlin.coroutines.Continuation<? super CoroutineResult<? extends IssueList>> continuation);

    Object syncIssuesPage(Integer statusId, String drawingId, String areaFilter,
                          kotlin.coroutines.Continuation continuation, boolean fullSync);
}
