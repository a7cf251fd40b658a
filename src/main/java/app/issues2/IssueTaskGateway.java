package app.issues2;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Extends IssueDataSource, so an implementation must provide every method declared there as well
 * as the ones below.
 */
public interface IssueTaskGateway extends IssueDataSource {
    void clearSelection();

    void saveIssue(Issue issue, String itemId);

    List<Issue> getIssuesByFilter(String filterId);

    void setIds(String key, ArrayList<String> ids);

    /**
     * Both filter maps are declared as concrete HashMap of ArrayList, so implementations must
     * return those exact classes.
     */
    HashMap<String, ArrayList<String>> getFilterMap();

    HashMap<String, ArrayList<String>> getSavedFilterMap();

    void updateIssueStatus(Issue issue, String status);

    Object fetchIssuesPage(boolean refresh, String projectId, String filterDisplayValue, String sortKey,
                           String filterKey, int pageNumber, boolean forceRefresh,
                           kotlin.coroutines.Continuation<? super Flow<CoroutineResult<IssueList>>> continuation);

    void setSelectedIds(String projectId, ArrayList<String> ids);

    Object saveDraft(String mappedItemsId, kotlin.coroutines.Continuation<? super CoroutineResult<Issue>> continuation);

    /** Photo ids per issue id, gathered while a checklist form is edited. */
    HashMap<String, ArrayList<String>> getPhotosMap();

    /** Comments per issue id, gathered while a checklist form is edited. */
    HashMap<String, ArrayList<String>> getCommentsMap();

    Issue getSavedIssuesFor(String issueId);

    void clearViewModel();

    /** Adds comments typed for an issue to the comments kept for it. */
    void addAttachments(String issueId, ArrayList<String> comments);

    /** Adds saved attachment ids of an issue to the photo ids kept for it. */
    void addSavedAttachments(String issueId, ArrayList<String> attachmentIds);
}
