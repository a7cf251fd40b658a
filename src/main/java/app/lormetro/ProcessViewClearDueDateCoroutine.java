/*
 * Clears the due date on the view model's draft form. The schema's due date is set to null and the
 * label to an empty string, then emitDraftFields sends the changed fields out.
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

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.StartEvsaRiaViewModel$processViewRequests$4", f = "StartEvsaRiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProcessViewClearDueDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StartEvsaRiaViewModel viewModel;

    public ProcessViewClearDueDateCoroutine(StartEvsaRiaViewModel startEvsaRiaViewModel, Continuation<? super ProcessViewClearDueDateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = startEvsaRiaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessViewClearDueDateCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessViewClearDueDateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The draft returned here is changed in place; no copy is made in this code.
        EvsariaFormState evsariaFormState = this.viewModel.getEvsaRiaDraft();
        evsariaFormState.creationSchema.setDueDate(null);
        evsariaFormState.dueDateLabel = "";
        // Called after both fields are cleared, so whatever emitDraftFields sends sees the date
        // and label in step.
        this.viewModel.emitDraftFields();
        return Unit.INSTANCE;
    }
}
