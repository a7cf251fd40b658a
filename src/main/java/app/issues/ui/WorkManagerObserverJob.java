/*
 * Coroutine block that scans a batch of work infos and reports issue uploads in certain worker
 * states to the app's upload queue manager. Work infos are cut to one per distinct tag set, and
 * those already in the presenter's selected items are skipped. For each tag starting with
 * id_issue_tag whose chosen data has entries, the work info is marked selected, its worker and
 * state are checked, and an IssueUpload is built from the data and the repository's issue. It has
 * no suspension points, so one run completes it.
 */
package app.issues.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;

import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.data.utils.parser.GsonParser;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.List;

import app.coroutines.ArityCoroutine;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.text.StringUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.pin.queue.IssueUpload;
import app.pin.queue.ResponseSource;
import app.pin.queue.UploadQueueManager;
import androidx.work.WorkInfo;

@DebugMetadata(c = "com.oracle.aconex.dashboard.issues.IssuesListPresenter$listenToWorkManagerLiveData$1$1$1", f = "IssuesListPresenter.kt", l = {}, m = "invokeSuspend")
public final class WorkManagerObserverJob extends ArityCoroutine implements Function2<Object, Object, Object> {
    public final List<WorkInfo> $it;
    public final IssuesListPresenter this$0;

    public WorkManagerObserverJob(List<WorkInfo> list, IssuesListPresenter issuesListPresenter, Continuation<? super WorkManagerObserverJob> continuation) {
        super(2, (Continuation) continuation);
        this.$it = list;
        this.this$0 = issuesListPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WorkManagerObserverJob(this.$it, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WorkManagerObserverJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Keep one work item per distinct tag set.
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (WorkInfo t10 : this.$it) {
            // HashSet.add returns false for a tag set equal to one already seen, so of two infos
            // tagged {a, b} and {b, a} only the first is kept.
            if (hashSet.add(t10.getTags())) {
                arrayList.add(t10);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            WorkInfo attachmentItem = (WorkInfo) it.next();
            // Work infos already in the presenter's selected items are skipped, so one recorded on
            // an earlier pass is not handled again.
            if (!this.this$0.getSelectedItems().contains(attachmentItem)) {
                Set<String> hashSet2 = attachmentItem.getTags();
                // The body runs once per tag, so a work info with several matching tags can be
                // handled more than once within this run.
                for (String str : hashSet2) {
                    Data data = attachmentItem.getOutputData();
                    // Non-empty output data is used with status NOT_PROCESSED; empty output falls
                    // back to the progress data with status PROCESSED.
                    boolean isEmpty = data.getKeyValueMap().isEmpty();
                    QueueRequestStatus queueRequestStatus;
                    if (!isEmpty) {
                        queueRequestStatus = QueueRequestStatus.NOT_PROCESSED;
                    } else {
                        queueRequestStatus = QueueRequestStatus.PROCESSED;
                        data = attachmentItem.getProgress();
                    }
                    if (!data.getKeyValueMap().isEmpty() && hashSet2 != null && !hashSet2.isEmpty() && StringUtils.startsWith(str, "id_issue_tag", false)) {
                        attachmentItem.toString();
                        // The work info is recorded before its worker and state are checked, so
                        // one in a non-reported state is still marked as handled.
                        this.this$0.getSelectedItems().add(attachmentItem);
                        String name = IssueWorker.class.getName();
                        WorkInfo.State state = attachmentItem.getState();
                        // Worker class names are matched against the tags: IssueWorker or
                        // IssueCreateWorker report when FAILED or ENQUEUED,
                        // IssueOperationNotificationWorker when SUCCEEDED, IssueCleanupWorker when
                        // SUCCEEDED or FAILED; a SUCCEEDED IssueWorker, for example, is not
                        // reported.
                        if ((hashSet2.contains(name) && (state == WorkInfo.State.FAILED || state == WorkInfo.State.ENQUEUED)) || ((hashSet2.contains(IssueCreateWorker.class.getName()) && (state == WorkInfo.State.FAILED || state == WorkInfo.State.ENQUEUED)) || ((hashSet2.contains(IssueOperationNotificationWorker.class.getName()) && state == WorkInfo.State.SUCCEEDED) || (hashSet2.contains(IssueCleanupWorker.class.getName()) && (state == WorkInfo.State.SUCCEEDED || state == WorkInfo.State.FAILED))))) {
                            attachmentItem.toString();
                            String f = data.getString("issue_id");
                            // A missing issue_id is replaced with an empty id before the
                            // repository lookup.
                            if (f == null) {
                                f = "";
                            }
                            Issue issue = this.this$0.getIssueRepository().findIssue(f);
                            // If the repository has no issue for that id, nothing is reported for
                            // this tag.
                            if (issue != null) {
                                // The request is read from the issue_request JSON with the shared
                                // Gson instance; a parse error is not caught here and ends the
                                // block.
                                IssueRequest issueRequest = GsonParser.Companion.getInstance().getGson().fromJson(data.getString("issue_request"), IssueRequest.class);
                                int iC = data.getInt("issue_response_source", -1);
                                IssueUpload issueUpload = new IssueUpload(f, queueRequestStatus.getStatus(), issueRequest, ResponseSource.Companion.fromValue(iC));
                                issueUpload.issue = issue;
                                // Only uploads of the presenter's punch list are reported when one is set.
                                Issue uploadIssue = issueUpload.issue;
                                // The check passes when the presenter holds no fragment, the
                                // fragment's getEvsariaId is empty, or it equals the upload
                                // issue's id.
                                if (TextUtils.isEmpty(this.this$0.value != null ? this.this$0.value.getEvsariaId() : null) || StringUtils.textEquals(this.this$0.value != null ? this.this$0.value.getEvsariaId() : null, uploadIssue != null ? uploadIssue.getEvsariaId() : null, false)) {
                                    IssuesListPresenter issuesListPresenter = this.this$0;
                                    Context context = issuesListPresenter.getContext2();
                                    Context applicationContext = context != null ? context.getApplicationContext() : null;
                                    // A missing context, a different application class or a null
                                    // manager means the upload is quietly not sent.
                                    AconexApplication aconexApplication = applicationContext instanceof AconexApplication ? (AconexApplication) applicationContext : null;
                                    UploadQueueManager uploadQueueManager = aconexApplication != null ? aconexApplication.getApplicationComponent().uploadQueueManager() : null;
                                    if (uploadQueueManager != null) {
                                        uploadQueueManager.sendResponseToObservers(issueUpload);
                                    }
                                } else {
                                    // This continue only moves on to the next tag of the same work
                                    // info.
                                    continue;
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
