/*
 * Holds the suspended state of HomeScreenViewModel.getRecentDrawingsList. When resumed, it saves
 * the incoming result, marks label with its sign bit and calls getRecentDrawingsList again with
 * this object.
 */
package homescreen2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel", f = "HomeScreenViewModel.kt", l = 907, m = "getRecentDrawingsList")
public final class GetRecentDrawingsListContinuation extends ContinuationImpl {
    public final HomeScreenViewModel viewModel;
    public int label;
    public HomeScreenViewModel sourceViewModel;
    public Object result;

    public GetRecentDrawingsListContinuation(HomeScreenViewModel homeScreenViewModel, Continuation<? super GetRecentDrawingsListContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = homeScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes. The lower bits of label keep whatever state the resumed
        // method stored.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getRecentDrawingsList(this);
    }
}
