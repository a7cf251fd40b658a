/*
 * Coroutine body that turns a batch of WorkManager results for issue operations into IssueUpload
 * responses for the upload queue's observers. It first keeps one WorkInfo per distinct tag set.
 * For each tag starting with id_issue_tag, it checks that the work is a finished notification or
 * cleanup worker with data to report, then builds an IssueUpload from that data and the stored
 * issue. The upload is filtered against the punch list shown by the detail fragment and sent
 * through the presenter's queue manager. The body runs in one pass without suspending.
 */
package app.issues.presenter;

import android.os.BaseBundle;
import android.text.TextUtils;

import app.common.IntentExtra;
import app.pin.queue.IssueUpload;
import app.pin.queue.ResponseSource;
import app.pin.queue.UploadQueueManager;
import com.oracle.aconex.data.utils.parser.GsonParser;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.issues.presenter.IssueDetailPageFragmentPresenter$listenToWorkManagerLiveData$1$1$1", f = "IssueDetailPageFragmentPresenter.kt", l = {}, m = "invokeSuspend")
public final class WorkInfoUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<androidx.work.WorkInfo> workInfos;
    public final IssueDetailPresenter presenter;

    // Initializes worker update coroutine with work infos and presenter
    public WorkInfoUpdateCoroutine(List<androidx.work.WorkInfo> list, IssueDetailPresenter issueDetailPresenter, kotlin.coroutines.Continuation<? super WorkInfoUpdateCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.workInfos = list;
        this.presenter = issueDetailPresenter;
    }

    // Creates a continuation to execute coroutine logic
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The new instance reuses the captured work list and presenter and binds to the new
        // continuation; the value argument is ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WorkInfoUpdateCoroutine(this.workInfos, this.presenter, (kotlin.coroutines.Continuation) continuation);
    }

    // Invokes the coroutine with a coroutine scope
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body immediately on a fresh instance; the scope itself is never used.
        return ((WorkInfoUpdateCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Executes the coroutine body: passes finished issue work results to the queue observers
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown before any work info is read.
        kotlin.ResultKt.throwOnFailure(result);
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator<androidx.work.WorkInfo> it = this.workInfos.iterator();
        while (it.hasNext()) {
            androidx.work.WorkInfo next = it.next();
            // Dedupes by the whole tag set. add returns false for a set equal to one already seen,
            // so the first WorkInfo wins: inputs tagged {a,b}, {a,b}, {c} leave two entries.
            if (hashSet.add(next.getTags())) {
                arrayList.add(next);
            }
        }
        Iterator uniqueIterator = arrayList.iterator();
        while (uniqueIterator.hasNext()) {
            androidx.work.WorkInfo workInfo = (androidx.work.WorkInfo) uniqueIterator.next();
            // Every tag is checked, so a WorkInfo with two id_issue_tag tags is processed, and may
            // be sent, twice.
            Iterator<String> tagIterator = workInfo.getTags().iterator();
            while (tagIterator.hasNext()) {
                // skip is reset for each tag, so a punch list mismatch only affects the current
                // tag.
                boolean skip = false;
                if (kotlin.text.StringsKt.startsWith(tagIterator.next(), "id_issue_tag", false)) {
                    IssueDetailPresenter issueDetailPresenter = this.presenter;
                    issueDetailPresenter.getClass();
                    androidx.work.Data outputData = workInfo.getOutputData();
                    QueueRequestStatus queueRequestStatus;
                    // Non-empty output data means the upload is reported as NOT_PROCESSED; empty
                    // output means PROCESSED.
                    if (!outputData.getKeyValueMap().isEmpty()) {
                        queueRequestStatus = QueueRequestStatus.NOT_PROCESSED;
                    } else {
                        queueRequestStatus = QueueRequestStatus.PROCESSED;
                        // Without output data the progress data is read instead
                        outputData = workInfo.getProgress();
                    }
                    // If neither the output data nor the progress data has entries, nothing is
                    // sent for this tag.
                    if (!outputData.getKeyValueMap().isEmpty()) {
                        java.util.Set tags = workInfo.getTags();
                        if (tags != null && !tags.isEmpty()) {
                            // && binds tighter than ||, so each state test applies only to its own
                            // worker class. A notification worker passes only on SUCCEEDED, a
                            // cleanup worker on SUCCEEDED or FAILED, and running or enqueued work
                            // is ignored.
                            if (tags.contains(IssueOperationNotificationWorker.class.getName()) && workInfo.getState() == androidx.work.WorkInfo.State.SUCCEEDED || tags.contains(IssueCleanupWorker.class.getName()) && (workInfo.getState() == androidx.work.WorkInfo.State.SUCCEEDED || workInfo.getState() == androidx.work.WorkInfo.State.FAILED)) {
                                String issueId = outputData.getString("issue_id");
                                if (issueId == null) {
                                    // A missing issue_id becomes an empty string, so the
                                    // IssueUpload and the lookup below get a non-null id.
                                    issueId = "";
                                }
                                // Gson returns null for a null JSON string, so a missing
                                // issue_request yields a null request rather than an exception.
                                Object issueRequest = GsonParser.Companion.getInstance().getGson().fromJson(outputData.getString("issue_request"), IssueRequest.class);
                                // -1 is the fallback when issue_response_source is absent;
                                // fromValue decides what that maps to.
                                int responseSource = outputData.getInt("issue_response_source", -1);
                                Integer status = queueRequestStatus.getStatus();
                                ResponseSource.Companion.getClass();
                                IssueUpload issueUpload = new IssueUpload(issueId, status, (IssueRequest) issueRequest, ResponseSource.Companion.fromValue(responseSource));
                                // The issue as the finished work stored it (the task's list cache may hold a copy read
                                // before the work ended). The lookup may find nothing. A null issue then fails the punch
                                // list match below whenever a punch list id is set.
                                issueUpload.issue = issueDetailPresenter.getOnlineRepository().findIssue(issueId);
                                IssueDetailPageFragment issueDetailPageFragment = issueDetailPresenter.value;
                                String issueEvsariaId = null;
                                String evsariaId;
                                // evsariaId ends up null when there is no fragment, empty when the
                                // fragment has no arguments or no EVSARIA_ID extra, and otherwise
                                // the extra's value. Only a non-empty value turns on the filter.
                                if (issueDetailPageFragment != null) {
                                    BaseBundle arguments = issueDetailPageFragment.getArguments();
                                    evsariaId = arguments != null ? arguments.getString(IntentExtra.EVSARIA_ID.getValue()) : null;
                                    if (evsariaId == null) {
                                        evsariaId = "";
                                    }
                                } else {
                                    evsariaId = null;
                                }
                                // Skip issues that belong to another punch list than the one shown
                                if (!TextUtils.isEmpty(evsariaId)) {
                                    IssueDetailPageFragment detailFragment = issueDetailPresenter.value;
                                    if (detailFragment != null) {
                                        // The expected id is re-read from the arguments with an
                                        // empty default. Calling equals on it keeps a null
                                        // issueEvsariaId from causing a NullPointerException.
                                        String expectedEvsariaId = "";
                                        BaseBundle detailArguments = detailFragment.getArguments();
                                        String argumentEvsariaId = detailArguments != null ? detailArguments.getString(IntentExtra.EVSARIA_ID.getValue()) : null;
                                        if (argumentEvsariaId != null) {
                                            expectedEvsariaId = argumentEvsariaId;
                                        }
                                        Issue issue = issueUpload.issue;
                                        if (issue != null) {
                                            issueEvsariaId = issue.getEvsariaId();
                                        }
                                        if (!expectedEvsariaId.equals(issueEvsariaId)) {
                                            skip = true;
                                        }
                                    }
                                    if (skip) {
                                        // continue moves on to the next tag of the same WorkInfo,
                                        // not to the next WorkInfo.
                                        continue;
                                    }
                                }
                                // With no queue manager, the built IssueUpload is simply dropped.
                                UploadQueueManager queueManager = issueDetailPresenter.getRepository2();
                                if (queueManager != null) {
                                    queueManager.sendResponseToObservers(issueUpload);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unit is returned whether or not anything was sent.
        return kotlin.Unit.INSTANCE;
    }
}
