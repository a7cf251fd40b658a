/*
 * Runs as a coroutine body that writes pin child data for the captured ids into the default Realm
 * through one DataTransaction, then refreshes and closes that Realm.
 */
package model;

import app.melnotec.DataTransaction;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;

import io.realm.Realm;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.oracle.aconex.data.storage.ParentChildMap$Companion$insertPinChild$1",
   f = "ParentChildMap.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InsertPinChild extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String projectId;
    public final String groupId;
    public final String itemId;

   // The checklistId parameter is stored in projectId.
   public InsertPinChild(String checklistId, String groupId, String itemId, Continuation $completion) {
      super(2, $completion);
       this.projectId = checklistId;
      this.groupId = groupId;
      this.itemId = itemId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new InsertPinChild(this.projectId, this.groupId, this.itemId, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a copy on the given completion and runs its body at once with Unit.
      return ((InsertPinChild)this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);

      // Nothing is written only when projectId and groupId are both null.
      if (this.projectId != null || this.groupId != null) {

         Realm realm = Realm.getDefaultInstance();
         try {
            // If the transaction throws, it is cancelled and the exception propagates after the
            // finally block closes Realm.
            realm.executeTransaction(new DataTransaction(this.projectId, this.groupId, this.itemId, 6));
         } finally {
            // Closing in finally keeps the instance from staying open when the transaction fails.
            RealmExtensionsKt.refreshAndClose(realm);
         }
      }

      return Unit.INSTANCE;
   }
}
