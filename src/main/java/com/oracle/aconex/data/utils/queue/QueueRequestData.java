/*
 * Realm model for one queue record that holds five lists of pending requests: documents, issues,
 * checklists, pins and checklist template PDFs. The constructor gives every new instance the fixed
 * id Request_Id and empty lists, and shared finds the stored record by that id. Because each
 * instance gets the same primary key, storing a second one clashes with the existing row instead
 * of adding a new one, so callers work through the record that shared returns. Getters and setters
 * route through realmGet$/realmSet$ so that Realm's generated proxy can reach managed storage.
 */
package com.oracle.aconex.data.utils.queue;

import io.realm.annotations.PrimaryKey;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_utils_queue_QueueRequestDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class QueueRequestData extends RealmObject implements com_oracle_aconex_data_utils_queue_QueueRequestDataRealmProxyInterface {
   /**
    * Each list holds queued requests of one kind; on a managed record these are links to the
    * stored request objects.
    */
   private RealmList<DocumentQueueRequest> documentQueueRequestList;
   private RealmList<IssueRequest> issueUploadRequestList;
   private RealmList<ChecklistQueueRequest> checklistQueueUploadRequestlist;
   private RealmList<PinRequest> pinRequestList;
   private RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateQueueRequestList;
   /**
    * Primary key. The constructor always sets it to Request_Id, and shared only finds a record
    * with exactly that value, so changing it through setId hides the record from shared.
    */
   @PrimaryKey
   private String id;

   public QueueRequestData() {
      // Context injection must come before the realmSet$ calls below so that a proxy instance
      // writes to managed storage.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

      this.realmSet$id("Request_Id");
      // Lists start empty rather than null, so code handling a fresh unmanaged instance can add to
      // them without null checks.
      this.realmSet$documentQueueRequestList(new RealmList<>());
      this.realmSet$issueUploadRequestList(new RealmList<>());
      this.realmSet$checklistQueueUploadRequestlist(new RealmList<>());
      this.realmSet$pinRequestList(new RealmList<>());
      this.realmSet$pdfTemplateQueueRequestList(new RealmList<>());
   }

   /**
    * The single stored queue record (id Request_Id), as held by the given Realm, or null when none
    * is stored yet.
    */
   public static QueueRequestData shared(Realm realm) {
      // The match is exact and case-sensitive. A found record is managed by, and confined to, the
      // given Realm and its thread.
      return realm.where(QueueRequestData.class).equalTo("id", "Request_Id", Case.SENSITIVE).findFirst();
   }

   /**
    * On a managed record this returns the live stored list, and changing it requires an open write
    * transaction.
    */
   public final RealmList<DocumentQueueRequest> getDocumentQueueRequestList() {
      return this.realmGet$documentQueueRequestList();
   }

   public final void setDocumentQueueRequestList(RealmList<DocumentQueueRequest> documentQueueRequestList) {
      this.realmSet$documentQueueRequestList(documentQueueRequestList);
   }

   public final RealmList<IssueRequest> getIssueUploadRequestList() {
      return this.realmGet$issueUploadRequestList();
   }

   public final void setIssueUploadRequestList(RealmList<IssueRequest> issueUploadRequestList) {
      this.realmSet$issueUploadRequestList(issueUploadRequestList);
   }

   public final RealmList<ChecklistQueueRequest> getChecklistQueueUploadRequestlist() {
      return this.realmGet$checklistQueueUploadRequestlist();
   }

   public final void setChecklistQueueUploadRequestlist(RealmList<ChecklistQueueRequest> checklistQueueUploadRequestlist) {
      this.realmSet$checklistQueueUploadRequestlist(checklistQueueUploadRequestlist);
   }

   public final RealmList<PinRequest> getPinRequestList() {
      return this.realmGet$pinRequestList();
   }

   public final void setPinRequestList(RealmList<PinRequest> pinRequestList) {
      this.realmSet$pinRequestList(pinRequestList);
   }

   public final RealmList<ChecklistTemplatePdfQueueRequest> getPdfTemplateQueueRequestList() {
      return this.realmGet$pdfTemplateQueueRequestList();
   }

   public final void setPdfTemplateQueueRequestList(RealmList<ChecklistTemplatePdfQueueRequest> pdfTemplateQueueRequestList) {
      this.realmSet$pdfTemplateQueueRequestList(pdfTemplateQueueRequestList);
   }

   public final String getId() {
      return this.realmGet$id();
   }

   public final void setId(String id) {
      this.realmSet$id(id);
   }

   /**
    * These plain field bodies serve unmanaged instances; for managed ones the generated proxy
    * overrides them.
    */
   @Override
   public RealmList realmGet$documentQueueRequestList() {
      return this.documentQueueRequestList;
   }

   @Override
   public RealmList realmGet$issueUploadRequestList() {
      return this.issueUploadRequestList;
   }

   @Override
   public RealmList realmGet$checklistQueueUploadRequestlist() {
      return this.checklistQueueUploadRequestlist;
   }

   @Override
   public RealmList realmGet$pinRequestList() {
      return this.pinRequestList;
   }

   @Override
   public RealmList realmGet$pdfTemplateQueueRequestList() {
      return this.pdfTemplateQueueRequestList;
   }

   @Override
   public String realmGet$id() {
      return this.id;
   }

   @Override
   public void realmSet$documentQueueRequestList(RealmList documentQueueRequestList) {
      this.documentQueueRequestList = documentQueueRequestList;
   }

   @Override
   public void realmSet$issueUploadRequestList(RealmList issueUploadRequestList) {
      this.issueUploadRequestList = issueUploadRequestList;
   }

   @Override
   public void realmSet$checklistQueueUploadRequestlist(RealmList checklistQueueUploadRequestlist) {
      this.checklistQueueUploadRequestlist = checklistQueueUploadRequestlist;
   }

   @Override
   public void realmSet$pinRequestList(RealmList pinRequestList) {
      this.pinRequestList = pinRequestList;
   }

   @Override
   public void realmSet$pdfTemplateQueueRequestList(RealmList pdfTemplateQueueRequestList) {
      this.pdfTemplateQueueRequestList = pdfTemplateQueueRequestList;
   }

   @Override
   public void realmSet$id(String id) {
      this.id = id;
   }
}
