/*
 * Handles a reload that does not fetch by id. It casts the navigation request to a ClearRequest,
 * refreshes the view model's state, builds flags from the request's enabled value and posts a
 * loaded event with them as a dialog. It follows the same steps as the after-edit reload, except
 * that the id stored in the request is never read here.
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

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.EvsaRiaEditViewModel$processRequest$9", f = "EvsaRiaEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReloadEvsariaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Both fields are copied unchanged into each new instance built by create.
    public final EvsaRiaEditViewModel viewModel;
    public final EvsariaNavState request;

    public ReloadEvsariaCoroutine(EvsaRiaEditViewModel evsaRiaEditViewModel, EvsariaNavState evsariaNavState, Continuation<? super ReloadEvsariaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = evsaRiaEditViewModel;
        this.request = evsariaNavState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReloadEvsariaCoroutine(this.viewModel, this.request, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReloadEvsariaCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The request must be a ClearRequest. Any other EvsariaNavState type throws
        // ClassCastException.
        EvsariaNavState.EvsaRiaRequestKind.ClearRequest clearRequest = (EvsariaNavState.EvsaRiaRequestKind.ClearRequest) this.request;
        EvsaRiaEditViewModel evsaRiaEditViewModel = this.viewModel;
        // Only the enabled value is taken from the request; its id plays no part here.
        boolean flag = clearRequest.enabled;
        evsaRiaEditViewModel.refreshState();
        EvsariaFlags flags = evsaRiaEditViewModel.buildFlags(flag);
        // The flags travel inside the loaded event, which goes out through postDialog, not
        // postEvent.
        evsaRiaEditViewModel.postDialog(new EvsariaActionState.EvsariaActionEvent.EvsaRiaLoadedEvent(flags));
        return Unit.INSTANCE;
    }
}
