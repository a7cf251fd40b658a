package io.realm;

import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest;
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest;
import com.oracle.aconex.data.utils.queue.DocumentQueueRequest;
import com.oracle.aconex.data.utils.queue.IssueRequest;
import com.oracle.aconex.data.utils.queue.PinRequest;

/**
 * Accessors for a string id and five lists of queued requests, one per request type. The lists are
 * typed v1_2, like the list getters of the proxies.
 */
public interface bv {
    public v1_2<ChecklistQueueRequest> realmGet$checklistQueueUploadRequestlist();
    public v1_2<DocumentQueueRequest> realmGet$documentQueueRequestList();
    public String realmGet$id();
    public v1_2<IssueRequest> realmGet$issueUploadRequestList();
    public v1_2<ChecklistTemplatePdfQueueRequest> realmGet$pdfTemplateQueueRequestList();
    public v1_2<PinRequest> realmGet$pinRequestList();
    public void realmSet$checklistQueueUploadRequestlist(v1_2<ChecklistQueueRequest> value);
    public void realmSet$documentQueueRequestList(v1_2<DocumentQueueRequest> value);
    public void realmSet$id(String value);
    public void realmSet$issueUploadRequestList(v1_2<IssueRequest> value);
    public void realmSet$pdfTemplateQueueRequestList(v1_2<ChecklistTemplatePdfQueueRequest> value);
    public void realmSet$pinRequestList(v1_2<PinRequest> value);
}
