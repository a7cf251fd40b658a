/*
 * Realm model keyed by issue id that holds a nullable Integer sync status. The public getters and
 * setters go through the realmGet$/realmSet$ accessors, so the generated Realm proxy can reach
 * stored data for managed objects, while the plain field bodies serve unmanaged ones.
 */
package com.oracle.aconex.data.utils.queue;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmObject;
import io.realm.com_oracle_aconex_data_utils_queue_InspectionIssueCommentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class InspectionIssueComment extends RealmObject implements IRequest, com_oracle_aconex_data_utils_queue_InspectionIssueCommentRealmProxyInterface {
   /**
    * Primary key, so at most one stored record exists per issue id.
    */
   @PrimaryKey
   private String issueId;
   private Integer syncStatus;

   public InspectionIssueComment() {
      // Context injection has to come before the setter below, so that a proxy instance writes
      // into managed storage.
      if (this instanceof RealmObjectProxy) {
         ((RealmObjectProxy)this).realm$injectObjectContext();
      }

      // Every new record starts as AWAITING_SYNC from SyncStatus.
      this.realmSet$syncStatus(SyncStatus.AWAITING_SYNC.getStatus());
   }

   public final String getIssueId() {
      return this.realmGet$issueId();
   }

   public final void setIssueId(String issueId) {
      this.realmSet$issueId(issueId);
   }

   public final Integer getSyncStatus() {
      return this.realmGet$syncStatus();
   }

   public final void setSyncStatus(Integer syncStatus) {
      this.realmSet$syncStatus(syncStatus);
   }

   @Override
   public String realmGet$issueId() {
      return this.issueId;
   }

   @Override
   public Integer realmGet$syncStatus() {
      return this.syncStatus;
   }

   @Override
   public void realmSet$issueId(String issueId) {
      this.issueId = issueId;
   }

   @Override
   public void realmSet$syncStatus(Integer syncStatus) {
      this.syncStatus = syncStatus;
   }
}
