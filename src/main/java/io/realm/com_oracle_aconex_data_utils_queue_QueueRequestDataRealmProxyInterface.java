/*
 * Accessors for a record keyed by id that groups five queued request lists: document, issue
 * upload, checklist upload, pin and PDF template requests.
 */
package io.realm;

/**
 * Accessors that QueueRequestData implements for its stored fields.
 */
public interface com_oracle_aconex_data_utils_queue_QueueRequestDataRealmProxyInterface {
    /**
     * All five lists are raw RealmList, so elements are read back as Object and callers cast them.
     */
    RealmList realmGet$documentQueueRequestList();
    RealmList realmGet$issueUploadRequestList();
    /**
     * The name ends in a lowercase l (checklistQueueUploadRequestlist), and callers must match
     * that spelling exactly.
     */
    RealmList realmGet$checklistQueueUploadRequestlist();
    RealmList realmGet$pinRequestList();
    RealmList realmGet$pdfTemplateQueueRequestList();
    String realmGet$id();
    void realmSet$documentQueueRequestList(RealmList documentQueueRequestList);
    void realmSet$issueUploadRequestList(RealmList issueUploadRequestList);
    void realmSet$checklistQueueUploadRequestlist(RealmList checklistQueueUploadRequestlist);
    void realmSet$pinRequestList(RealmList pinRequestList);
    void realmSet$pdfTemplateQueueRequestList(RealmList pdfTemplateQueueRequestList);
    void realmSet$id(String id);
}
