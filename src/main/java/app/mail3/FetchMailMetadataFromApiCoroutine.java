/*
 * Requests mail metadata for the captured project id from the view model's directory manager and
 * returns that result as the coroutine's value. create makes a fresh instance bound to a new
 * continuation, and invoke runs it with Unit; the body itself never suspends.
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

@DebugMetadata(c = "com.oracle.aconex.mail.viewmodels.SolvaTroViewModel$getCreateMailMetaDatafromApi$2", f = "SolvaTroViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchMailMetadataFromApiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $projectId;
    public final SolvaTroViewModel viewModel;

    public FetchMailMetadataFromApiCoroutine(SolvaTroViewModel solvaTroViewModel, String str, Continuation<? super FetchMailMetadataFromApiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = solvaTroViewModel;
        this.$projectId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same view model and project id.
        return (Continuation<Unit>) (Continuation) new FetchMailMetadataFromApiCoroutine(this.viewModel, this.$projectId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMailMetadataFromApiCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown here, before any request is made.
        ResultKt.throwOnFailure(obj);
        // The project id is passed as captured, with no null check in this class.
        return this.viewModel.getDirectoryManager().fetchMailMetaDataFromApi(this.$projectId);
    }
}
