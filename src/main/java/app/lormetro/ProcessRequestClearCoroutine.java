/*
 * Handles a clear request on the edit screen. If the request carries a value, the record with that
 * id is reloaded through refreshEvsaria. Flags are then rebuilt from the request's enabled field
 * and posted in an EvsaRiaLoadedEvent. The request is fixed at construction and reused by create
 * for each new instance.
 */
package app.lormetro;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.dalvefen.EvsariaActionState;
import app.dalvefen.EvsariaFlags;
import app.dalvefen.EvsariaNavState;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$10", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessRequestClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EvsariaNavState request;

    public final EvsaRiaEditViewModel viewModel;

    public ProcessRequestClearCoroutine(EvsaRiaEditViewModel viewModel, EvsariaNavState state, Continuation continuation) {
        // The arity 2 passed to super matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.request = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EvsariaNavState evsariaNavState = this.request;
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new ProcessRequestClearCoroutine(evsaRiaEditViewModel, evsariaNavState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws. The body runs at once
        // with Unit as its resume value.
        return ((ProcessRequestClearCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The request must be a ClearRequest. Any other EvsariaNavState throws
        // ClassCastException here.
        EvsariaNavState.EvsaRiaRequestKind.ClearRequest clearRequest = (EvsariaNavState.EvsaRiaRequestKind.ClearRequest) this.request;
        // A null value skips the reload, but the loaded event below is still posted.
        if (!(clearRequest == null || clearRequest.value == null)) {
            EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
            EvsaRiaEditViewModel.Companion.refreshEvsaria(evsaRiaEditViewModel, clearRequest.value);
        }
        EvsaRiaEditViewModel evsaRiaEditViewModel2 = this.viewModel;
        boolean visible = clearRequest.enabled;
        // prepareFlags must run before buildFlags; the status change and reset paths keep the same
        // order.
        evsaRiaEditViewModel2.prepareFlags();
        EvsariaFlags buildFlags = evsaRiaEditViewModel2.buildFlags(visible);
        // Posted whether or not a reload happened, with flags reflecting the request's enabled
        // field.
        evsaRiaEditViewModel2.postEvent(new EvsariaActionState.EvsariaActionEvent.EvsaRiaLoadedEvent(buildFlags));
        return Unit.INSTANCE;
    }
}
