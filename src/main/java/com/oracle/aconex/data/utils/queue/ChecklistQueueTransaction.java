/*
 * Realm transaction that carries an outer Realm, a checklist queue request and an operation code.
 * On execute it passes all three, plus the transaction's own Realm, to one of two
 * ChecklistQueueRequest companion routines.
 */
package com.oracle.aconex.data.utils.queue;

import io.realm.Realm;

public final class ChecklistQueueTransaction implements Realm.Transaction {
   public final int $operation;
   public final Realm $realm;
   public final ChecklistQueueRequest $request;

   public ChecklistQueueTransaction(Realm realm, ChecklistQueueRequest request, int operation) {
      this.$operation = operation;
      this.$realm = realm;
      this.$request = request;
   }

   // Operation 0 removes the request; any other value creates it.
   @Override
   public final void execute(Realm transactionRealm) {
      int operation = this.$operation;
      ChecklistQueueRequest request = this.$request;
      Realm realm = this.$realm;
      // Only the value 0 removes; 1, -1 and every other code fall through to create.
      switch (operation) {
         case 0:
            ChecklistQueueRequest.Companion.runRemoveChecklistRequestFromDb(realm, request, transactionRealm);
            return;
         default:
            ChecklistQueueRequest.Companion.runCreateChecklistQueueRequest(realm, request, transactionRealm);
            return;
      }
   }
}
