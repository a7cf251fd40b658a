package app.issues2;

import com.oracle.aconex.data.issues.issuesmodel.IssueList;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import kotlinx.coroutines.flow.g_2;

/**
 * statusId is an Integer in some methods and a primitive int in others; null can be passed only to
 * the Integer ones.
 */
public interface IssueFetcher {
    Object fetchIssuesFlow(eo.d<? super g_2<? extends CoroutineResult<? extends IssueList>>> continuation);

    /**
     * Here the continuation precedes the final boolean, as in fetchNextIssuePage and
     * syncIssuesPage.
     */
    Object syncIssues(Integer statusId, String drawingId, String area,
                      eo.d continuation, boolean syncFromLive);

    Object fetchIssues(String drawingId, IssuesFilter.Companion.Source source,
                       eo.d<? super CoroutineResult<? extends IssueList>> continuation);

    Object loadIssue(String drawingId, String area,
                     eo.d<? super CoroutineResult<? extends IssueList>> continuation);

    Object uploadIssue(Integer statusId, String drawingId, String area,
                       eo.d continuation);

    Object fetchServerIssues(String drawingId, int statusId, String area,
                             boolean syncFromLive, eo.d<? super IssueList> continuation);

    Object fetchIssuesList(String drawingId, int statusId, String area,
                           boolean syncFromLive, eo.d<? super IssueList> continuation);

    Object fetchNextIssuePage(Integer statusId, eo.d continuation,
                              boolean hasSyncJob);

    Object fetchIssuesPage(String drawingId, int statusId, String area,
                           boolean syncFromLive, boolean fullSync,
                           eo.d<? super g_2<? extends CoroutineResult<? extends IssueList>>> continuation);

    Object getIssuesByStatus(String drawingId, Integer statusId, boolean fullSync,
                             IssuesFilter.Companion.Source source, eo.d continuation);

    /**
     * Unlike the other methods, this one takes no continuation and returns its result directly.
     */
    g_2 getIssuesFlow(boolean refresh, String projectId, String filterDisplayValue, String sortKey,
                      String filterKey, int pageNumber);

    Object saveIssue(String drawingId, String area, Boolean important,
                     String description, IssuesFilter.Companion.Source source,
                     eo.d<? super CoroutineResult<? extends IssueList>> continuation);

    Object syncIssuesPage(Integer statusId, String drawingId, String areaFilter,
                          eo.d continuation, boolean fullSync);
}
