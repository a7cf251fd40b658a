/*
 * Holds the resume state of a suspending call on the discovery view model, with the view model and
 * an auth source saved as locals between suspensions. On resume it stores the result, flags label,
 * and calls openScpCustomTabs with null arguments and this object. That function then restores its
 * progress from the saved fields instead of reading the arguments.
 */
package app.lobby.coroutines;

import com.oracle.aconex.data.utils.SCPAuthSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation for handling SCP URL request in LobbyDiscoveryViewModel.
 * Generated from LobbyDiscoveryViewModel.kt - handleSCPURLRequest method.
 */
@DebugMetadata(
        c = "com.oracle.aconex.auth.login.lobby.viewmodels.LobbyDiscoveryViewModel",
        f = "LobbyDiscoveryViewModel.kt",
        l = {572},
        m = "handleSCPURLRequest")
public final class HandleScpUrlRequestContinuation2 extends ContinuationImpl {
    // Locals saved across the suspension and restored when the function resumes.
    public LobbyDiscoveryViewModel L$0;
    public SCPAuthSource L$1;
    public Object result;
    public int label;
    public final LobbyDiscoveryViewModel this$0;

    public HandleScpUrlRequestContinuation2(LobbyDiscoveryViewModel viewModel, Continuation<? super HandleScpUrlRequestContinuation2> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as resumed, so the callee reuses it instead of
        // wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openScpCustomTabs(null, null, null, this);
    }
}
