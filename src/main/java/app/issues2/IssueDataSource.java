/*
 * Declares the issue store contract that IssueRemoteSource and IssueTaskGateway extend: lookup,
 * save, merge and delete of domain issues, id lists for selection and sync, photos and markup
 * entries, and suspending loads that return Object and take a Kotlin continuation last.
 * getMarkupPaths and LoadIssuesDefaults work only through other members: the first reads
 * getMarkupEntries, and the second fills omitted loadIssues arguments from a bit mask before
 * calling the abstract method.
 */
package app.issues2;

import com.oracle.aconex.data.utils.coroutine.CoroutineResult;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.issues.issuesmodel.IssuesFilter;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueList;
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface IssueDataSource {
    Issue findIssue(String issueId);
    IssueRequest buildRequest(String projectId, String issueId);

    Issue getIssueByKey(String key);

    // The user's own suggestions for the description editor; the tree keeps no store of them, so there are none.
    default ArrayList<String> getUserSuggestions(String userId) {
        // A new empty list on each call, so a caller adding to it affects no later call.
        return new ArrayList<>();
    }

    void saveIssue(Issue issue);

    /**
     * Omitted arguments get their defaults in LoadIssuesDefaults below, not here.
     */
    Object loadIssues(boolean returnListAfterSync, boolean fromDb, boolean syncAfterFirstDb, String fromFilterId,
                      kotlin.coroutines.Continuation<? super List<Issue>> continuation);
    Object fetchIssue(String key, String id, kotlin.coroutines.Continuation<? super Issue> continuation);
    List<Issue> getOpenIssues();

    void markSynced(ArrayList<String> ids);

    Issue getCurrentIssue();

    /**
     * Makes the issue the current one, as getCurrentIssue returns it.
     */
    void select(Issue issue);


    ArrayList<String> getIssueIds();

    Object hasPendingSync(kotlin.coroutines.Continuation<? super Boolean> continuation);

    Issue mergeIssue(Issue issue);

    User fetchCurrentUser(kotlin.coroutines.Continuation continuation);


    void clearPendingIds(ArrayList<String> ids);

    void setIssueFlag(Issue issue, boolean flag);




    Object fetchIssueList(String projectId, kotlin.coroutines.Continuation<? super IssueList> continuation);

    void saveAttachments(String issueId, ArrayList attachments);

    Object createIssue(String projectId, String subject, Boolean hasBlockers, boolean flag,
                       String description, kotlin.coroutines.Continuation<? super CoroutineResult<List<Issue>>> continuation);
    void cacheIssueIds(ArrayList ids);

    ArrayList<String> getIdsForProject(String projectId);


    void renameIssue(String issueId, String name);



    void addSelectedIds(ArrayList<String> ids);

    void updateIssue(Issue issue, String state);

    void deleteIssue(Issue issue);

    List<Issue> getAllIssues();

    List<Issue> getIssues();
    int getUnreadCount();

    void setSyncing(boolean isSyncing);

    void applyFilter(IssuesFilter filter);
    ArrayList<PhotosItem> getPhotos();

    void setPhotos(String key, ArrayList<PhotosItem> photos);


    int getPendingCount();
    void updateAll(Set<Issue> issues);
    void removeIssueIds(ArrayList<String> ids);
    int getIssueCount();

    void deleteAll(Set<Issue> issues);
    void reset();


    void saveAll(Set<Issue> issues);

    ArrayList<String> getSelectedIds();
    void replacePhotos(ArrayList<PhotosItem> photos);

    void addPhotos(ArrayList<PhotosItem> photos);


    Issue findIssueByRef(String ref);

    MutableSharedFlow getIssueFlow();

    /**
     * The marked-up photos picked for the issue, each as its fields joined by "~~~Splitter~~~":
     * project, area, issue, attachment id, markup path, thumbnail path, original file path.
     * Null until set.
     */
    ArrayList<String> getMarkupEntries();

    void setMarkupEntries(ArrayList<String> entries);

    /**
     * The markup paths of the entries (their fifth field); null while there are no entries.
     */
    default ArrayList<String> getMarkupPaths() {
        ArrayList<String> entries = getMarkupEntries();
        // A null entry list gives null; an empty entry list gives an empty list.
        if (entries == null) {
            return null;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (String entry : entries) {
            // Index 4 is the fifth field; an entry that splits into fewer than five parts throws
            // ArrayIndexOutOfBoundsException. The separator has no regex metacharacters, so split
            // treats it literally:
            // "p~~~Splitter~~~a~~~Splitter~~~i~~~Splitter~~~x~~~Splitter~~~m.png~~~Splitter~~~t~~~Splitter~~~o"
            // yields "m.png".
            paths.add(entry.split("~~~Splitter~~~")[4]);
        }
        return paths;
    }

    /**
     * Static entry point for calls that omit some loadIssues arguments; each set bit of
     * defaultMark stands for one omitted parameter, in declaration order.
     */
    final class LoadIssuesDefaults{
        // Applies the default for every argument flagged in defaultMark before delegating.
        public static Object loadIssues(IssueDataSource src, boolean returnListAfterSync, boolean fromDb,
                                        boolean syncAfterFirstDb, String fromFilterId, kotlin.coroutines.Continuation c, int defaultMark) {
            // Bit 1 is returnListAfterSync, 2 fromDb, 4 syncAfterFirstDb, 8 fromFilterId. Example:
            // mark 10 (8 + 2) keeps the passed returnListAfterSync and syncAfterFirstDb, sets
            // fromDb to true and fromFilterId to null.
            if((defaultMark & 1) != 0) {
                returnListAfterSync = false;
            }
            if((defaultMark & 2) != 0) {
                fromDb = true;
            }
            if((defaultMark & 4) != 0) {
                syncAfterFirstDb = false;
            }
            if((defaultMark & 8) != 0) {
                fromFilterId = null;
            }
            // Higher bits of defaultMark are ignored, and the continuation passes through
            // unchanged.
            return src.loadIssues(returnListAfterSync, fromDb, syncAfterFirstDb, fromFilterId, c);
        }
    }


}
