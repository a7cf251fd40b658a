/*
 * Coroutine block that, for one mail id, has the view model's local mail source restore the mail
 * and then update its status, and returns Unit. create copies the captured view model and id onto
 * a new continuation, and invoke builds that copy and runs its body at once.
 */
package app.mail3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewmodels.MailThreadViewModel;

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.MailThreadViewModel$deleteMailFromDb$2", f = "MailThreadViewModel.kt", l = {}, m = "invokeSuspend")
public final class MailDeleteFromDbFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MailThreadViewModel viewModel;
    public final String mailId;
    public MailDeleteFromDbFetch(MailThreadViewModel mailThreadViewModel, String str, Continuation<? super MailDeleteFromDbFetch> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mailThreadViewModel;
        this.mailId = str;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a separate instance that shares the same view model and id, so each run
        // has its own continuation.
        return (Continuation<Unit>) (Continuation) new MailDeleteFromDbFetch(this.viewModel, this.mailId, (Continuation) continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MailDeleteFromDbFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result; invoke passes Unit, which goes
        // through untouched.
        ResultKt.throwOnFailure(obj);
        // The restore comes before the status update, and both calls use the same id.
        this.viewModel.getMailLocalSource().restoreMail(this.mailId);
        this.viewModel.getMailLocalSource().updateMailStatus(this.mailId);
        return Unit.INSTANCE;
    }
}
