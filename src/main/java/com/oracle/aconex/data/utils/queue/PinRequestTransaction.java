/*
 * Realm transaction that holds an outer Realm, a pin request and an operation code. On execute it
 * calls one of two PinRequest routines with them and the transaction's Realm.
 */
package com.oracle.aconex.data.utils.queue;

import io.realm.Realm;

public final class PinRequestTransaction implements Realm.Transaction {
   public final int $operation;
   public final Realm $realm;
   public final PinRequest $request;

   public PinRequestTransaction(Realm realm, PinRequest request, int operation) {
      this.$operation = operation;
      this.$realm = realm;
      this.$request = request;
   }

   // Operation 0 updates the pin request; any other value removes the pin.
   @Override
   public final void execute(Realm transactionRealm) {
      int operation = this.$operation;
      PinRequest request = this.$request;
      Realm realm = this.$realm;
      // The mapping is the reverse of ChecklistQueueTransaction and IssueRequestSyncTransaction:
      // here 0 updates, and every other value, for example 1, removes.
      switch (operation) {
         case 0:
            PinRequest.updatePinRequestInDbAfterUpdateTransaction(request, realm, transactionRealm);
            return;
         default:
            PinRequest.removePinTransaction(request, realm, transactionRealm);
            return;
      }
   }
}
