/*
 * Declares fetch and sync operations for issue lists by drawing, area, status and filter source;
 * one member is a plain Flow getter and the rest suspend. Suspending members return Object and
 * take a Kotlin continuation, whose type shows the result as an IssueList, a CoroutineResult of
 * one, or a flow of such results. Several members leave the continuation untyped, so their result
 * type is not fixed here.
 */
package app.issues2;

import com.oracle.aconex.data.issues.issuesmodel.IssueList;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.utils.coroutine.CoroutineResult;

import kotlinx.coroutines.flow.Flow;

public interface IssueFetcher {
    /**
     * Two steps: the call suspends to produce a flow, and the results arrive as that flow emits
     * them.
     */
    Object fetchCachedIssuesFromUnsavedTasksCR(kotlin.coroutines.Continuation<? super Flow<? extends CoroutineResult<? extends IssueList>>> continuation);

    /**
     * The continuation comes last, after the final boolean, as in every suspending member.
     */
    Object syncIssues(Integer statusId, String drawingId, String area,
                      boolean syncFromLive, kotlin.coroutines.Continuation continuation);

    Object fetchCachedIssuesCR(String drawingId, IssuesFilter.Source source,
                       kotlin.coroutines.Continuation<? super CoroutineResult<? extends IssueList>> continuation);

    Object getIssueFromDBIfMatchesFilterFromUnsavedTaskCR(String drawingId, String area,
                     kotlin.coroutines.Continuation<? super CoroutineResult<? extends IssueList>> continuation);

    Object uploadIssue(Integer statusId, String drawingId, String area,
                       kotlin.coroutines.Continuation continuation);

    /**
     * statusId is a primitive int here and in the database and combined variants, but a boxed
     * Integer in syncIssues, uploadIssue, fetchIssuesPage, fetchIssueByFilter and syncIssuesPage,
     * which can therefore receive null.
     */
    Object fetchEvsaRiaIssuesFromServer(String drawingId, int statusId, String area,
                             boolean syncFromLive, kotlin.coroutines.Continuation<? super IssueList> continuation);

    Object fetchEvsaRiaIssuesFromDB(String drawingId, int statusId, String area,
                           boolean syncFromLive, kotlin.coroutines.Continuation<? super IssueList> continuation);

    Object fetchIssuesPage(Integer statusId, boolean hasSyncJob,
                              kotlin.coroutines.Continuation continuation);

    Object fetchEvsaRiaIssuesCR(String drawingId, int statusId, String area,
                           boolean syncFromLive, boolean fullSync,
                           kotlin.coroutines.Continuation<? super Flow<? extends CoroutineResult<? extends IssueList>>> continuation);

    Object fetchIssueByFilter(String drawingId, Integer statusId, boolean fullSync,
                             IssuesFilter.Source source, kotlin.coroutines.Continuation continuation);

    /**
     * The one member here that returns a Flow directly instead of suspending, so it can be called
     * outside a coroutine.
     */
    Flow getIssuesFlow(boolean refresh, String projectId, String filterDisplayValue, String sortKey,
                      String filterKey, int pageNumber);

    /**
     * important is a boxed Boolean, so null is a possible value.
     */
    Object getIssueFromDBIfMatchesFilterCR(String drawingId, String area, Boolean important,
                     String description, IssuesFilter.Source source,
                     kotlin.coroutines.Continuation<? super CoroutineResult<? extends IssueList>> continuation);

    Object syncIssuesPage(Integer statusId, String drawingId, String areaFilter,
                          boolean fullSync, kotlin.coroutines.Continuation continuation);
}
