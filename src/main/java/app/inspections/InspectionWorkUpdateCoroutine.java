/*
 * Coroutine body that turns a batch of WorkManager WorkInfo updates into upload results for the
 * presenter's queue observers. It drops entries with a repeated tag set, skips any entry the
 * presenter has already processed, then checks each tag that starts with id_issue_tag or
 * checklist_tag against the worker class names in the tags and the work state. Matching issue work
 * becomes an IssueUpload, matching checklist work becomes a ChecklistSaveResult, and both go to
 * sendResponseToObservers. invoke builds a fresh instance through create and runs it with Unit.
 */
package app.inspections;

import androidx.work.Data;

import com.oracle.aconex.dashboard.inspections.InspectionListPresenter;
import com.oracle.aconex.data.utils.parser.GsonParser;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistExeNotificationWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker;
import kotlinx.coroutines.CoroutineScope;
import app.pin.queue.IssueUpload;
import app.pin.queue.ResponseSource;
import app.pin.queue.UploadQueueManager;
import app.issue.sync.ChecklistSaveResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionListPresenter$listenToWorkManagerLiveData$1$1$1", f = "InspectionListPresenter.kt", l = {}, m = "invokeSuspend")
public final class InspectionWorkUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final InspectionListPresenter presenter;
    // The batch being handled; create passes the same list to each new instance.
    public final List<androidx.work.WorkInfo> workInfos;

    public InspectionWorkUpdateCoroutine(List<androidx.work.WorkInfo> list, InspectionListPresenter inspectionListPresenter, kotlin.coroutines.Continuation<? super InspectionWorkUpdateCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.workInfos = list;
        this.presenter = inspectionListPresenter;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The new instance shares this one's work list and presenter, so every run starts from the
        // same input.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InspectionWorkUpdateCoroutine(this.workInfos, this.presenter, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope. The body has no suspension point, so one
        // call runs it to the end.
        return ((InspectionWorkUpdateCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any work entry is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // Keep only the first work entry for each distinct tag set
        HashSet hashSet = new HashSet();
        ArrayList<androidx.work.WorkInfo> arrayList = new ArrayList<>();
        // Entries are deduplicated by their tag set. For example, entries tagged {A,B},
        // {A,B} and {C} leave two: the first {A,B} entry and the {C} entry.
        for (androidx.work.WorkInfo obj2 : this.workInfos) {
            // HashSet.add returns false for a tag set already seen; sets compare by content, so
            // tag order does not matter.
            if (hashSet.add(obj2.getTags())) {
                arrayList.add(obj2);
            }
        }
        for (androidx.work.WorkInfo attachmentItem : arrayList) {
            InspectionListPresenter inspectionListPresenter = this.presenter;
            // Only the checklist branch below adds entries to processedItems; the issue branch
            // never records what it sent.
            if (!inspectionListPresenter.getProcessedItems().contains(attachmentItem)) {
                // Tags are looped one by one, so an entry with several matching tags is handled
                // once for each of them.
                for (String str : attachmentItem.getTags()) {
                    androidx.work.WorkInfo.State modelWorkState = attachmentItem.getState();
                    java.util.Set hashSet2 = attachmentItem.getTags();
                    if (kotlin.text.StringsKt.startsWith(str, "id_issue_tag", false)) {
                        // The pair's first value is the output Data, and its second is a
                        // QueueRequestStatus whose status is copied into the result.
                        kotlin.Pair workInfoPair = inspectionListPresenter.getWorkResult(attachmentItem);
                        Data data = (Data) workInfoPair.getFirst();
                        // Entries with empty output data send nothing.
                        if (!data.getKeyValueMap().isEmpty()) {
                            // Accepted issue cases are: create worker when FAILED or ENQUEUED;
                            // notification worker when SUCCEEDED or ENQUEUED; cleanup worker or
                            // issue worker when SUCCEEDED, FAILED or ENQUEUED. For example, a
                            // create worker alone in SUCCEEDED state is ignored.
                            if (hashSet2 != null && !hashSet2.isEmpty() && ((hashSet2.contains(IssueCreateWorker.class.getName()) && (modelWorkState == androidx.work.WorkInfo.State.FAILED || modelWorkState == androidx.work.WorkInfo.State.ENQUEUED)) || ((hashSet2.contains(IssueOperationNotificationWorker.class.getName()) && (modelWorkState == androidx.work.WorkInfo.State.SUCCEEDED || modelWorkState == androidx.work.WorkInfo.State.ENQUEUED)) || ((hashSet2.contains(IssueCleanupWorker.class.getName()) && (modelWorkState == androidx.work.WorkInfo.State.SUCCEEDED || modelWorkState == androidx.work.WorkInfo.State.FAILED || modelWorkState == androidx.work.WorkInfo.State.ENQUEUED)) || (hashSet2.contains(IssueWorker.class.getName()) && (modelWorkState == androidx.work.WorkInfo.State.SUCCEEDED || modelWorkState == androidx.work.WorkInfo.State.FAILED || modelWorkState == androidx.work.WorkInfo.State.ENQUEUED)))))) {
                                String string2 = data.getString("issue_id");
                                // A missing issue_id becomes an empty string before the lookup.
                                if (string2 == null) {
                                    string2 = "";
                                }
                                Issue findIssue = inspectionListPresenter.getIssueGateway().findIssue(string2);
                                if (findIssue == null) {
                                    // This continue moves to the next tag of the same entry, not
                                    // to the next entry.
                                    continue;
                                }
                                String string3 = data.getString("issue_request");
                                GsonParser companion = GsonParser.Companion.getInstance();
                                // Gson parses the issue_request JSON into an IssueRequest; a
                                // missing value gives a null string, and Gson returns null for it.
                                IssueRequest issueRequest = companion.getGson().fromJson(string3, IssueRequest.class);
                                // -1 is used when the source key is absent, before mapping through
                                // fromValue.
                                int i = data.getInt("issue_response_source", -1);
                                IssueUpload issueUpload = new IssueUpload(string2, ((QueueRequestStatus) workInfoPair.getSecond()).getStatus(), issueRequest, ResponseSource.Companion.fromValue(i));
                                issueUpload.issue = findIssue;
                                UploadQueueManager uploadQueueManager = inspectionListPresenter.getUploadQueueManager();
                                // With no queue manager, the built upload is dropped.
                                if (uploadQueueManager != null) {
                                    uploadQueueManager.sendResponseToObservers(issueUpload);
                                }
                            }
                        }
                    } else if (kotlin.text.StringsKt.startsWith(str, "checklist_tag", false)) {
                        kotlin.Pair workInfoPair2 = inspectionListPresenter.getWorkResult(attachmentItem);
                        // Accepted checklist cases are: notification worker only when SUCCEEDED,
                        // and checklist worker when SUCCEEDED or FAILED.
                        if ((hashSet2.contains(ChecklistExeNotificationWorker.class.getName()) && modelWorkState == androidx.work.WorkInfo.State.SUCCEEDED) || (hashSet2.contains(ChecklistWorker.class.getName()) && (modelWorkState == androidx.work.WorkInfo.State.SUCCEEDED || modelWorkState == androidx.work.WorkInfo.State.FAILED))) {
                            // The entry is recorded before the result is built, so later batches
                            // skip it at the processedItems check.
                            inspectionListPresenter.getProcessedItems().add(attachmentItem);
                            Data data2 = (Data) workInfoPair2.getFirst();
                            String string4 = data2.getString("checklist_id");
                            // Missing checklist ids become empty strings.
                            if (string4 == null) {
                                string4 = "";
                            }
                            String string5 = data2.getString("checklist_old_id");
                            String str2 = string5 != null ? string5 : "";
                            attachmentItem.toString();
                            // Missing keys default to -1 for the request type but to 0 for the
                            // source, unlike the issue branch's -1.
                            ChecklistSaveResult checklistSaveResult = new ChecklistSaveResult(string4, ((QueueRequestStatus) workInfoPair2.getSecond()).getStatus(), Integer.valueOf(data2.getInt("checklist_req_type", -1)), ResponseSource.Companion.fromValue(data2.getInt("checklist_source", 0)), str2);
                            UploadQueueManager uploadQueueManager2 = inspectionListPresenter.getUploadQueueManager();
                            if (uploadQueueManager2 != null) {
                                // Nothing is sent when no queue manager is available.
                                uploadQueueManager2.sendResponseToObservers(checklistSaveResult);
                            }
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
