/*
 * Coroutine body that resets the document detail screen's download state by setting a
 * StatusChanged event with IDLE on the view model's uiState, then returns Unit without suspending.
 * create copies the captured view model into a new instance for each start, and invoke runs create
 * and then invokeSuspend with Unit.
 */
package app.document.viewmodel;

import app.dashboard.documents.DocumentsDownloadState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.document.viewmodel.DocumentDetailViewModel$handleIconAndKod$1", f = "DocumentDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleIconContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentDetailViewModel viewModel;

    public HandleIconContinuation(DocumentDetailViewModel viewModel, Continuation<? super HandleIconContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        HandleIconContinuation continuation = new HandleIconContinuation(this.viewModel, (Continuation) completion);
        return (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HandleIconContinuation) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result, so the state is left as it was.
        ResultKt.throwOnFailure(result);
        // setValue must run on the main thread and replaces the current value at once, so
        // observers see IDLE immediately. Launching this block off the main thread would throw.
        this.viewModel.getUiState().setValue(new DocumentEvent.StatusChanged(DocumentsDownloadState.IDLE));
        return Unit.INSTANCE;
    }
}
