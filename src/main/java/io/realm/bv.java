package io.realm;

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest;
import com.oracle.aconex.data.utils.queue.DocumentQueueRequest;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;

/**
 * Accessors for a string id and five lists of queued requests, one per request type. The lists are
 * typed RealmList, like the list getters of the proxies.
 */
public interface bv {
    public RealmList<ChecklistQueueRequest> realmGet$checklistQueueUploadRequestlist();
    public RealmList<DocumentQueueRequest> realmGet$documentQueueRequestList();
    public String realmGet$id();
    public RealmList<IssueRequest> realmGet$issueUploadRequestList();
    public RealmList<ChecklistTemplatePdfQueueRequest> realmGet$pdfTemplateQueueRequestList();
    public RealmList<PinRequest> realmGet$pinRequestList();
    public void realmSet$checklistQueueUploadRequestlist(RealmList<ChecklistQueueRequest> value);
    public void realmSet$documentQueueRequestList(RealmList<DocumentQueueRequest> value);
    public void realmSet$id(String value);
    public void realmSet$issueUploadRequestList(RealmList<IssueRequest> value);
    public void realmSet$pdfTemplateQueueRequestList(RealmList<ChecklistTemplatePdfQueueRequest> value);
    public void realmSet$pinRequestList(RealmList<PinRequest> value);
}
