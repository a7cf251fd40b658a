/*
 * Holds the suspended state of HomeScreenViewModel.fetchProjectsData between steps. On resumption,
 * invokeSuspend stores the incoming result, flags label and calls fetchProjectsData again with
 * this same object so that it can continue from the saved state.
 */
package homescreen2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel", f = "HomeScreenViewModel.kt", l = {974, 975, 977, 983}, m = "fetchProjectsData")
public final class FetchProjectsDataContinuation extends ContinuationImpl {
    public final HomeScreenViewModel viewModel;
    public int label;
    public Object pendingState;
    public HomeScreenViewModel sourceViewModel;
    public Object result;

    public FetchProjectsDataContinuation(HomeScreenViewModel homeScreenViewModel, Continuation<? super FetchProjectsDataContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = homeScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchProjectsData(this);
    }
}
