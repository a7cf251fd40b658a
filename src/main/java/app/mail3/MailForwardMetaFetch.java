/*
 * Coroutine block that fetches a mail's forward metadata by id through the view model's directory
 * manager. The returned object becomes the block's result. create rebinds the captured view model
 * and id to a new continuation, and invoke builds that copy and runs it with Unit.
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

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$getMailForwardMetaDataFromApi$2", f = "SolvaTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class MailForwardMetaFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolvaTroViewModel viewModel;
    public final String mailId;
    public MailForwardMetaFetch(SolvaTroViewModel viewModel, String str, Continuation<? super MailForwardMetaFetch> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.mailId = str;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MailForwardMetaFetch(this.viewModel, this.mailId, (Continuation) continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MailForwardMetaFetch) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any lookup happens.
        ResultKt.throwOnFailure(obj);
        // Nothing suspends in between, so the lookup runs and returns in one pass. Whatever
        // getMailForwardMetadataById returns, null included, is the result.
        return this.viewModel.getDirectoryManager().getMailForwardMetadataById(this.mailId);
    }
}
