/*
 * Handles a reload after an edit. It casts the navigation request to a ClearRequest and refreshes
 * the evsaria by the request's id when one is present. It then refreshes the view model's state,
 * builds flags from the request's enabled value and posts a loaded event carrying those flags as a
 * dialog. Everything runs in one pass with no suspension.
 */
package app.lormetro;

import app.dalvefen.EvsariaActionState;
import app.dalvefen.EvsariaFlags;
import app.dalvefen.EvsariaNavState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$8", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReloadAfterEditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Navigation request read by the body; create copies it, with the view model, into each new
    // instance.
    public final EvsariaNavState request;
    public final EvsaRiaEditViewModel viewModel;

    public ReloadAfterEditCoroutine(EvsaRiaEditViewModel evsaRiaEditViewModel, EvsariaNavState evsariaNavState, Continuation continuation) {
        super(2, continuation);
        this.request = evsariaNavState;
        this.viewModel = evsaRiaEditViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReloadAfterEditCoroutine(this.viewModel, this.request, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadAfterEditCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The request must be a ClearRequest. Any other EvsariaNavState type throws
        // ClassCastException here.
        EvsariaNavState.EvsaRiaRequestKind.ClearRequest clearRequest = (EvsariaNavState.EvsaRiaRequestKind.ClearRequest) this.request;
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        // A null id only skips the refresh by id; the state refresh, flag building and dialog
        // still run.
        if (clearRequest != null) {
            String id = clearRequest.value;
            if (id != null) {
                EvsaRiaEditViewModel.Companion.refreshEvsaria(evsaRiaEditViewModel, id);
            }
        }
        boolean flag = clearRequest.enabled;
        // This runs whether or not a refresh by id happened just above, and before the flags are
        // built.
        evsaRiaEditViewModel.refreshState();
        EvsariaFlags flags = evsaRiaEditViewModel.buildFlags(flag);
        evsaRiaEditViewModel.postDialog(new EvsariaActionState.EvsariaActionEvent.EvsaRiaLoadedEvent(flags));
        return Unit.INSTANCE;
    }
}
