/*
 * Handles each event arriving from an upload queue on behalf of the issue sync helper. An
 * IssueUpload goes straight to onIssueEvent. A ChecklistSaveResult may be fanned out into one
 * IssueUpload per issue on the checklist's items, top-level items first and then grouped ones. If
 * the helper has an inspection sync state, a HandleChecklistResponseCoroutine is then launched on
 * an IO-dispatched scope to process the response. create stores the event in L$0 so the body can
 * read it.
 */
package app.issues.ui;

import app.callbacks.AppUtils;
import app.dto.ChecklistDto;
import app.dto.GroupDto;
import app.dto.ItemDto;
import app.inspections.HandleChecklistResponseCoroutine;
import app.inspections.InspectionSyncState;
import app.issue.sync.ChecklistSaveResult;
import app.pin.queue.IssueUpload;
import app.pin.queue.ResponseSource;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssueHeadlessFragment$initUploadQueueSubscriberCoRout$3", f = "IssueHeadlessFragment.kt", l = {}, m = "invokeSuspend")
public final class UploadQueueEventCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    // The event being handled, set by create from invoke's first argument.
    public Object L$0;
    public final IssueSyncHelper this_IssueHeadlessFragment;

    public UploadQueueEventCoroutine(IssueSyncHelper issueSyncHelper, Continuation<? super UploadQueueEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this_IssueHeadlessFragment = issueSyncHelper;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UploadQueueEventCoroutine uploadQueueEventCoroutine = new UploadQueueEventCoroutine(this.this_IssueHeadlessFragment, (Continuation) continuation);
        uploadQueueEventCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) uploadQueueEventCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
        return ((UploadQueueEventCoroutine) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.L$0;
        IssuesListPresenter.class.toString();
        IssueSyncHelper issueSyncHelper = this.this_IssueHeadlessFragment;
        if (obj2 instanceof IssueUpload) {
            issueSyncHelper.onIssueEvent((IssueUpload) obj2);
        } else if (obj2 instanceof ChecklistSaveResult) {
            ChecklistSaveResult checklistSaveResult = (ChecklistSaveResult) obj2;
            ChecklistQueueRequest checklistQueueRequest = checklistSaveResult.request;
            boolean z2 = false;
            // A missing request or request type matches neither test, so the checklist's issues
            // are not forwarded; the inspection state is still handled below.
            if (checklistQueueRequest != null) {
                Integer requestType = checklistQueueRequest.getRequestType();
                // Request types are stored as ints and compared with enum ordinals, so the order
                // of the ChecklistQueueRequestType constants matters.
                z2 = requestType != null && requestType.intValue() == ChecklistQueueRequest.ChecklistQueueRequestType.EDIT_CHECKLIST_WM.ordinal();
            }
            // Issues are forwarded for edited checklists, and for started ones once they are synced
            boolean forwardIssues = z2;
            if (!z2) {
                ChecklistQueueRequest checklistQueueRequest2 = checklistSaveResult.request;
                boolean z = false;
                if (checklistQueueRequest2 != null) {
                    Integer requestType2 = checklistQueueRequest2.getRequestType();
                    z = requestType2 != null && requestType2.intValue() == ChecklistQueueRequest.ChecklistQueueRequestType.START_CHECKLIST_WM.ordinal();
                }
                // Example: a START_CHECKLIST_WM request reported with ON_ITEM_PROCESSED forwards
                // its issues only if its sync status equals SYNCED's code; the same request with
                // any other response source forwards nothing.
                if (z && checklistSaveResult.responseSource == ResponseSource.ON_ITEM_PROCESSED) {
                    ChecklistQueueRequest checklistQueueRequest3 = checklistSaveResult.request;
                    forwardIssues = checklistQueueRequest3 != null && checklistQueueRequest3.getSyncStatus() == SyncStatus.SYNCED.getStatus();
                }
            }
            if (forwardIssues) {
                ChecklistDto checklistDto = checklistSaveResult.checklist;
                if (checklistDto != null && checklistDto.getItemDtos() != null) {
                    // Each item holding an issue yields its own IssueUpload tied to the same save
                    // result, so one checklist can produce many events.
                    for (ItemDto itemDto : checklistDto.getItemDtos()) {
                        Issue issue = itemDto.getIssue();
                        if (issue != null) {
                            issueSyncHelper.onIssueEvent(new IssueUpload(issue, checklistSaveResult));
                        }
                    }
                }
                // Grouped items are walked after the top-level ones, and groups with no item list
                // are skipped.
                if (checklistDto != null && checklistDto.getGroupDtos() != null) {
                    for (GroupDto groupDto : checklistDto.getGroupDtos()) {
                        if (groupDto.getItemDtos() != null) {
                            for (ItemDto itemDto2 : groupDto.getItemDtos()) {
                                Issue issue2 = itemDto2.getIssue();
                                if (issue2 != null) {
                                    issueSyncHelper.onIssueEvent(new IssueUpload(issue2, checklistSaveResult));
                                }
                            }
                        }
                    }
                }
            }
            // Runs for every checklist result, whether or not its issues were forwarded, as long
            // as the helper has an inspection sync state.
            InspectionSyncState inspectionSyncState = issueSyncHelper.getInspectionSyncState();
            if (inspectionSyncState != null) {
                ResponseSource responseSource = checklistSaveResult.responseSource;
                ResponseSource.Companion companion = ResponseSource.Companion;
                String requestId = checklistSaveResult.requestId;
                // The response handler is launched without waiting, on a scope from
                // AppUtils.newCoroutineScope with the IO dispatcher, so this body returns Unit
                // straight away.
                BuildersKt.launch(AppUtils.newCoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleChecklistResponseCoroutine(inspectionSyncState, requestId, checklistSaveResult));
            }
        }
        return Unit.INSTANCE;
    }
}
