/*
 * Coroutine block that asks the view model's directory manager for a mail's reply metadata by id
 * and returns whatever it gives. create copies the view model and id onto a fresh continuation,
 * and invoke runs that copy straight away with Unit.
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

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$getMailReplyMetaDataFromApi$2", f = "SolvaTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class MailReplyMetaFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolvaTroViewModel viewModel;
    public final String mailId;
    public MailReplyMetaFetch(SolvaTroViewModel solvaTroViewModel, String str, Continuation<? super MailReplyMetaFetch> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solvaTroViewModel;
        this.mailId = str;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MailReplyMetaFetch(this.viewModel, this.mailId, (Continuation) continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MailReplyMetaFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the lookup below never runs on failure.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the block completes in one call. The metadata object,
        // or null if that is what comes back, becomes its result.
        return this.viewModel.getDirectoryManager().getMailReplyMetadataById(this.mailId);
    }
}
