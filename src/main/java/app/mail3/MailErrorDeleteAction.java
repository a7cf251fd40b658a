/*
 * Coroutine body that removes an errored mail. It deletes the draft, archives the mail, drops any
 * queued request held in preferences, and finally clears the drafts, passing the same message
 * value to every repository call. There are no suspension points, so it runs to completion in one
 * invokeSuspend call and returns Unit.
 */
package app.mail3;

import com.oracle.aconex.data.mail.models.aconexqueue.requests.CreateMailDbRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.oracle.aconex.mail.viewmodels.MailErrorListViewModel$deleteErroredMail$2",
        f = "MailErrorListViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MailErrorDeleteAction extends SuspendLambda implements Function2<Object, Object, Object> {
   // Captured view model; it provides both the mail repository and the preferences.
   public final MailErrorListViewModel viewModel;
   // Captured list event; its message value is the key used for every repository call.
   public final MailErrorListViewModel.MailListEvent.ShowMessage item;

   public MailErrorDeleteAction(MailErrorListViewModel viewModel, MailErrorListViewModel.MailListEvent.ShowMessage item, Continuation<? super MailErrorDeleteAction> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each launch gets a fresh instance that carries over the same view model and item, so runs
      // do not share state.
      return (Continuation<Unit>)(Continuation)(new MailErrorDeleteAction(this.viewModel, this.item, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds the fresh instance and runs its body at once with Unit as the resume value.
      return ((MailErrorDeleteAction)(Object)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine resumed with a failure, so a failed resume never reaches the
      // deletes.
      ResultKt.throwOnFailure(result);
      this.viewModel.getMailRepository().deleteDraftMail(this.item.getMessage());
      this.viewModel.getMailRepository().archiveMail(this.item.getMessage());
      // This lookup runs after deleteDraftMail and archiveMail; whether it still finds a draft
      // depends on the repository.
      CreateMailDbRequest request = this.viewModel.getMailRepository().getDraftById(this.item.getMessage());
      // Removes the request from preferences only when a request came back and its id is set;
      // otherwise this step is skipped.
      if (request != null && request.getId() != null) {
         this.viewModel.getPreferences().removeRequest(request);
      }

      // Clearing the drafts comes last, after the request lookup has already used the draft.
      this.viewModel.getMailRepository().clearDrafts(this.item.getMessage());
      return Unit.INSTANCE;
   }
}
