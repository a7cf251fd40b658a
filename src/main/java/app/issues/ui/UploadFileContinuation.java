/*
 * Coroutine body that queues a photo upload for an issue. When the presenter has a pending issue,
 * it first saves a JSON snapshot of the issue from before its first local change. It then marks
 * the pending and selected issues as awaiting sync, or with the non-transient error status when
 * hasError is set, and flags the pending issue in the repository. Next it builds one upload photo
 * request per file path, wraps them in an issue request for the selected issue's project, and
 * hands that to the application's upload queue manager. Nothing suspends, so all of this runs in
 * one call.
 */
package app.issues.ui;

import android.content.Context;
import android.text.TextUtils;

import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.data.utils.parser.GsonParser;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PhotoRequest;
import com.oracle.aconex.data.utils.queue.SyncStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import app.issues.mapping.IssueMapper;
import app.issues2.IssueListOrigin;
import app.pin.queue.UploadQueueManager;
import io.realm.RealmList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListPresenter$uploadFile$1", f = "IssuesListPresenter.kt", l = {}, m = "invokeSuspend")
public final class UploadFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IssuesListPresenter presenter;
    // Each path becomes one photo request, and an empty list still queues an issue request that
    // carries no photos.
    public final List<String> filePaths;
    public final String issueId;
    // When true, both issues and every photo request get the non-transient error status instead of
    // awaiting sync, but the issue request itself stays awaiting sync.
    public final boolean hasError;
    public final IssueListOrigin uploader;

    public UploadFileContinuation(IssuesListPresenter issuesListPresenter, List<String> list, String str, boolean z, IssueListOrigin issueListOrigin, Continuation<? super UploadFileContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = issuesListPresenter;
        this.filePaths = list;
        this.issueId = str;
        this.hasError = z;
        this.uploader = issueListOrigin;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadFileContinuation(this.presenter, this.filePaths, this.issueId, this.hasError, this.uploader, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadFileContinuation) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any work is done.
        ResultKt.throwOnFailure(obj);
        IssuesListPresenter issuesListPresenter = this.presenter;
        Issue issue = issuesListPresenter.getPendingIssue();
        boolean z = this.hasError;
        // Without a pending issue, the snapshot and status steps are skipped, but the photo and
        // issue requests are still built and queued.
        if (issue != null) {
            Issue issue2 = issuesListPresenter.getSelectedIssue();
            // Keep a snapshot of the issue before its first local change
            if ((issue2 != null ? issue2.getOriginalIssueAsJson() : null) == null) {
                Issue issue3 = issuesListPresenter.getSelectedIssue();
                if (issue3 != null) {
                    new IssueMapper();
                    // The snapshot is the pending issue mapped to its DTO and serialized with the
                    // shared Gson instance, and it is stored on the selected issue.
                    issue3.setOriginalIssueAsJson(GsonParser.Companion.getInstance().getGson().toJson(IssueMapper.toIssueDTO(issuesListPresenter.getPendingIssue())));
                }
                Issue issue4 = issuesListPresenter.getPendingIssue();
                if (issue4 != null) {
                    Issue issue5 = issuesListPresenter.getSelectedIssue();
                    // The pending issue then copies that same JSON from the selected issue, so
                    // both hold one snapshot. When there is no selected issue, the pending issue's
                    // snapshot is set to null.
                    issue4.setOriginalIssueAsJson(issue5 != null ? issue5.getOriginalIssueAsJson() : null);
                }
            }
            issue.setSyncStatus(z ? SyncStatus.NON_TRANSIENT_ERROR.getStatus() : SyncStatus.AWAITING_SYNC.getStatus());
            // setIssueFlag runs after the status is set, so the repository receives the issue with
            // its new status.
            issuesListPresenter.getIssueRepository().setIssueFlag(issue, true);
            Issue issue6 = issuesListPresenter.getSelectedIssue();
            if (issue6 != null) {
                // The selected issue takes the pending issue's snapshot, which can differ from the
                // one it already had if the snapshot block above was skipped.
                issue6.setOriginalIssueAsJson(issue.getOriginalIssueAsJson());
            }
            // The selected issue's status is set on its own here, so it matches the pending issue
            // even when the two are separate objects.
            if (z) {
                Issue issue7 = issuesListPresenter.getSelectedIssue();
                if (issue7 != null) {
                    issue7.setSyncStatus(SyncStatus.NON_TRANSIENT_ERROR.getStatus());
                }
            } else {
                Issue issue8 = issuesListPresenter.getSelectedIssue();
                if (issue8 != null) {
                    issue8.setSyncStatus(SyncStatus.AWAITING_SYNC.getStatus());
                }
            }
        }
        RealmList realmList = new RealmList();
        List<String> list = this.filePaths;
        String str = this.issueId;
        for (String str2 : list) {
            PhotoRequest photoRequest = new PhotoRequest(str, str2, SyncStatus.AWAITING_SYNC.ordinal(), PhotoRequest.PhotoRequestType.UPLOAD_PHOTO.ordinal(), null, false, null, null, null);
            if (z) {
                // The starting status is replaced with the error status when hasError is set. For
                // example, three paths with hasError true give three requests, all in error.
                photoRequest.setStatus(SyncStatus.NON_TRANSIENT_ERROR.getStatus());
            }
            realmList.add(photoRequest);
        }
        Issue issue9 = issuesListPresenter.getSelectedIssue();
        // projectId is null when there is no selected issue, and the request is still built and
        // queued.
        String projectId = issue9 != null ? issue9.getProjectId() : null;
        String str3 = this.issueId;
        // The request type comes from the presenter for the selected issue, and the queue status
        // starts as NOT_PROCESSED.
        IssueRequest issueRequest = new IssueRequest(projectId, str3, null, Integer.valueOf(issuesListPresenter.getRequestType(issuesListPresenter.getSelectedIssue())), realmList, SyncStatus.AWAITING_SYNC.getStatus(), null, com.oracle.aconex.data.utils.queue.QueueRequestStatus.NOT_PROCESSED.getStatus(), null);
        Issue issue10 = issuesListPresenter.getSelectedIssue();
        boolean z3 = false;
        // The evsaria id is attached only for a new issue whose evsaria id is non-empty.
        if (issue10 != null && Boolean.TRUE.equals(issue10.isNewIssue())) {
            z3 = true;
        }
        if (z3) {
            Issue issue11 = issuesListPresenter.getSelectedIssue();
            if (!TextUtils.isEmpty(issue11 != null ? issue11.getEvsariaId() : null)) {
                Issue issue12 = issuesListPresenter.getSelectedIssue();
                issueRequest.setEvsariaId(issue12 != null ? issue12.getEvsariaId() : null);
            }
        }
        Context context2 = issuesListPresenter.getContext2();
        Context applicationContext = context2 != null ? context2.getApplicationContext() : null;
        // Queuing needs the application context to be the app's own Application class. With no
        // context or any other class, the request is dropped without any error.
        AconexApplication aconexApplication = applicationContext instanceof AconexApplication ? (AconexApplication) applicationContext : null;
        if (aconexApplication != null) {
            UploadQueueManager uploadQueueManager = aconexApplication.getApplicationComponent().getUploadQueueManager();
            if (uploadQueueManager != null) {
                // This body returns right after handing over the request, and the upload itself is
                // not awaited here.
                uploadQueueManager.addRequest(issueRequest);
            }
        }
        return Unit.INSTANCE;
    }
}
