/*
 * Realm transaction that holds an outer Realm, an issue request and an operation code. On execute
 * it hands them, with the transaction's Realm, to either removeIssueFromDb or
 * refreshIssueRequestInDb on IssueRequest's companion.
 */
package com.oracle.aconex.data.utils.queue;

import io.realm.Realm;

public final class IssueRequestSyncTransaction implements Realm.Transaction {
   public final int $operation;
   public final Realm $realm;
   public final IssueRequest $request;

   public IssueRequestSyncTransaction(Realm realm, IssueRequest request, int operation) {
      this.$operation = operation;
      this.$realm = realm;
      this.$request = request;
   }

   // Operation 0 removes the issue; any other value refreshes the request.
   @Override
   public final void execute(Realm transactionRealm) {
      int operation = this.$operation;
      IssueRequest request = this.$request;
      Realm realm = this.$realm;
      // Any code other than 0, such as 1 or -1, takes the refresh path.
      switch (operation) {
         case 0:
            IssueRequest.Companion.removeIssueFromDb(request, realm, transactionRealm);
            return;
         default:
            IssueRequest.Companion.refreshIssueRequestInDb(request, realm, transactionRealm);
            return;
      }
   }
}
