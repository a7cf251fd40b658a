/*
 * Removes the selected issues from the current evsaria. It builds removal data from the view
 * model's editState, using the id, the source as project id and the tags as issue ids, then turns
 * that data into a queue request and enqueues it. Next it detaches each matching cached issue,
 * empties the open-issue list, marks the evsaria as awaiting sync and posts the removed ids as the
 * selected-issues view state. Last, it passes the request to the photo repository. editState.tags
 * is read afresh at each of these steps rather than once.
 */
package app.lormetro;

import app.issues2.IssueDataSource;
import app.issues2.IssueListOrigin;
import app.dalvefen.EvsariaFilterState;
import app.dalvefen.data.EvsariaRepository;
import com.oracle.aconex.data.dalvefen.model.RemoveIssuesFromEvsariaQueueRequest;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.domain.issues.issuesmodel.IssueListings;
import com.oracle.aconex.domain.dalveFen.model.RemoveIssueFromEvsariaData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$6", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveIssuesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EvsaRiaEditViewModel viewModel;

    public RemoveIssuesCoroutine(EvsaRiaEditViewModel evsaRiaEditViewModel, Continuation<? super RemoveIssuesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = evsaRiaEditViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoveIssuesCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveIssuesCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        RemoveIssueFromEvsariaData removeIssueFromEvsariaData = new RemoveIssueFromEvsariaData();
        String evsariaId = evsaRiaEditViewModel.editState.id;
        // A null id is replaced by an empty string rather than left null; the source gets the same
        // treatment just below.
        if (evsariaId == null) {
            evsariaId = "";
        }
        removeIssueFromEvsariaData.setPunchlisID(evsariaId);
        String projectId = evsaRiaEditViewModel.editState.source;
        if (projectId == null) {
            projectId = "";
        }
        removeIssueFromEvsariaData.setProjectId(projectId);
        // The tags serve as the issue ids; when they are null, the loop that detaches issues below
        // is skipped.
        removeIssueFromEvsariaData.setIssueIds(evsaRiaEditViewModel.editState.tags);
        removeIssueFromEvsariaData.setType("evsaria_remove_issue_type");
        removeIssueFromEvsariaData.setTag("evsaria_remove_issue");
        EvsariaRepository evsariaRepository = evsaRiaEditViewModel.evsariaRepository;
        RemoveIssuesFromEvsariaQueueRequest removeIssuesRequest = evsariaRepository.toRemoveIssuesRequest(removeIssueFromEvsariaData);
        // The instanceof test is false for null, so a null request is not enqueued, yet it is
        // still passed to addRequest at the end.
        if (removeIssuesRequest instanceof RemoveIssuesFromEvsariaQueueRequest) {
            evsariaRepository.enqueueRemoveIssues(removeIssuesRequest);
        }
        Iterable<String> issueIds = evsaRiaEditViewModel.editState.tags;
        // The field featureFlags supplies the issue lookups and the flag writes in the loop.
        IssueDataSource issueDataSource = evsaRiaEditViewModel.featureFlags;
        if (issueIds != null) {
            for (String issueId : issueIds) {
                // When no cached issue matches an id, every step below does nothing for that id.
                Issue issue = issueDataSource.findIssueByRef(issueId);
                if (issue != null) {
                    issue.setEvsariaId(null);
                }
                if (issue != null) {
                    issue.setEvsariaLastSeen(null);
                }
                Iterable<IssueListings> issueListings = issue != null ? issue.getIssueListings() : null;
                // Only the listings that link the issue to a punch list are detached
                ArrayList<IssueListings> evsariaListings;
                if (issueListings != null) {
                    evsariaListings = new ArrayList<>();
                    for (IssueListings issueListing : issueListings) {
                        // Record types are compared ignoring case, so "evsaria" or "Evsaria" also
                        // match.
                        if (kotlin.text.StringsKt.equals(issueListing.getRecordType(), "EVSARIA", true)) {
                            evsariaListings.add(issueListing);
                        }
                    }
                } else {
                    evsariaListings = null;
                }
                // Only the first of the EVSARIA-type listings has its record
                // id cleared.
                IssueListings evsariaListing = evsariaListings != null ? kotlin.collections.CollectionsKt.firstOrNull((List<IssueListings>) evsariaListings) : null;
                if (evsariaListing != null) {
                    evsariaListing.setRecordId(null);
                }
                if (issue != null) {
                    IssueListOrigin origin = IssueListOrigin.FROM_SEARCH;
                    // Each found issue has its flag set to false through the same data source that
                    // found it.
                    issueDataSource.setIssueFlag(issue, false);
                }
            }
        }
        // The whole open-issue list is cleared, not only the issues just removed.
        List<Issue> openIssues = issueDataSource.getOpenIssues();
        if (openIssues != null) {
            openIssues.clear();
        }
        String syncedEvsariaId = evsaRiaEditViewModel.editState.id;
        if (syncedEvsariaId != null) {
            // The evsaria is marked awaiting sync only when it has an id, whereas the removal data
            // above used an empty id instead.
            evsariaRepository.setSyncStatus(SyncStatus.AWAITING_SYNC, syncedEvsariaId);
        }
        ArrayList<String> removedIssueIds = evsaRiaEditViewModel.editState.tags;
        // With null tags no selected-issues state is posted.
        EvsariaFilterState.SelectedIssuesState selectedIssuesState = removedIssueIds != null ? new EvsariaFilterState.SelectedIssuesState(removedIssueIds) : null;
        if (selectedIssuesState != null) {
            evsaRiaEditViewModel.getViewState().postValue(selectedIssuesState);
        }
        // The request given to enqueueRemoveIssues above is also handed to the photo repository.
        evsaRiaEditViewModel.photoRepository.addRequest(removeIssuesRequest);
        return Unit.INSTANCE;
    }
}
