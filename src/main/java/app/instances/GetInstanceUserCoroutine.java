/*
 * Suspend block that InstancesTask.getInstanceUser runs on the IO dispatcher: it loads app
 * settings from the task's PreferencesStore, takes the user instance and converts it with
 * toInstanceInfo, which throws RECORD_NOT_FOUND when the instance is missing or has a blank name
 * or identifier. The body has no suspension point, so one invokeSuspend call finishes it.
 */
package app.instances;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.oracle.aconex.domain.instances.usecase.InstancesTask$getInstanceUser$2",
   f = "InstancesTask.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetInstanceUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The task whose store is read; every copy made by create shares it.
   public final InstancesTask task;

   public GetInstanceUserCoroutine(InstancesTask task, Continuation<? super GetInstanceUserCoroutine> completion) {
      super(2, (Continuation) completion);
      this.task = task;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The first argument is ignored; a fresh copy is bound to the new completion so each run
      // starts from a clean state.
      return (Continuation<Unit>) (Continuation) new GetInstanceUserCoroutine(this.task, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GetInstanceUserCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the settings are read.
      ResultKt.throwOnFailure(result);
      return InstancesTask.toInstanceInfo(this.task.store.loadAppSettings().getUserInstance());
   }
}
