/*
 * Coroutine body that posts a progress state built from the retry flag to the mail error list view
 * model. It has no suspension points, so one invokeSuspend call finishes it and returns Unit.
 */
package app.mail3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.oracle.aconex.mail.viewmodels.MailErrorListViewModel$processRequest$2$1$1",
        f = "MailErrorListViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MailErrorProcessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Captured flag, copied into every ProgressState this body posts.
   public final boolean retry;
   public final MailErrorListViewModel viewModel;

   public MailErrorProcessContinuation(boolean retry, MailErrorListViewModel viewModel, Continuation<? super MailErrorProcessContinuation> completion) {
      super(2, (Continuation)completion);
      this.retry = retry;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets a fresh instance that carries the same retry flag and view model.
      return (Continuation<Unit>)(Continuation)(new MailErrorProcessContinuation(this.retry, this.viewModel, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Creates the fresh instance and runs it straight away with Unit as the resume value.
      return ((MailErrorProcessContinuation)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Stops with the stored exception when resumed after a failure, so no state gets posted.
      ResultKt.throwOnFailure(result);
      // retry decides which kind of progress the posted state describes; a true value marks a
      // retry.
      MailErrorListViewModel.MailListState.ProgressState progressState = new MailErrorListViewModel.MailListState.ProgressState(this.retry);
      // postState hands the state to the view model; nothing else happens after this call.
      this.viewModel.postState(progressState);
      return Unit.INSTANCE;
   }
}
