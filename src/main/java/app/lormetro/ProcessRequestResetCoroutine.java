/*
 * Handles a reset request by rebuilding the edit screen's flags from the request's enabled field
 * and posting them in an EvsaRiaLoadedEvent. Unlike the clear path it never reloads the record, so
 * the shown data is left as it is.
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

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$11", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessRequestResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EvsaRiaEditViewModel viewModel;

    public final EvsariaNavState request;

    public ProcessRequestResetCoroutine(EvsaRiaEditViewModel viewModel, EvsariaNavState request, Continuation<? super ProcessRequestResetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        EvsariaNavState evsariaNavState = this.request;
        return (Continuation<Unit>) (Continuation) new ProcessRequestResetCoroutine(evsaRiaEditViewModel, evsariaNavState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessRequestResetCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The request must be a ClearRequest; any other EvsariaNavState throws ClassCastException.
        // A null request fails when enabled is read.
        EvsariaNavState.EvsaRiaRequestKind.ClearRequest clearRequest = (EvsariaNavState.EvsaRiaRequestKind.ClearRequest) this.request;
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        boolean visible = clearRequest.enabled;
        // prepareFlags must come before buildFlags, the same order the other flag-posting paths
        // keep.
        evsaRiaEditViewModel.prepareFlags();
        EvsariaFlags buildFlags = evsaRiaEditViewModel.buildFlags(visible);
        // The loaded event is the only output; no record state is changed here.
        evsaRiaEditViewModel.postEvent(new EvsariaActionState.EvsariaActionEvent.EvsaRiaLoadedEvent(buildFlags));
        return Unit.INSTANCE;
    }
}
