/*
 * Holds the suspended state for a SettingsViewModel method. On resumption it stores the result,
 * sets the sign bit of label and re-enters refreshSettings with this object as its continuation.
 */
package homescreen2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.SettingsViewModel", f = "SettingsViewModel.kt", l = 84, m = "getErrorAsyncItems")
public final class GetErrorAsyncItemsContinuation extends ContinuationImpl {
    public final SettingsViewModel viewModel;
    public int label;
    public SettingsViewModel sourceViewModel;
    public Object result;

    public GetErrorAsyncItemsContinuation(SettingsViewModel settingsViewModel, Continuation<? super GetErrorAsyncItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This re-enters refreshSettings, not a method named getErrorAsyncItems.
        return this.viewModel.refreshSettings(this);
    }
}
