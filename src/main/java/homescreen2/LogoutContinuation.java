/*
 * Holds the suspended state of HomeScreenViewModel.logout, including a session token field kept
 * between steps. When resumed, it stores the result, sets the sign bit of label and calls logout
 * again with this object so that it can continue.
 */
package homescreen2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oracle.aconex.homescreen.viewmodel.HomeScreenViewModel", f = "HomeScreenViewModel.kt", l = {891, 892}, m = "logout")
public final class LogoutContinuation extends ContinuationImpl {
    public final HomeScreenViewModel viewModel;
    public int label;
    public HomeScreenViewModel sourceViewModel;
    public String sessionToken;
    public Object result;

    public LogoutContinuation(HomeScreenViewModel homeScreenViewModel, Continuation<? super LogoutContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = homeScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value logout returns is passed back unchanged to the code resuming this
        // continuation.
        return this.viewModel.logout(this);
    }
}
