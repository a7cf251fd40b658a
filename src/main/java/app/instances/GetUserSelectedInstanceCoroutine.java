/*
 * Suspend block behind InstancesTask.getUserSelectedInstance, run on the IO dispatcher. It reads
 * app settings through the task's PreferencesStore, takes getUserInstance() and passes it to
 * toInstanceInfo, so a null instance or a blank name or identifier surfaces as a RECORD_NOT_FOUND
 * exception. Nothing inside suspends; invokeSuspend returns the InstanceInfo directly.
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
   c = "com.oracle.aconex.domain.instances.usecase.InstancesTask$getUserSelectedInstance$2",
   f = "InstancesTask.kt",
   l = {},
   m = "invokeSuspend"
)
public final class GetUserSelectedInstanceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Shared with every copy that create produces; only its store is used.
   public final InstancesTask task;

   public GetUserSelectedInstanceCoroutine(InstancesTask task, Continuation<? super GetUserSelectedInstanceCoroutine> completion) {
      super(2, (Continuation) completion);
      this.task = task;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a new block for the given completion; the incoming value is not used.
      return (Continuation<Unit>) (Continuation) new GetUserSelectedInstanceCoroutine(this.task, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Creates a bound copy and runs it at once with Unit as the resume value.
      return ((GetUserSelectedInstanceCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws first if the block was resumed with a failure.
      ResultKt.throwOnFailure(result);
      return InstancesTask.toInstanceInfo(this.task.store.loadAppSettings().getUserInstance());
   }
}
