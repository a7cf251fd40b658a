/*
 * Realm transaction that runs one of two IssueRequest companion routines with the outer Realm, the
 * request and the transaction's Realm. The operation is fixed by which constructor is called, not
 * passed in.
 */
package com.oracle.aconex.data.utils.queue;

import io.realm.Realm;

public final class IssueRequestModeTransaction implements Realm.Transaction {
   public final int $operation;
   public final IssueRequest $request;
   public final Realm $realm;

   public IssueRequestModeTransaction(IssueRequest request, Realm realm) {
      // The (request, realm) order sets operation 0, which replaces the old issue request.
      this.$operation = 0;
      this.$request = request;
      this.$realm = realm;
   }

   public IssueRequestModeTransaction(Realm realm, IssueRequest request) {
      // The (realm, request) order sets operation 1, which updates the request in the database.
      this.$operation = 1;
      this.$realm = realm;
      this.$request = request;
   }

   // The constructor's argument order selects the operation.
   @Override
   public final void execute(Realm transactionRealm) {
      int operation = this.$operation;
      Realm realm = this.$realm;
      IssueRequest request = this.$request;
      switch (operation) {
         case 0:
            IssueRequest.Companion.replaceOldIssueRequest(request, realm, transactionRealm);
            return;
         default:
            IssueRequest.Companion.updateIssueRequestInDb(request, realm, transactionRealm);
            return;
      }
   }
}
