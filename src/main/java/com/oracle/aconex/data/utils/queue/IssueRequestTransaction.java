/*
 * Realm transaction that writes a sync status for the issue request with the given id by passing
 * the outer Realm, the id, the status and the transaction's Realm to updateIssueApiStatusInDb.
 * Unlike the sibling transactions it has no operation switch.
 */
package com.oracle.aconex.data.utils.queue;

import io.realm.Realm;

public final class IssueRequestTransaction implements Realm.Transaction {
   public final Realm $realm;
   public final String $requestId;
   public final int $syncStatus;

   public IssueRequestTransaction(String requestId, int syncStatus, Realm realm) {
      this.$realm = realm;
      this.$requestId = requestId;
      this.$syncStatus = syncStatus;
   }

   @Override
   public final void execute(Realm transactionRealm) {
      String requestId = this.$requestId;
      int syncStatus = this.$syncStatus;
      IssueRequest.Companion.updateIssueApiStatusInDb(this.$realm, requestId, syncStatus, transactionRealm);
   }
}
