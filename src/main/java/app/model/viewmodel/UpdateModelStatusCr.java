/*
 * Runs the model status update as a resumable coroutine. invoke makes a fresh copy through create
 * and starts it. invokeSuspend then steps from label 0, where updateModelStatusCR is called with
 * this object as its continuation, to label 1, where that call's result arrives on resume. A
 * suspending call passes COROUTINE_SUSPENDED back to the caller, and a completed body returns
 * Unit.
 */
package app.model.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sends the selection state of one model through updateModelStatusCR, suspending until it is done.
 */
public final class UpdateModelStatusCr extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ModelListViewModel viewModel;
    public final String modelId;
    public final boolean selected;
    public int label;

    public UpdateModelStatusCr(ModelListViewModel viewModel, String modelId, boolean selected, Continuation<? super UpdateModelStatusCr> continuation) {
        // Arity 2 matches Function2, which takes a coroutine scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.modelId = modelId;
        this.selected = selected;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance has the same view model, id and flag, and its label starts at 0, so
        // each invoke runs from the beginning.
        return (Continuation<Unit>) (Continuation) new UpdateModelStatusCr(this.viewModel, this.modelId, this.selected, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((UpdateModelStatusCr) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // label is set before the call so that, if the call suspends, resuming re-enters
                // at case 1 instead of sending the update again.
                this.label = 1;
                if (this.viewModel.updateModelStatusCR(this.modelId, this.selected, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // obj is the resumed result here; a failure is rethrown, and otherwise the body
                // completes.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
