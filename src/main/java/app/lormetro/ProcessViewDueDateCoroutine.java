/*
 * Sets the draft's due date and label from a DueDateViewRequest, then calls emitDraftFields. The
 * request is fixed at construction, and create passes it into each new instance.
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
import app.dalvefen.EvsariaFormState;
import app.dalvefen.EvsariaLoadState;

import java.util.Date;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.StartEvsaRiaViewModel$processViewRequests$2", f = "StartEvsaRiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessViewDueDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StartEvsaRiaViewModel viewModel;

    public final EvsariaLoadState request;

    public ProcessViewDueDateCoroutine(StartEvsaRiaViewModel startEvsaRiaViewModel, EvsariaLoadState state, Continuation<? super ProcessViewDueDateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = startEvsaRiaViewModel;
        this.request = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessViewDueDateCoroutine(this.viewModel, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessViewDueDateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The request must be a DueDateViewRequest or the cast throws. Its date and label are used
        // as given, including null.
        EvsariaLoadState.DueDateViewRequest dueDateViewRequest = (EvsariaLoadState.DueDateViewRequest) this.request;
        Date date = dueDateViewRequest.dueDate;
        String str = dueDateViewRequest.dueDateLabel;
        EvsariaFormState evsariaFormState = this.viewModel.getEvsaRiaDraft();
        evsariaFormState.creationSchema.setDueDate(date);
        evsariaFormState.dueDateLabel = str;
        // Emitted only after the date and label have both been set.
        this.viewModel.emitDraftFields();
        return Unit.INSTANCE;
    }
}
