/*
 * Suspend lambda that turns a batch of WorkManager WorkInfo records into upload results for the
 * presenter's observers. It keeps one record per distinct tag set and skips records already in the
 * presenter's pendingKeys. It then scans each record's tags: an issue tag yields an IssueUpload
 * built from the work's data and the stored issue, and a checklist tag yields a
 * ChecklistSaveResult built from the stored checklist. Each result goes to the upload queue
 * manager when there is one, and finished checklist work is added to pendingKeys so later passes
 * skip it.
 */
package app.inspections;

import androidx.work.Data;

import app.dto.ChecklistDto;
import app.issue.sync.ChecklistSaveResult;
import app.pin.queue.IssueUpload;
import app.pin.queue.ResponseSource;
import app.pin.queue.UploadQueueManager;
import androidx.work.WorkInfo;

import com.oracle.aconex.dashboard.inspections.InspectionFormPresenter;
import com.oracle.aconex.data.utils.parser.GsonParser;
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.QueueRequestStatus;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistExeNotificationWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.ChecklistWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCleanupWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueCreateWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueOperationNotificationWorker;
import com.oracle.aconex.queue.aconexqueue.workers.issue.IssueWorker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dashboard.inspections.InspectionFormPresenter$listenToWorkManagerLiveData$1$1$1", f = "InspectionFormPresenter.kt", l = {}, m = "invokeSuspend")
public final class ListenToWorkManagerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final List<WorkInfo> attachments;

  public final InspectionFormPresenter presenter;

  public ListenToWorkManagerCoroutine(List<WorkInfo> list, InspectionFormPresenter inspectionFormPresenter, Continuation<? super ListenToWorkManagerCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.attachments = list;
    this.presenter = inspectionFormPresenter;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ListenToWorkManagerCoroutine(this.attachments, this.presenter, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ListenToWorkManagerCoroutine) (Object) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // HashSet.add returns false for a tag set equal to one already seen, so only the first record
    // per set survives, in list order. For example, records tagged {a}, {a,b} and {a} keep the
    // first two.
    ArrayList<WorkInfo> arrayList = new ArrayList<>();
    HashSet<Object> hashSet = new HashSet<>();
    Iterator<WorkInfo> iterator1 = this.attachments.iterator();
    // keep only the first item for each distinct tag set
    while (iterator1.hasNext()) {
      Object object = iterator1.next();
      if (hashSet.add(((WorkInfo)object).getTags()))
        arrayList.add((WorkInfo)object);
    } 
    for (WorkInfo attachmentItem : arrayList) {
      InspectionFormPresenter inspectionFormPresenter = this.presenter;
      // Issue records are never added to pendingKeys here, so they are checked again on every run.
      if (inspectionFormPresenter.pendingKeys.contains(attachmentItem))
        continue;
      // Each continue inside this loop moves to the next tag of the same record, not to the next
      // record.
      for (String str : attachmentItem.getTags()) {
        boolean bool = StringsKt.startsWith(str, "id_issue_tag", false);
        WorkInfo.State modelWorkState = attachmentItem.getState();
        if (bool) {
          Pair pair = inspectionFormPresenter.resolveQueueRequest(attachmentItem);
          Data data = (Data)pair.getFirst();
          // Empty input data means there is no request to report, so the tag is skipped.
          if (data.getKeyValueMap().isEmpty())
            continue;
          Set<String> set = attachmentItem.getTags();
          // The tag is reported only if the tag set names a worker in a matching state:
          // IssueCreateWorker when FAILED or ENQUEUED, IssueOperationNotificationWorker when
          // SUCCEEDED or ENQUEUED, and IssueCleanupWorker or IssueWorker when SUCCEEDED, FAILED or
          // ENQUEUED. For example, IssueWorker in RUNNING is skipped, as is a null or empty tag
          // set.
          if ((set == null || set.isEmpty()) || (
            !set.contains(IssueCreateWorker.class.getName()) || (modelWorkState != WorkInfo.State.FAILED && modelWorkState != WorkInfo.State.ENQUEUED)) && (
            !set.contains(IssueOperationNotificationWorker.class.getName()) || (modelWorkState != WorkInfo.State.SUCCEEDED && modelWorkState != WorkInfo.State.ENQUEUED)) && (
            
            !set.contains(IssueCleanupWorker.class.getName()) || (modelWorkState != WorkInfo.State.SUCCEEDED && modelWorkState != WorkInfo.State.FAILED && modelWorkState != WorkInfo.State.ENQUEUED)) && (
            
            !set.contains(IssueWorker.class.getName()) || (modelWorkState != WorkInfo.State.SUCCEEDED && modelWorkState != WorkInfo.State.FAILED && modelWorkState != WorkInfo.State.ENQUEUED)))
            continue; 
          // A missing issue_id becomes "" before the lookup, and an issue the gateway can't find
          // skips the tag.
          String str1 = data.getString("issue_id");
          if (str1 == null)
            str1 = ""; 
          Issue issue = inspectionFormPresenter.getIssueGateway().findIssue(str1);
          if (issue == null)
            continue; 
          String str2 = data.getString("issue_request");
          GsonParser gsonParser = GsonParser.Companion.getInstance();
          Object object = gsonParser.getGson().fromJson(str2, IssueRequest.class);
          // A missing response source reads as -1; the status comes from the second half of the
          // resolved pair.
          int i = data.getInt("issue_response_source", -1);
          Integer integer1 = ((QueueRequestStatus)pair.getSecond()).getStatus();
          IssueUpload issueUpload = new IssueUpload(str1, integer1, (IssueRequest)object, ResponseSource.Companion.fromValue(i));
          issueUpload.issue = issue;
          UploadQueueManager uploadQueueManager = inspectionFormPresenter.getUploadQueueManager();
          if (uploadQueueManager != null)
            uploadQueueManager.sendResponseToObservers(issueUpload);
          continue;
        } 
        if (StringsKt.startsWith(str, "checklist_tag", false)) {
          Pair pair = inspectionFormPresenter.resolveQueueRequest(attachmentItem);
          Set<String> set = attachmentItem.getTags();
          WorkInfo.State modelWorkState1 = attachmentItem.getState();
          // Checklist work is reported only when ChecklistExeNotificationWorker has SUCCEEDED or
          // ChecklistWorker has SUCCEEDED or FAILED. Any other state keeps the record out of
          // pendingKeys, so a later run sees it again.
          if ((set.contains(ChecklistExeNotificationWorker.class.getName()) && modelWorkState1 == WorkInfo.State.SUCCEEDED) || (
            set.contains(ChecklistWorker.class.getName()) && (modelWorkState1 == WorkInfo.State.SUCCEEDED || modelWorkState1 == WorkInfo.State.FAILED))) {
            // The record is marked before the repository lookup, so even one whose checklist is
            // missing is not looked at again.
            inspectionFormPresenter.pendingKeys.add(attachmentItem);
            Data data = (Data)pair.getFirst();
            String str2 = data.getString("checklist_id");
            if (str2 == null)
              str2 = ""; 
            String str3 = data.getString("checklist_old_id");
            if (str3 == null)
              str3 = ""; 
            attachmentItem.toString();
            ChecklistDto checklistDto = inspectionFormPresenter.getRepository().getInspection(str2);
            if (checklistDto == null)
              continue; 
            String str1 = data.getString("checklist_request_json");
            GsonParser gsonParser = GsonParser.Companion.getInstance();
            Object object = gsonParser.getGson().fromJson(str1, ChecklistQueueRequest.class);
            // Missing keys default to -1 for the request type and 0 for the source; a missing old
            // id became "" above.
            int i = data.getInt("checklist_req_type", -1);
            int j = data.getInt("checklist_source", 0);
            Integer integer1 = ((QueueRequestStatus)pair.getSecond()).getStatus();
            ChecklistSaveResult checklistQueueItem = new ChecklistSaveResult(str2, integer1, Integer.valueOf(i), ResponseSource.Companion.fromValue(j), str3);
            checklistQueueItem.checklist = checklistDto;
            UploadQueueManager uploadQueueManager = inspectionFormPresenter.getUploadQueueManager();
            if (uploadQueueManager != null)
              uploadQueueManager.sendResponseToObservers(checklistQueueItem);
          } 
          continue;
        } 
      } 
    } 
    // Results leave only through the queue manager; the lambda itself returns Unit.
    return Unit.INSTANCE;
  }
}
