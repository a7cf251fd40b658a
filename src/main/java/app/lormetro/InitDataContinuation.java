/*
 * Holds the resume state for the view model's prepareDraft. On resume it stores the result, sets
 * the sign bit of label and calls prepareDraft again, passing itself.
 */
package app.lormetro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.dalvefen.viewModel.StartEvsaRiaViewModel", f = "StartEvsaRiaViewModel.kt", l = 103, m = "initData")
public final class InitDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StartEvsaRiaViewModel viewModel;
    public StartEvsaRiaViewModel viewModel1;

    public InitDataContinuation(StartEvsaRiaViewModel startEvsaRiaViewModel, Continuation<? super InitDataContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = startEvsaRiaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets prepareDraft tell a resumed call from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.prepareDraft(this);
    }
}
